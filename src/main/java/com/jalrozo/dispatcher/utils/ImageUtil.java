/*
 * Stamps text onto images and encodes bitmaps to JPEG bytes. Both drawing entry points delegate to
 * drawText. drawText draws on a mutable ARGB_8888 copy and returns that copy, leaving the source
 * bitmap unchanged. Each line is anchored from either the top-left or the bottom-right corner.
 */
package com.jalrozo.dispatcher.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

public class ImageUtil {

    /**
     * 在图片右下角绘制文字（可多行，以 \n 分行），size 与边距单位为 dp
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text, int size, int color, int paddingRight, int paddingBottom) {
        return drawText(context, bitmap, text, size, color, paddingRight, paddingBottom, false);
    }

    /**
     * 在图片左上角绘制文字（可多行，以 \n 分行），size 与边距单位为 dp
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color, int paddingLeft, int paddingTop) {
        return drawText(context, bitmap, text, size, color, paddingLeft, paddingTop, true);
    }

    private static Bitmap drawText(Context context, Bitmap bitmap, String text, int size, int color, int padX, int padY, boolean leftTop) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(CommonUtils.dip2px(context, size));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this is the full line height; e.g. ascent -30 and descent 8 give
        // 38 px between baselines.
        float lineHeight = fm.descent - fm.ascent;
        float x = CommonUtils.dip2px(context, padX);
        float y = CommonUtils.dip2px(context, padY);
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (leftTop) {
                // drawText takes a baseline y, so subtracting the negative ascent puts the top of
                // the first line at the padding; line i sits i line heights lower.
                canvas.drawText(lines[i], x, y - fm.ascent + i * lineHeight, paint);
            } else {
                canvas.drawText(lines[i], result.getWidth() - x - paint.measureText(lines[i]),
                        result.getHeight() - y - fm.descent - (lines.length - 1 - i) * lineHeight, paint);
            }
        }
        return result;
    }

    public static byte[] Bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 100 keeps no alpha channel, so transparent areas do not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
