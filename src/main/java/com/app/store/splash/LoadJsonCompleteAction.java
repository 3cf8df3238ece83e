/*
 * Serves as the onComplete step of the domain-probe chain. It dismisses the splash's loading
 * dialog and toasts the hit_no_net string, the same outcome as LoadJsonErrorConsumer.
 */
package com.app.store.splash;

import com.androidx.lv.base.utils.ToastUtil;
import com.android.cstoboiu5re2.yl006.R;
import com.miveza.cstore.ui.SplashActivity;

import io.reactivex.functions.Action;
import tools.common.base.CommonUtils;

/**
 * Every domain was probed and none is live (a live one disposes the chain before it completes):
 * the loading dialog goes and the failure is shown.
 */
public class LoadJsonCompleteAction implements Action {
    public final SplashActivity activity;

    public LoadJsonCompleteAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dismissLoadingDialog();
        ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
    }
}
