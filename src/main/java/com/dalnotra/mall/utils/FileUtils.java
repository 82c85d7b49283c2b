/*
 * Copies an input stream into a file in fixed-size chunks.
 */
package com.dalnotra.mall.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    /**
     * Reads until read returns -1. Both streams are closed: the input stream in finally, even when
     * a write fails.
     */
    public static void saveInputStream2File(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
    }
}
