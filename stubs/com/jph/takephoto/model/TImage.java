// Stand-in for TakePhoto's TImage: one taken photo and the file holding it.
package com.jph.takephoto.model;

public class TImage {

    private final String compressPath;

    private TImage(String path) {
        compressPath = path;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getCompressPath() {
        return compressPath;
    }
}
