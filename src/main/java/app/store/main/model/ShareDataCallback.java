/*
 * Puts the whole parsed share-link response into ShareModel.shareData through LiveDataCallback, so
 * failure codes reach the observing screen too and it must check the code itself.
 */
package app.store.main.model;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LiveDataCallback;
import com.miveza.cstore.bean.ShareBean;
import com.miveza.cstore.model.ShareModel;
import com.miveza.cstore.ui.mine.ShareActivity;

/**
 * Hands the share link answer to ShareModel.shareData.
 */
public class ShareDataCallback extends LiveDataCallback<BaseRes<ShareBean>> {
    public ShareDataCallback(ShareModel shareModel, String tag, ShareActivity activity) {
        super(tag, shareModel.shareData);
    }
}
