/*
 * Click handler for one partner row: on a tap it passes the row's link to AppLinkHandler, so the
 * rules for in-app routes and web addresses stay in one place.
 */
package app.store.main.ui.home.adapter;

import android.view.View;

import com.androidx.lv.base.AppLinkHandler;
import com.miveza.cstore.bean.HomeOtherBean;
import com.miveza.cstore.ui.home.adapter.HomeOtherAdapter;

/**
 * Opens the clicked partner's link.
 */
public class HomeItemClickListener implements View.OnClickListener {
    public final HomeOtherAdapter.HomeOtherViewHolder holder;
    public final HomeOtherBean.HomeOtherData data;

    public HomeItemClickListener(HomeOtherAdapter.HomeOtherViewHolder holder, HomeOtherBean.HomeOtherData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The context is taken from the holder's item view at click time, and an empty link ends
        // inside AppLinkHandler without doing anything.
        new AppLinkHandler(holder.itemView.getContext()).handle(data.getLink());
    }
}
