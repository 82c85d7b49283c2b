/*
 * Plain holder whose fields are set only by its constructors and setters; nothing here computes or
 * checks them.
 */
package com.dalnotra.mall.ui.bean;

/**
 * A download: its url, the file it is saved as, the total length and the bytes done.
 */
public class DownloadInfo {
    private String url;
    private String fileName;
    private long total;
    private long progress;

    public DownloadInfo(String url, String fileName, long total, long progress) {
        this.url = url;
        this.fileName = fileName;
        this.total = total;
        this.progress = progress;
    }

    /**
     * Starts a download record from its url alone, with fileName null and total and progress 0.
     */
    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    /**
     * Not checked against total; any value, including one above total, is stored.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }
}
