/*
 * Receives the storage-permission answer. When it is granted, the bitmap goes to
 * CommonUtils.saveBitmap with the activity; a refusal does nothing and shows no message.
 */
package core.helper.app.data.result;

import android.graphics.Bitmap;

import com.miveza.cstore.ui.mine.ShareActivity;

import io.reactivex.functions.Consumer;
import tools.common.base.CommonUtils;

/**
 * Saves the share poster once storage permission is granted.
 */
public class SaveBitmapConsumer implements Consumer<Boolean> {
    public final ShareActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapConsumer(ShareActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void accept(Boolean granted) {
        if (granted) {
            CommonUtils.saveBitmap(activity, bitmap);
        }
    }
}
