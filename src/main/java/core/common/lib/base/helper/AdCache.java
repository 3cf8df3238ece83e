/*
 * Looks up an ad place by its code in daoSession, then fetches every ad whose placeId matches.
 * Each call queries again; nothing is cached here.
 */
package core.common.lib.base.helper;

import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.bean.AdInfoBean;
import com.androidx.lv.base.bean.AdPlaceBean;
import com.androidx.lv.base.dao.AdInfoDao;
import com.androidx.lv.base.dao.AdPlaceDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the ads that the splash stored, by the code of the place they show in.
 */
public class AdCache {
    private static final AdCache INSTANCE = new AdCache();

    public static AdCache getInstance() {
        return INSTANCE;
    }

    /** The place's ads by id; empty for an unknown place. */
    public List<AdInfoBean> getList(String placeCode) {
        // limit(1) before unique() keeps a duplicated place code from throwing; the first row
        // found wins.
        AdPlaceBean place = BaseApp.daoSession.adPlaceDao.queryBuilder()
                .where(AdPlaceDao.Properties.PlaceCode.eq(placeCode)).limit(1).unique();
        if (place == null) {
            return new ArrayList<>();
        }
        return BaseApp.daoSession.adInfoDao.queryBuilder()
                .where(AdInfoDao.Properties.PlaceId.eq(place.getPlaceId())).list();
    }

    /** The place's ad at index + offset, or null when there is none. */
    public AdInfoBean getAd(String placeCode, int index, int offset) {
        List<AdInfoBean> list = getList(placeCode);
        int position = index + offset;
        // Only the upper bound is checked, so index + offset must be non-negative. With three ads,
        // 1 + 1 gives the third ad and 2 + 1 gives null.
        return position < list.size() ? list.get(position) : null;
    }
}
