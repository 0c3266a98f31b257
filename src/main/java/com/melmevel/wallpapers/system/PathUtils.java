/*
 * Returns the shared public Pictures folder of external storage, which may not exist yet.
 */
package com.melmevel.wallpapers.system;

import android.os.Environment;

import java.io.File;

public final class PathUtils {
    public static File getPicturesDirectory() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
