/*
 * Encodes text as a QR code through ZXing's QRCodeWriter and returns this package's BitMatrix.
 * Local hint keys and formats are translated to ZXing enums by constant name, so each one needs a
 * ZXing constant of the same name, or valueOf throws IllegalArgumentException. ZXing's checked
 * exception is wrapped in the local WriterException.
 */
package com.jalrozo.dispatcher.utils.zxing;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码编码：交给 ZXing core 的 QRCodeWriter，提示参数按同名映射（值原样传入，如 "utf-8"、"H"、"2"），
 * 再把结果转为本包的 BitMatrix
 */
public final class QRCodeWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // A null hint map becomes an empty ZXing map in the full overload.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        Map<com.google.zxing.EncodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHintType, ?> hint : hints.entrySet()) {
                zxingHints.put(com.google.zxing.EncodeHintType.valueOf(hint.getKey().name()), hint.getValue());
            }
        }
        com.google.zxing.common.BitMatrix matrix;
        try {
            matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(contents,
                    com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height, zxingHints);
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e);
        }
        // Copies pixel by pixel into a local matrix sized from ZXing's result rather than from the
        // requested width and height.
        BitMatrix result = new BitMatrix(matrix.getWidth(), matrix.getHeight());
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    result.set(x, y);
                }
            }
        }
        return result;
    }
}
