/*
 * Response body of the ad list: ads and places arrive as two flat lists linked by placeId, and
 * either list is null if its field is absent.
 */
package com.androidx.lv.base.bean;

import java.util.List;

public class AdListBean {
    private List<AdInfoBean> advertisementInfos;
    private List<AdPlaceBean> advertisementPlaces;

    public List<AdInfoBean> getAdvertisementInfos() {
        return advertisementInfos;
    }

    public List<AdPlaceBean> getAdvertisementPlaces() {
        return advertisementPlaces;
    }
}
