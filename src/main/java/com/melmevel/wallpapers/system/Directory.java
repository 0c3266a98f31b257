/*
 * Builds the download folder once, as a DOWNLOAD_PATH subfolder of the pictures directory, and
 * returns that same File on every later call.
 */
package com.melmevel.wallpapers.system;

import com.melmevel.wallpapers.Custom;

import java.io.File;

public final class Directory {
    private static File m_downloadDirectory;

    public static File getDownloadDirectory() {
        if (m_downloadDirectory == null) {
            m_downloadDirectory = new File(PathUtils.getPicturesDirectory(), Custom.DOWNLOAD_PATH);
        }
        return m_downloadDirectory;
    }
}
