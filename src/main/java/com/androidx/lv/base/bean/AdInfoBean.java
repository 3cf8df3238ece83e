/*
 * Holder for one cached ad, built by AdInfoDao.readEntity through the five-argument constructor
 * and by Gson through the empty one. It has no setters, so other code cannot change an instance
 * after it is built.
 */
package com.androidx.lv.base.bean;

/**
 * One ad, cached in the AD_INFO table. placeId links it to its AdPlaceBean. jumpType 2 opens
 * adJump as a web address; other types open it as an in-app link.
 */
public class AdInfoBean {
    private int adId;
    private int placeId;
    private String adImage;
    private String adJump;
    private int jumpType;

    public AdInfoBean() {
    }

    /**
     * The argument order matches the column order AdInfoDao reads: id, place, image, jump, type.
     */
    public AdInfoBean(int adId, int placeId, String adImage, String adJump, int jumpType) {
        this.adId = adId;
        this.placeId = placeId;
        this.adImage = adImage;
        this.adJump = adJump;
        this.jumpType = jumpType;
    }

    public int getAdId() {
        return adId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public String getAdImage() {
        return adImage;
    }

    public String getAdJump() {
        return adJump;
    }

    public int getJumpType() {
        return jumpType;
    }
}
