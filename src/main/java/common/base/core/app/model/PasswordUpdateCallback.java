package common.base.core.app.model;

import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.ApiCallback;
import com.androidx.lv.base.model.LoginModel;
import com.miveza.cstore.ui.mine.EditPasswordActivity;

/**
 * Hands the change-password answer to LoginModel.editPasswordData.
 */
public class PasswordUpdateCallback extends ApiCallback<BaseRes<Object>> {
    public final LoginModel loginModel;

    public PasswordUpdateCallback(LoginModel loginModel, String tag, EditPasswordActivity activity) {
        super(tag);
        this.loginModel = loginModel;
    }

    @Override
    public void onLvSuccess(BaseRes<Object> data) {
        loginModel.editPasswordData.setValue(data);
    }
}
