/*
 * Turns the version-check response into LiveData updates on VersionUpdateModel. On code 200 with
 * data it posts the release and then whether that release is newer; otherwise it posts only the
 * message. isNewer does the numeric dotted comparison against the installed version name.
 */
package com.androidx.lv.base.callback;

import com.androidx.lv.base.bean.VersionBean;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.model.VersionUpdateModel;

import tools.common.base.CommonUtils;

/**
 * Hands the version check's answer to the model: the release, whether it is newer than the
 * installed version, or the failure message.
 */
public class CheckVersionCallback extends ApiCallback<BaseRes<VersionBean>> {
    public final VersionUpdateModel model;

    public CheckVersionCallback(VersionUpdateModel model, String tag) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(BaseRes<VersionBean> data) {
        if (data.getCode() == 200 && data.getData() != null) {
            // versionData is set before versionStatus, so an observer of the status can already
            // read the release.
            model.versionData.setValue(data.getData());
            model.versionStatus.setValue(isNewer(data.getData().getVersion(), CommonUtils.getVersionName(CommonUtils.context)));
        } else {
            model.versionMessage.setValue(data.getMsg());
        }
    }

    /** Compares dotted versions part by part as numbers, e.g. "1.10" is newer than "1.9". */
    public static boolean isNewer(String latest, String installed) {
        // A null version counts as having no parts, so each of its parts reads as 0; isNewer(null,
        // "1.0") is false.
        String[] a = latest == null ? new String[0] : latest.split("\\.");
        String[] b = installed == null ? new String[0] : installed.split("\\.");
        // The shorter version is padded with zeros: "1.2" against "1.2.0" compares 1=1, 2=2, 0=0
        // and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                // The first part that differs decides: "1.10" against "1.9" gives 10 > 9, so true.
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            // Non-numeric parts such as "1-beta" parse as 0, and so do values beyond int range,
            // which also throw NumberFormatException.
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
