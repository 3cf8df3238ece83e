/*
 * Three LiveData fed by CheckVersionCallback: on success versionData and then versionStatus are
 * set, on failure only versionMessage, so observers see one outcome per check.
 */
package com.androidx.lv.base.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidx.lv.base.bean.VersionBean;

/**
 * The latest release (versionData), whether it is newer than this app (versionStatus), and the
 * message of a failed check (versionMessage).
 */
public class VersionUpdateModel extends ViewModel {
    public MutableLiveData<VersionBean> versionData;
    public MutableLiveData<Boolean> versionStatus;
    public MutableLiveData<String> versionMessage;
}
