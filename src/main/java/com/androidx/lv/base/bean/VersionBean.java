/*
 * Gson target for the version check; CheckVersionCallback compares version with the installed
 * version name to decide whether an update exists.
 */
package com.androidx.lv.base.bean;

/**
 * The latest release: its version name, download address and notes.
 */
public class VersionBean {
    private String version;
    private String link;
    private String content;

    public String getVersion() {
        return version;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }
}
