/*
 * Passes tag and loginModel.editPasswordData to LiveDataCallback, so the raw BaseRes answer to a
 * password change reaches whoever observes that LiveData.
 */
package common.base.core.app.model;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LiveDataCallback;
import com.androidx.lv.base.model.LoginModel;
import com.miveza.cstore.ui.mine.EditPasswordActivity;

/**
 * Hands the change-password answer to LoginModel.editPasswordData.
 */
public class PasswordUpdateCallback extends LiveDataCallback<BaseRes> {
    public PasswordUpdateCallback(LoginModel loginModel, String tag, EditPasswordActivity activity) {
        super(tag, loginModel.editPasswordData);
    }
}
