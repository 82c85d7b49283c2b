/*
 * Hands out the app's working directories under one root and creates each folder when it is
 * requested. The first getRootPath call caches the root in a static field: a vCollege folder on
 * external storage when it is mounted, otherwise one inside the app's internal files directory.
 * The image, file and tmp folders live under that root, while the security folder always sits in
 * internal storage. One shared instance is reached through getInstance.
 */
package com.dalnotra.mall.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.dalnotra.mall.ui.app.RGApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FilePathUtil {

    private enum PathType {
        IMAGE,
        FILE,
        TMP,
        SECURITY,
    }

    /**
     * getInstance creates this lazily and checks it twice, so only the first caller inside the
     * lock constructs it.
     */
    protected static FilePathUtil instance = null;
    /**
     * Shared by every instance and filled once, so later changes to the storage mount state do not
     * move it.
     */
    protected static String rootPath = "";
    public String IMAGE_PATH_DIR = "/image/";
    protected String FILE_PATH_DIR = "/file/";
    protected String TMP_PATH_DIR = "/tmp/";
    protected String SECURITY_PATH_DIR = "/security/";

    public static FilePathUtil getInstance() {
        if (instance == null) {
            synchronized (FilePathUtil.class) {
                if (instance == null) {
                    instance = new FilePathUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化文件夹
     */
    public void initPath() {
        // Pre-creates three of the four folders; the security folder is created only when
        // getSecurityPath is called.
        String rootPath = getRootPath();
        checkPath(rootPath + IMAGE_PATH_DIR);
        checkPath(rootPath + FILE_PATH_DIR);
        checkPath(rootPath + TMP_PATH_DIR);
    }

    public String getRootPath() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (rootPath == null || rootPath.isEmpty()){
                rootPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "vCollege";
            }
        } else {
            if (rootPath == null || rootPath.isEmpty()){
                rootPath = RGApp.getInstance().getApplicationContext().getFilesDir() + File.separator + "vCollege";
            }
        }
        return rootPath;
    }

    /**
     * Each call rebuilds the folder path and creates the folder if it is absent, so callers can
     * write to it at once. An exception is printed, and whatever path was built so far, possibly
     * "", is returned.
     */
    private String getTypePath(PathType type) {
        String path = "";
        try {
            switch (type) {
                case IMAGE:
                    path = getRootPath() + IMAGE_PATH_DIR;
                    break;
                case FILE:
                    path = getRootPath() + FILE_PATH_DIR;
                    break;
                case TMP:
                    path = getRootPath() + TMP_PATH_DIR;
                    break;
                case SECURITY:
                    path = RGApp.getInstance().getFilesDir() + SECURITY_PATH_DIR;
                    break;
            }
            checkPath(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Ignores empty paths. mkdirs also creates missing parent folders, and its result is not
     * checked.
     */
    private void checkPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (!(new File(path).exists())) {
            new File(path).mkdirs();
        }
    }

    /**
     * Writes a full-quality JPEG named cover_<filename>.jpg into the tmp folder and returns that
     * bare file name, not its full path. An existing file with that name is reused without being
     * rewritten, so different bitmaps passed with the same filename share one cover. An
     * IOException returns "".
     */
    public static String saveBitmap(String filename, Bitmap bitmap) {
        String fileName = "cover_" + filename + ".jpg";
        File file = new File(FilePathUtil.getInstance().getTmpPath(), fileName);

        if (file.exists()) {
            return fileName;
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
            bufferedOutputStream.flush();
            return fileName;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns false both when nothing exists at the path and when the delete fails.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public String getImagePath() {
        return getTypePath(PathType.IMAGE);
    }

    public String getFilesPath() {
        return getTypePath(PathType.FILE);
    }

    public String getTmpPath() {
        return getTypePath(PathType.TMP);
    }

    public String getSecurityPath() {
        return getTypePath(PathType.SECURITY);
    }
}
