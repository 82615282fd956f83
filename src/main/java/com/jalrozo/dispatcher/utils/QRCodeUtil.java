/*
 * Turns text into a square QR code bitmap, with an optional centred logo. The shorter overloads
 * fill in defaults and, except the single-argument one, pass the requested size through
 * AutoUtils.getPercentWidthSize. The five-argument method encodes with QRCodeWriter at high error
 * correction and paints each module black or white into an ARGB bitmap. If a logo is given,
 * addLogo draws it over the centre. It returns null for empty content or a failed encode.
 */
package com.jalrozo.dispatcher.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.jalrozo.dispatcher.utils.zxing.BarcodeFormat;
import com.jalrozo.dispatcher.utils.zxing.BitMatrix;
import com.jalrozo.dispatcher.utils.zxing.EncodeHintType;
import com.jalrozo.dispatcher.utils.zxing.QRCodeWriter;
import com.jalrozo.dispatcher.utils.zxing.WriterException;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Hashtable;

/**
 * 二维码生成工具
 */
public class QRCodeUtil {

    /**
     * 默认生成二维码尺寸
     */
    public static final int DEFAULT_SIZE = 600;
    /**
     * 默认边距
     */
    public static final int DEFAULT_MARGIN = 2;
    /**
     * 默认logo占比
     */
    public static final float DEFAULT_LOGO_PERCENT = (float) 0.2;

    /**
     * 最大尺寸
     */
    public static final int MAX_SIZE = 1440;

    /**
     * 生成默认尺寸二维码
     *
     * @param content 二维码内容
     */
    public static Bitmap createQRCodeBitMap(@NonNull String content) {
        // Passes DEFAULT_SIZE as is, without the AutoUtils conversion the other overloads apply.
        return createQRCodeBitMap(content, DEFAULT_SIZE, null, DEFAULT_LOGO_PERCENT, DEFAULT_MARGIN);
    }

    /**
     * 生成指定尺寸二维码
     *
     * @param content 二维码内容
     * @param size    尺寸
     */
    public static Bitmap createQRCodeBitMap(@NonNull String content, int size) {
        // The requested size is converted by AutoUtils before use. A converted value outside
        // 1..1439 later falls back to 600.
        return createQRCodeBitMap(content, AutoUtils.getPercentWidthSize(size), null, DEFAULT_LOGO_PERCENT, DEFAULT_MARGIN);
    }

    /**
     * 生成指定尺寸的带logo二维码
     *
     * @param content 二维码内容
     * @param size    尺寸
     * @param logo    logo的bitmap
     */
    public static Bitmap createQRCodeBitMap(@NonNull String content, int size, Bitmap logo) {
        return createQRCodeBitMap(content, AutoUtils.getPercentWidthSize(size), logo, DEFAULT_LOGO_PERCENT, DEFAULT_MARGIN);
    }

    /**
     * 生成指定尺寸的带logo二维码，并指定logo占比
     *
     * @param content     二维码内容
     * @param size        尺寸
     * @param logo        logo的bitmap
     * @param logoPercent logo所占比例
     */
    public static Bitmap createQRCodeBitMap(@NonNull String content, int size, Bitmap logo, float logoPercent) {
        return createQRCodeBitMap(content, AutoUtils.getPercentWidthSize(size), logo, logoPercent, DEFAULT_MARGIN);
    }

    /**
     * 生成指定尺寸的带logo二维码，并指定logo占比和边距
     *
     * @param mContent     二维码内容
     * @param size         尺寸
     * @param mLogo        logo的bitmap
     * @param mLogoPercent logo所占比例
     * @param margin       边距
     */
    public static Bitmap createQRCodeBitMap(@NonNull String mContent, int size, Bitmap mLogo, float mLogoPercent, int margin) {
        // Sizes of 0 or less, or MAX_SIZE and above, are replaced. For example, 0 or 1440 both
        // become 600.
        if (size <= 0 || size >= MAX_SIZE) {
            size = DEFAULT_SIZE;
        }

        if (TextUtils.isEmpty(mContent)) {
            return null;
        }
        // The hint values are all strings, so the margin int is turned into text here.
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        //字符转码格式设置
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //容错级别设置
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        //空白边距设置
        hints.put(EncodeHintType.MARGIN, "" + margin);
        BitMatrix mBitMatrix;
        try {
            mBitMatrix = new QRCodeWriter().encode(mContent, BarcodeFormat.QR_CODE, size, size, hints);
            // The pixel array is row-major: i is the row (y) and j the column (x). That is why the
            // matrix is read as get(j, i) and stored at i * size + j. The value -1 is opaque
            // white, 0xffffffff.
            int[] mPixels = new int[size * size];
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size; j++) {
                    if (mBitMatrix.get(j, i)) {
                        mPixels[i * size + j] = 0xff000000;
                    } else {
                        mPixels[i * size + j] = -1;
                    }
                }
            }
            Bitmap mBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            mBitmap.setPixels(mPixels, 0, size, 0, 0, size, size);
            if (mLogo != null) {//添加logo
                return addLogo(mBitmap, mLogo, mLogoPercent);
            } else {
                return mBitmap;
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 添加logo到二维码中心
     *
     * @param mBitmap      二维码
     * @param mLogoBitmap  logo
     * @param mLogoPercent logo占比
     */
    private static Bitmap addLogo(Bitmap mBitmap, Bitmap mLogoBitmap, float mLogoPercent) {
        // A percent outside the open range 0..1 falls back to 0.2.
        if (mLogoPercent <= 0 || mLogoPercent >= 1) {
            mLogoPercent = DEFAULT_LOGO_PERCENT;
        }

        //logo放到中间，计算出需要缩放的比例
        int srcW = mBitmap.getWidth();
        int srcH = mBitmap.getHeight();
        int logoW = mLogoBitmap.getWidth();
        int logoH = mLogoBitmap.getHeight();
        // These factors shrink the logo to a share of the code's width and height. A 600-pixel
        // code with a 200-pixel logo at 0.2 gives 600 * 0.2 / 200 = 0.6, so the logo is drawn 120
        // pixels wide.
        float scaleWidth = srcW * mLogoPercent / logoW;
        float scaleHeight = srcH * mLogoPercent / logoH;

        //创建一个空的bitmap并在其中绘制二维码和logo
        Bitmap bitmap = Bitmap.createBitmap(srcW, srcH, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(bitmap);
        mCanvas.drawBitmap(mBitmap, 0, 0, null);
        // Scaling about the bitmap centre and then drawing the logo at the centre offset in
        // unscaled coordinates keeps the shrunken logo centred. Integer division can shift odd
        // sizes by half a pixel.
        mCanvas.scale(scaleWidth, scaleHeight, srcW / 2, srcH / 2);
        mCanvas.drawBitmap(mLogoBitmap, srcW / 2 - logoW / 2, srcH / 2 - logoH / 2, null);

        return bitmap;

    }
}
