/*
 * Fills the teamwork screen's content text from a list-of-strings response. Success needs code 200
 * and a non-null list; anything else shows the server message as a toast.
 */
package app.store.main.ui.mine;

import android.text.TextUtils;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.utils.ToastUtil;
import com.miveza.cstore.ui.mine.TeamworkActivity;

import java.util.List;

/**
 * Shows the cooperation entries, one paragraph each, or the message of a refused request.
 */
public class TeamworkCooperationCallback extends ApiCallback<BaseRes<List<String>>> {
    public final TeamworkActivity activity;

    public TeamworkCooperationCallback(TeamworkActivity activity, String tag) {
        super(tag);
        this.activity = activity;
    }

    @Override
    public void onLvSuccess(BaseRes<List<String>> data) {
        if (data.getCode() == 200 && data.getData() != null) {
            // Entries are joined with a blank line between them, e.g. ["a","b"] becomes "a\n\nb",
            // and an empty list clears the text.
            activity.binding.contentText.setText(TextUtils.join("\n\n", data.getData()));
        } else {
            // A code 200 with null data also lands here and shows whatever msg came back.
            ToastUtil.getInstance().showMessage(data.getMsg());
        }
    }
}
