/*
 * Serves as the onError step of the domain chain. Every throwable, whatever its kind, gets the
 * same handling: the loading dialog is dismissed and the hit_no_net string is toasted, exactly as
 * in LoadJsonCompleteAction.
 */
package com.app.store.splash;

import com.androidx.lv.base.utils.ToastUtil;
import com.android.cstoboiu5re2.yl006.R;
import com.miveza.cstore.ui.SplashActivity;

import io.reactivex.functions.Consumer;
import tools.common.base.CommonUtils;

/**
 * The domain list or its probe failed: the loading dialog goes and the failure is shown.
 */
public class LoadJsonErrorConsumer implements Consumer<Throwable> {
    public final SplashActivity activity;

    public LoadJsonErrorConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        activity.dismissLoadingDialog();
        ToastUtil.getInstance().showMessage(CommonUtils.getString(R.string.hit_no_net));
    }
}
