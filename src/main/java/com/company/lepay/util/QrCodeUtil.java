/*
 * Encodes text with ZXing into a bit matrix and turns each set bit into a black pixel and each
 * clear bit into a white one. QR failures reach the caller as WriterException, while bar code
 * failures yield null.
 */
package com.company.lepay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes and Code 128 bar codes as black on white bitmaps.
 */
public class QrCodeUtil {

    public static Bitmap createQrCode(String content, int size) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII content, such as Chinese text, be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A margin of 1 keeps the quiet zone around the code to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        return toBitmap(new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
    }

    /**
     * A bar code of the given size; an encoding failure gives null. displayCode is accepted for
     * a caption under the bars, which is not drawn.
     */
    public static Bitmap createBarCode(Context context, String content, int width, int height, boolean displayCode) {
        try {
            // Code128Writer throws IllegalArgumentException for content it cannot encode, which
            // becomes null. Context and displayCode are never read.
            return toBitmap(new Code128Writer().encode(content, BarcodeFormat.CODE_128, width, height));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: pixel (x, y) sits at y*width+x, matching the stride passed to
                // setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
