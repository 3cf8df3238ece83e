package com.miveza.cstore.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * Each setter must notify with the binding id that InnerBrLookup assigns to its property name, or
 * bound views will not see the change.
 */
public class ShareBean extends BaseObservable implements Serializable {

    private String linkText,url;

    @Bindable
    public String getLinkText() {
        return linkText;
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    // 24 is the data binding id of "linkText"
    public void setLinkText(String name) {
        this.linkText = name;
        notifyPropertyChanged(24);
    }

    // 44 is the data binding id of "url"
    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(44);
    }
}
