/*
 * Fills the home fragment's view flipper with one single-line, vertically centred TextView per
 * news text, then calls loadBulletAds whatever the outcome.
 */
package core.home.app.data.request;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.miveza.cstore.ui.home.HomeFragment;

import java.util.List;

/**
 * Puts the news texts into the home page's flipper (the news row hides when there are none),
 * then starts the bullet ads.
 */
public class NewsCallback extends ApiCallback<BaseRes<List<String>>> {
    public final HomeFragment fragment;

    public NewsCallback(HomeFragment fragment, String tag) {
        super(tag);
        this.fragment = fragment;
    }

    @Override
    public void onLvSuccess(BaseRes<List<String>> data) {
        // Without a binding there are no views to fill, so the callback ends here and
        // loadBulletAds is not called either.
        if (fragment.binding == null) {
            return;
        }
        List<String> news = data.getData();
        if (data.getCode() == 200 && news != null && !news.isEmpty()) {
            // Old items are removed first so a repeated answer does not stack duplicates; three
            // texts give exactly three children.
            fragment.binding.viewFlipper.removeAllViews();
            for (String text : news) {
                TextView view = new TextView(fragment.getContext());
                view.setText(text);
                view.setSingleLine(true);
                view.setGravity(Gravity.CENTER_VERTICAL);
                fragment.binding.viewFlipper.addView(view);
            }
            fragment.binding.containerLayout.setVisibility(View.VISIBLE);
            fragment.binding.viewFlipper.startFlipping();
        } else {
            // A failed code, a null list or an empty list hides the whole news row.
            fragment.binding.containerLayout.setVisibility(View.GONE);
        }
        fragment.loadBulletAds();
    }
}
