/*
 * Binds a list of home-screen entries to rows inflated from one item layout, each showing a cover
 * image, a title and an optional tag badge. onCreateViewHolder delegates to createHolder, whose
 * holder looks up the four views once so bindHolder can fill them for each position. The cover
 * comes from the entry's icon path joined to the stored domain preference, or from a bundled
 * default image when the icon is empty. Taps on a row go to a HomeItemClickListener built from the
 * holder and its entry.
 */
package com.miveza.cstore.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.utils.AppPrefs;
import app.store.main.ui.home.adapter.HomeItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.recycler.BaseRecyclerAdapter;
import com.androidx.lv.base.recycler.BaseRecyclerHolder;
import com.miveza.cstore.bean.HomeOtherBean;

import tools.common.base.CommonUtils;

import java.util.List;

public class HomeOtherAdapter extends BaseRecyclerAdapter {
    public boolean showLabel = true;
    public Context context;
    public long lastClickTime;

    public HomeOtherAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, because every row uses the same layout and holder type.
        return createHolder(parent);
    }

    @Override
    public void bindHolder(@NonNull BaseRecyclerHolder baseHolder, int position) {
        HomeOtherViewHolder holder = (HomeOtherViewHolder) baseHolder;
        // The base adapter's list is read through a typed local so the entry type is known in the
        // rest of this method.
        List<HomeOtherBean.HomeOtherData> list = this.list;
        final HomeOtherBean.HomeOtherData data = list != null && list.size() >= position
                ? list.get(position) : null;
        if (!TextUtils.isEmpty(data.getIcon())) {
            // The icon is a path joined directly to the domain saved in preferences, and no
            // separator is inserted between the two strings.
            CommonUtils.loadImage(AppPrefs.getInstance().sharedPreferences.getString("domain", "") + data.getIcon(), 8, holder.coverImage, 900);
        } else {
            // No icon: show the default cover with rounded corners
            Glide.with(holder.coverImage.getContext()).load(R.drawable.base_ic_default_video)
                    .transform(new CenterCrop(), new RoundedCorners(CommonUtils.dp2px(8))).into(holder.coverImage);
        }
        holder.titleView.setText(data.getName());
        // labelType picks the badge: 0 clears it by passing resource id 0, 1 shows the free badge
        // and 2 shows the hot badge.
        if (data.getLabelType() == 0) {
            holder.tagImage.setImageResource(0);
        }
        if (1 == data.getLabelType()) {
            holder.tagImage.setImageResource(R.drawable.ic_free);
        }
        if (2 == data.getLabelType()) {
            holder.tagImage.setImageResource(R.drawable.ic_hot);
        }

        // A new listener is attached on every bind, so a recycled row reports the entry it now
        // shows and not the one it held before.
        holder.rootLayout.setOnClickListener(new HomeItemClickListener(holder, data));
    }

    @NonNull
    public HomeOtherViewHolder createHolder(@NonNull ViewGroup parent) {
        // Inflating with attachToRoot set to false lets RecyclerView attach the row itself, while
        // the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_other, parent, false);
        return new HomeOtherViewHolder(view);
    }

    public class HomeOtherViewHolder extends BaseRecyclerHolder {

        public ImageView coverImage;
        public TextView titleView;
        public ImageView tagImage;
        public LinearLayout rootLayout;

        public HomeOtherViewHolder(View itemView) {
            super(itemView);
            // View lookups happen once per holder, not on every bind.
            coverImage = itemView.findViewById(R.id.iv_cover);
            titleView = itemView.findViewById(R.id.tv_title);
            tagImage = itemView.findViewById(R.id.iv_tag);
            rootLayout = itemView.findViewById(R.id.ll_root);
        }
    }
}
