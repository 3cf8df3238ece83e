package app.store.main.model;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.miveza.cstore.bean.ShareBean;
import com.miveza.cstore.model.ShareModel;
import com.miveza.cstore.ui.mine.ShareActivity;

/**
 * Hands the share link answer to ShareModel.shareData.
 */
public class ShareDataCallback extends ApiCallback<BaseRes<ShareBean>> {
    public final ShareModel shareModel;

    public ShareDataCallback(ShareModel shareModel, String tag, ShareActivity activity) {
        super(tag);
        this.shareModel = shareModel;
    }

    @Override
    public void onLvSuccess(BaseRes<ShareBean> data) {
        shareModel.shareData.setValue(data);
    }
}
