/*
 * Grid of pixels stored row by row in one boolean array at index y * width + x; e.g. (3, 2) in
 * width 10 is index 23. set can only turn a pixel black.
 */
package com.jalrozo.dispatcher.utils.zxing;

/**
 * 二维位图，get(x, y) 为 true 表示该像素为黑
 */
public final class BitMatrix {

    private final int width;
    private final boolean[] bits;

    public BitMatrix(int width, int height) {
        this.width = width;
        this.bits = new boolean[width * height];
    }

    public boolean get(int x, int y) {
        return bits[y * width + x];
    }

    public void set(int x, int y) {
        bits[y * width + x] = true;
    }
}
