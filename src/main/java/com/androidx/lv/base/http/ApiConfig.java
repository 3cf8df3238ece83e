/*
 * Holds the API host in a lazily created singleton; requests read getBaseUrl, and setHost switches
 * every later request to the new host.
 */
package com.androidx.lv.base.http;

/**
 * The API host. It starts at the "cstore.api.host" setting and is replaced by the live domain
 * that the splash picks.
 */
public class ApiConfig {
    public static class Holder {
        public static final ApiConfig INSTANCE = new ApiConfig();
    }

    private String host = System.getProperty("cstore.api.host", "http://localhost:8080");

    public String getBaseUrl() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getClassifyUrl(int type) {
        // Built from the host at call time, e.g. type 2 gives host +
        // "/api/sys/station/list?type=2".
        return host + "/api/sys/station/list?type=" + type;
    }
}
