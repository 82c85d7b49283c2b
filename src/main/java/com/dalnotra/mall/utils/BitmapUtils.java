package com.dalnotra.mall.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

public class BitmapUtils {

    /**
     * bitmap转为base64
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        // Encodes as JPEG at quality 100, then Base64 with the DEFAULT flags. Returns null for a null
        // bitmap. The bitmap is recycled afterwards, so callers must not use it again.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;

    }

    /**
     * 从本地图片转成base64
     * @param file
     * @return
     */
    public static String file2Base64(File file) {
        // decodeFile returns null for a missing or non-image file, so the result is then null.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        return bitmapToBase64(bitmap);
    }
}
