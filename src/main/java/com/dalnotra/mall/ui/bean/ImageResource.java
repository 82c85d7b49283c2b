/*
 * Holds one image entry (ids, type, URL, title, sort key, note and three free-text strings) and
 * implements IBmob through objectId. The static sort turns a flat list into groups that share a
 * sortId, ordered by sortId. It first buckets the items in a HashMap and then places each bucket
 * by insertion.
 */
package com.dalnotra.mall.ui.bean;

import com.dalnotra.core.bean.IBmob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageResource implements IBmob {
    private Long id;
    String oId;
    String type;
    String imageUrl;
    String title;
    Integer sortId;
    String objectId;
    String note;
    String action;
    String params;
    String extras;


    /**
     * Assigns all eleven arguments directly, with no checks, so nulls are kept.
     */
    public ImageResource(Long id, String oId, String type, String imageUrl, String title,
                         Integer sortId, String objectId,String note,String action,String params,String extras) {
        this.id = id;
        this.oId = oId;
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.sortId = sortId;
        this.objectId = objectId;
        this.note = note;
        this.action = action;
        this.params = params;
        this.extras = extras;
    }

    public ImageResource() {
    }

    public String getAction() {
        return action;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public Integer getSortId() {
        return sortId;
    }

    public void setSortId(Integer sortId) {
        this.sortId = sortId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // Groups resources by sortId, groups ordered by ascending sortId
    public static List<List<ImageResource>> sort(List<ImageResource> list) {
        List<List<ImageResource>> result = new ArrayList<>();
        Map<Integer, List<ImageResource>> map = new HashMap<>();
        // Bucketing keeps the input order within each group; a null list throws
        // NullPointerException here.
        for (ImageResource imageResource : list) {
            if (!map.containsKey(imageResource.getSortId()))
                map.put(imageResource.getSortId(), new ArrayList<ImageResource>());
            map.get(imageResource.getSortId()).add(imageResource);
        }
        // HashMap keys come out in no set order, so each group is inserted before the first
        // existing group with a larger sortId. E.g. with keys met as 5, 2, 9: [5], then 2 goes
        // before 5 giving [2,5], then no group exceeds 9 so it is appended, giving [2,5,9].
        for (Integer sortId : map.keySet()) {
            boolean find = false;
            for (int i = 0; i < result.size(); i++) {
                // get(0) cannot fail because every bucket holds at least one element; the
                // comparison unboxes both Integers, so when a null sortId is among two or more
                // distinct keys it throws NullPointerException.
                if (result.get(i).get(0).getSortId() > sortId) {
                    result.add(i, map.get(sortId));
                    find = true;
                    break;
                }
            }
            if (!find)
                result.add(map.get(sortId));
        }
        // An empty input list gives an empty result.
        return result;
    }

    public String getNote() {
        return this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOId() {
        return this.oId;
    }

    public void setOId(String oId) {
        this.oId = oId;
    }

    @Override
    public String getObjectId() {
        return this.objectId;
    }

    @Override
    public void clearObjectId() {
        this.objectId = null;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

}
