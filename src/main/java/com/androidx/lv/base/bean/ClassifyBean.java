/*
 * Gson target for the station list: data holds one ClassifyData per tab, each carrying a station
 * id and a display name.
 */
package com.androidx.lv.base.bean;

import java.util.List;

/**
 * The home tabs: one station each.
 */
public class ClassifyBean {
    private List<ClassifyData> data;

    public List<ClassifyData> getData() {
        return data;
    }

    public static class ClassifyData {
        private int stationId;
        private String name;

        public int getStationId() {
            return stationId;
        }

        public String getName() {
            return name;
        }
    }
}
