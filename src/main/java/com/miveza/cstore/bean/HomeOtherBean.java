/*
 * Data holder for a list response: a list of HomeOtherData entries plus a total count. Each entry
 * carries display fields, a link and an APK link, and a nested list of Stations. There is no logic
 * beyond getters and setters, and any field that is never set keeps the Java default of null, 0 or
 * false.
 */
package com.miveza.cstore.bean;

import java.io.Serializable;
import java.util.List;

public class HomeOtherBean implements Serializable{

    private List<HomeOtherData> data;
    /**
     * The total is kept as a String rather than a number, so callers must parse it before doing
     * arithmetic.
     */
    private String total;

    public List<HomeOtherData> getData() {
        return data;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<HomeOtherData> data) {
        this.data = data;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * This is a non-static inner class, so creating one directly with new requires an enclosing
     * HomeOtherBean instance.
     */
    public class HomeOtherData {
        private String id;
        private String icon;
        /**
         * Read and written through getIsOpen and setIsOpen, and false until it is set.
         */
        private boolean isOpen;
        private String name;
        private String link;
        /**
         * labelType and sortNum are plain ints, so an entry built without them reads 0, which
         * looks the same as an explicit 0.
         */
        private int labelType;
        private String apkLink;
        private int sortNum;
        /**
         * Both timestamps are kept as raw strings and are not parsed anywhere in this class.
         */
        private String createdAt;
        private String updatedAt;
        /**
         * Written here as HomeOtherBean.Stations and as Stations in the accessors, but both name
         * the same inner class. The list is null until set.
         */
        private List<HomeOtherBean.Stations> stations;

        public String getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public boolean getIsOpen() {
            return isOpen;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public int getLabelType() {
            return labelType;
        }

        public String getApkLink() {
            return apkLink;
        }

        public int getSortNum() {
            return sortNum;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Returns the stored list itself, so changes made through it are visible in this entry.
         */
        public List<Stations> getStations() {
            return stations;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsOpen(boolean isOpen) {
            this.isOpen = isOpen;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLabelType(int labelType) {
            this.labelType = labelType;
        }

        public void setApkLink(String apkLink) {
            this.apkLink = apkLink;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setStations(List<HomeOtherBean.Stations> stations) {
            this.stations = stations;
        }
    }

    /**
     * Also a non-static inner class, so creating one directly needs an enclosing HomeOtherBean.
     * stationId defaults to 0 and stationName to null.
     */
    public class Stations {
        private int stationId;
        private String stationName;

        public int getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }

}
