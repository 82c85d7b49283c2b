/*
 * Plain data holder for one file: its MD5 string, path, two boolean flags, three date strings and
 * a long size. Values enter through the eight-argument constructor or the setters and leave
 * through the getters, with no validation or derived state.
 */
package com.dalnotra.mall.ui.bean;

public class AlQRFile {
    private String fileMd5;

    private String filePath;
    private boolean isSearch;
    private boolean isAliQRFile;

    /**
     * The date values are stored as the strings given; nothing here parses them or checks their
     * format.
     */
    private String dateAdded;
    private String dateModified;
    private String datetaken;
    private long size;

    public boolean getIsAliQRFile() {
        return isAliQRFile;
    }

    public void setIsAliQRFile(boolean isAliQRFile) {
        this.isAliQRFile = isAliQRFile;
    }

    public boolean getIsSearch() {
        return isSearch;
    }

    public void setIsSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }
    public String getDateModified() {
        return dateModified;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }
    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }
    public String getDatetaken() {
        return datetaken;
    }

    public void setDatetaken(String datetaken) {
        this.datetaken = datetaken;
    }
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
    /**
     * Copies each argument straight into its field, so nulls and negative sizes are kept as
     * passed.
     */
    public AlQRFile(String fileMd5,String filePath,boolean isSearch,boolean isAliQRFile,String dateAdded,String dateModified,String datetaken,long size){


        this.fileMd5 = fileMd5;
        this.filePath = filePath;
        this.isSearch = isSearch;
        this.isAliQRFile = isAliQRFile;

        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.datetaken = datetaken;
        this.size  = size;

    }
    /**
     * Leaves every string null, both flags false and size 0 until the setters run.
     */
    public AlQRFile(){
    }
}
