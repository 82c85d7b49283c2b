/*
 * Extracts ZIP archives into a directory. Both methods stream entries from a ZipInputStream,
 * create missing parent folders, and copy each entry's bytes to a file whose path is first checked
 * by resolveEntry. Unzip skips entries that fail and returns the files it tried to write. unzip
 * also creates directory entries, stops at the first failure and reports success as a boolean. The
 * destination is joined to entry names by plain concatenation, so without a trailing separator the
 * names are appended to its last path segment.
 */
package com.dalnotra.mall.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static List<File> Unzip(String zipFile, String destDirPath) {
        List<File> files=new ArrayList<>();
        try (FileInputStream fis = new FileInputStream(zipFile);
             ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis))) {
            ZipEntry zentry;
            // The inner try logs and skips a failing entry, and the loop continues with the next
            // one.
            while ((zentry = zis.getNextEntry()) != null) {
                try {
                    Log.i("Unzip: ","="+zentry);
                    byte[] buf = new byte[4096];
                    String fileName = zentry.getName();
                    File entryFile = resolveEntry(destDirPath, fileName);
                    File parentDir = new File(entryFile.getParent());
                    if(!parentDir.exists()){//如果父类目录不存在就建立父类文件夹
                        parentDir.mkdirs(); //mkdir继续在现有的文件下面加文件,mkdirs从头到尾走一遍.
                    }
                    // The file is added before writing, so it stays in the list even if the write
                    // below fails.
                    files.add(entryFile);

                    try (FileOutputStream fos = new FileOutputStream(entryFile);
                         BufferedOutputStream dest = new BufferedOutputStream(fos, buf.length)) {
                        int len;
                        // read returns -1 at the end of the current entry, not of the archive, so
                        // only this entry's bytes are copied.
                        while ((len = zis.read(buf, 0, buf.length)) != -1) {
                            dest.write(buf, 0, len);
                        }

                        dest.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached after the last entry. The outer catch covers failures such as opening the
            // archive and returns whatever was collected so far.
            return files;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return files;
    }
    /**
     * java实现解压zip文件到指定目录
     * @param zipFileString  压缩文件名字
     * @param outPathString  输出路径
     * @return
     */
    public static boolean unzip(String zipFileString, String outPathString)  {
        ZipInputStream zipInputStream = null;
        try {
            FileInputStream fis=new FileInputStream( new File( zipFileString ) );
            zipInputStream = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry zipEntry;
            String entryName = "";

            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                entryName = zipEntry.getName();

                // Directory names end in "/", so "a/b/" is trimmed to "a/b" before resolving.
                if (zipEntry.isDirectory()) {
                    //获取部件的文件夹名
                    entryName = entryName.substring( 0, entryName.length()-1);
                    File folder = resolveEntry(outPathString, entryName);
                    if(!folder.exists()){
                        folder.mkdirs();

                    }
                    System.out.println("now create dir:" + outPathString + entryName);
                } else  {


                    System.out.println(outPathString + entryName);


                    File file = resolveEntry(outPathString, entryName);
                    // Parent folders are created here even when no directory entry came before
                    // this file.
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    if(!file.exists()){

                        file.createNewFile();
                    }
                    // 获取文件的输出流
                    int bufferSize=1024*6;
                    byte[] data =new byte[bufferSize];
                    try (FileOutputStream out = new FileOutputStream(file);
                         BufferedOutputStream dest = new BufferedOutputStream(out, bufferSize)) {
                        // 读取（字节）字节到缓冲区
                        int len = 0;
                        // Each read stops at the end of this entry, so the next getNextEntry moves
                        // on cleanly.
                        while ((len = zipInputStream.read(data, 0, bufferSize))!= -1) {
                            // 从缓冲区（0）位置写入（字节）字节
                            dest.write(data, 0, len);

                        }
                        dest.flush();
                    }


                }
            }

            // Any exception, including a rejection from resolveEntry, skips to the catch and
            // aborts the whole extraction with false. Entries already written stay on disk.
            zipInputStream.close();
        } catch (Exception e) {
            if (zipInputStream!=null) {
                try {
                    zipInputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();

                }
            }
            e.printStackTrace();
            return false;

        }
        return  true;
    }

    /**
     * With a trailing separator the base is destDirPath itself; otherwise it is the parent, which
     * matches where concatenation lands. "/data/out" + "a.txt" gives "/data/outa.txt", which is
     * checked against "/data". Canonical paths resolve ".." before the compare, so an entry that
     * lands elsewhere throws IOException.
     */
    private static File resolveEntry(String destDirPath, String entryName) throws IOException {
        File target = new File(destDirPath + entryName);
        File dir = new File(destDirPath);
        if (!destDirPath.isEmpty() && !destDirPath.endsWith("/") && !destDirPath.endsWith(File.separator)) {
            dir = dir.getAbsoluteFile().getParentFile();
        }
        String base = dir.getCanonicalPath();
        String path = target.getCanonicalPath();
        // Adding the separator stops a sibling such as "/data/out2" from passing as inside
        // "/data/out".
        if (!path.equals(base) && !path.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }
}
