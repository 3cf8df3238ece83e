/*
 * Forwards each page selection to LoginActivity.selectTab so the header tab follows swipes; the
 * scroll callbacks keep their empty defaults.
 */
package app.store.main.ui.mine;

import androidx.viewpager.widget.ViewPager;

import com.miveza.cstore.ui.mine.LoginActivity;

/**
 * Keeps the login screen's header tabs in step with its pager.
 */
public class LoginPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final LoginActivity activity;

    public LoginPageChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
