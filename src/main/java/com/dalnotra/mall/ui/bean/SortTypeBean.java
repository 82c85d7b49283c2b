/*
 * Wraps only a nullable Long id; the no-argument constructor leaves it null.
 */
package com.dalnotra.mall.ui.bean;

/**
 * Row of the SORT_TYPE_BEAN table.
 */
public class SortTypeBean {
    private Long id;

    public SortTypeBean(Long id) {
        this.id = id;
    }

    public SortTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
