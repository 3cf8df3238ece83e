/*
 * Handles a tap on a banner page whose data is an AdInfoBean. Jump type 2 opens the ad's target as
 * a VIEW intent, and any other type goes through AppLinkHandler. AdClickService is then always
 * started with the ad's id, whichever branch ran.
 */
package core.home.app.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.androidx.lv.base.AppLinkHandler;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.service.AdClickService;
import com.youth.banner.listener.OnBannerListener;

/**
 * Opens a clicked banner ad (jump type 2 in the browser, others as an in-app link) and reports
 * the click.
 */
public class BannerClickListener implements OnBannerListener<AdInfoBean> {
    public final Context context;

    public BannerClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void OnBannerClick(AdInfoBean data, int position) {
        if (data.getJumpType() == 2) {
            try {
                // If the target cannot be parsed or opened (for example, when no activity resolves
                // the intent), the exception is only printed, so the click report below still
                // runs.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getAdJump())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new AppLinkHandler(context).handle(data.getAdJump());
        }
        context.startService(new Intent(context, AdClickService.class).putExtra("adId", data.getAdId()));
    }
}
