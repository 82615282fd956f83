/*
 * Formats this package accepts; QRCodeWriter maps each one to the ZXing enum by name.
 */
package com.jalrozo.dispatcher.utils.zxing;

/**
 * 条码格式，项目只生成二维码
 */
public enum BarcodeFormat {

    QR_CODE
}
