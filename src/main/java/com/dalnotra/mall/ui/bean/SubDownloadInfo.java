/*
 * Pairs a part's url with a long progress counter and a nullable Long id. The no-argument
 * constructor leaves id and url null and progress 0, and the setters overwrite values without
 * checks.
 */
package com.dalnotra.mall.ui.bean;

/**
 * Progress of one part of a download.
 */
public class SubDownloadInfo {
    private Long id;
    private String url;
    private long progress;

    public SubDownloadInfo(Long id, String url, long progress) {
        this.id = id;
        this.url = url;
        this.progress = progress;
    }

    public SubDownloadInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
