/*
 * Banner adapter that shows each AdInfoBean as a full-size, centre-cropped ImageView loaded with
 * Glide. onCreateHolder hands off to createImageView, which builds the view in code and wraps it
 * in an ImageHolder. onBindView hands off to bindImage, which loads the ad image into that
 * holder's view.
 */
package com.miveza.cstore.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidx.lv.base.utils.AppPrefs;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.bean.AdInfoBean;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RadiusBannerAdapter extends BannerAdapter<AdInfoBean, RadiusBannerAdapter.ImageHolder> {

    /**
     * The list is passed to BannerAdapter, which hands each item to onBindView.
     */
    public RadiusBannerAdapter( List<AdInfoBean> data) {
        super(data);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return createImageView(parent);
    }

    @Override
    public void onBindView(ImageHolder holder, AdInfoBean data, int position, int size) {
        bindImage(holder, data);
    }

    /**
     * The root view itself is the ImageView, so the holder needs no layout inflation or view
     * lookup.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    /**
     * 图片
     */
    public void bindImage(ImageHolder holder, AdInfoBean bean) {
        // The URL is the "domain" string from shared preferences followed by the bean's ad image
        // path. It is read again on every bind, so a changed domain applies to the next item
        // bound, and the placeholder shows until the load completes.
        Glide.with(holder.imageView.getContext())
                .load(AppPrefs.getInstance().sharedPreferences.getString("domain", "") + bean.getAdImage())
                .placeholder(R.drawable.base_ic_default_video)
                .into(holder.imageView);
    }

    //图片生成
    public ImageHolder createImageView(ViewGroup viewGroup) {
        ImageView view = new ImageView(viewGroup.getContext());
        // MATCH_PARENT in both directions makes each image fill its banner page, and CENTER_CROP
        // scales it to cover that area while cutting off whatever overflows.
        view.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }
}
