/*
 * Records, for an image named by an MD5 in a JSON payload, which local file holds it.
 * copyImage2SDCard first checks the AlQRFileDBHelper store. It then scans every image the
 * MediaStore lists through getAllPic and hashes each one. Only when no hash matches does it fall
 * back to a path under the external storage root built from the payload's file name. Each path
 * that does not return early writes exactly one AlQRFile through inserOrReplace.
 */
package com.dalnotra.mall.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalnotra.core.utils.MD5Util;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.AlQRFile;
import com.dalnotra.mall.ui.bean.dbhelper.AlQRFileDBHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AliCodeUtils {

    public static void copy2Clipboard(Context context, String text) {
    }

    /**
     * Uses the application context from RGApp rather than a passed one. A malformed payload
     * propagates as JSONException, while optString gives an empty string for any missing key.
     */
    public static void copyImage2SDCard(String jsonStr) throws JSONException, IOException {
        Context context = RGApp.getInstance().getApplicationContext();
        JSONObject object = new JSONObject(jsonStr);
        String md5 = object.optString("md5");
        String fileName = object.optString("fileName");
        String fileUrl = object.optString("fileUrl");
        // An md5 that is already stored ends the call, so repeated payloads for the same image add
        // nothing.
        if (AlQRFileDBHelper.has(md5)) {
            return;
        }
        List<AlQRFile> list = getAllPic(context);
        // Keeps the first gallery file whose hash matches; any later files with the same content
        // are ignored.
        for (AlQRFile f : list) {
            if (md5.equals(f.getFileMd5())) {
                AlQRFileDBHelper.inserOrReplace(f);
                return;
            }
        }
        File sd = Environment.getExternalStorageDirectory();
        File file = new File(sd.getAbsolutePath(), fileName);
        AlQRFile alFile = new AlQRFile();
        alFile.setFileMd5(md5);
        alFile.setFilePath(file.getAbsolutePath());
        AlQRFileDBHelper.inserOrReplace(alFile);
    }

    /**
     * Builds one AlQRFile per MediaStore image whose path exists on disk, with its dates, path and
     * a content MD5. The cost grows with the number and size of images, because every file is read
     * in full to hash it.
     */
    public static List<AlQRFile> getAllPic(Context context) {
        List<AlQRFile> picFiles = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                byte[] data = cursor.getBlob(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                String description = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DESCRIPTION));
                String dateAdded = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                String dateModified = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                String dateTaken = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));

                //得到图片文件的绝对路径
                String filePath = new String(data, 0, data.length - 1);
                // The path is rebuilt from the DATA blob without its final byte. This File is used
                // only for the existence check and the hash.
                File f = new File(filePath);
                if (f.exists()) {
                    //一个图片文件的实体类。
                    AlQRFile picFile = new AlQRFile();
                    picFile.setDateAdded(dateAdded);
                    picFile.setDateModified(dateModified);
                    picFile.setFilePath(filePath);
                    picFile.setDatetaken(dateTaken);
                    picFile.setFileMd5(MD5Util.getFileMD5(f));
                    picFiles.add(picFile);
                }
            }
        } finally {
            // Closes the cursor even when a column read or the hashing throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return picFiles;
    }
}
