/*
 * Maps a numeric place id to its code. AdPlaceDao reads it back through the two-argument
 * constructor, and ads refer to it by placeId.
 */
package com.androidx.lv.base.bean;

/**
 * A place where ads show (START, NDD_BANNER, HKJ_BANNER, BULLET_WIDGET, MINE), cached in the
 * AD_PLACE table.
 */
public class AdPlaceBean {
    private int placeId;
    private String placeCode;

    public AdPlaceBean() {
    }

    public AdPlaceBean(int placeId, String placeCode) {
        this.placeId = placeId;
        this.placeCode = placeCode;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getPlaceCode() {
        return placeCode;
    }
}
