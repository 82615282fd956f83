/*
 * Writes a bitmap as a JPEG at quality 90 to path + name; an IOException is only printed, so
 * callers get no signal that the write failed.
 */
package com.jalrozo.dispatcher.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    public static void saveFile(Bitmap bitmap, String path, String name) {
        // Path and name are joined with no separator, so path must end with one, e.g. "/x/" +
        // "a.jpg".
        try (FileOutputStream out = new FileOutputStream(new File(path + name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
