/*
 * Gson serializes adId as the JSON body of the click report that AdClickService posts.
 */
package com.androidx.lv.base.request;

/**
 * Body of the ad click report.
 */
public class ReqAd {
    private int adId;

    public void setAdId(int adId) {
        this.adId = adId;
    }
}
