package com.jalrozo.dispatcher.utils.zxing;

import java.util.Map;

/**
 * <p>Implementations encode a string containing some content into a
 * {@link BitMatrix} (2D matrix of bits) representation of the barcode
 * in a particular {@link BarcodeFormat barcode format}.</p>
 * <p>支持多种条形码/二维码的编码 ,将数据转换成二维位图</p>
 */
public interface Writer {

    /**
     * Encode a barcode using the default settings.
     *
     * @param contents 需要编码的内容	The contents to encode in the barcode （要被转换成二维码的字符串数据）
     * @param format The barcode format to generate 格式(编码格式必须和支持的格式匹配)
     * @param width The preferred width in pixels 二维码输出图片的宽(转换后图片的像素)
     * @param height The preferred height in pixels 二维码输出图片的高(转换后图片的像素)
     * @return {@link BitMatrix} representing encoded barcode image
     */
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height) throws WriterException;

    /**
     * @param contents 需要编码的内容	The contents to encode in the barcode
     * @param format The barcode format to generate 格式(编码格式必须和支持的格式匹配)
     * @param width The preferred width in pixels 二维码输出图片的宽(转换后图片的像素)
     * @param height The preferred height in pixels 二维码输出图片的高(转换后图片的像素)
     * @param hints Additional parameters to supply to the encoder
     *              用来设置转换的一些参数(EncodeHintType中枚举好了参数)
     * @return {@link BitMatrix} representing encoded barcode image
     */
    BitMatrix encode(String contents,
                     BarcodeFormat format,
                     int width,
                     int height,
                     Map<EncodeHintType,?> hints) throws WriterException;

}
