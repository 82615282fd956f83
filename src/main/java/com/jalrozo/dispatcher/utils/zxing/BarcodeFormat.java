package com.jalrozo.dispatcher.utils.zxing;

/**
 * 条码格式，项目只生成二维码
 */
public enum BarcodeFormat {

    /** QR Code 2D barcode format. */
    QR_CODE
}
