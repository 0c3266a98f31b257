/*
 * Checks that Directory.getDownloadDirectory gives Custom.DOWNLOAD_PATH under the public Pictures
 * folder, and that the value is made once and kept.
 */
package com.melmevel.wallpapers.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Environment;

import com.melmevel.wallpapers.Custom;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {
    @Test
    public void downloadDirectoryIsInPicturesAndKept() {
        File directory = Directory.getDownloadDirectory();
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                Custom.DOWNLOAD_PATH), directory);
        // assertSame compares identity, so a second call must return the very same File object,
        // not just an equal path.
        assertSame(directory, Directory.getDownloadDirectory());
    }
}
