package com.jalrozo.dispatcher.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 将图片以 JPEG 写入 path + name（name 为空时 path 即文件路径），已有文件被覆盖
     */
    public static void saveFile(Bitmap bitmap, String path, String name) {
        try (FileOutputStream out = new FileOutputStream(new File(path + name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
