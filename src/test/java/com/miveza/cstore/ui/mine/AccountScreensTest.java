/*
 * Drives the mine tab, LoginActivity's login and register pages and EditPasswordActivity through
 * their bound views, then checks each outcome by calling the HTTP API directly. The helpers split
 * the work: newAccount registers a unique account with password secret1, call sends JSON with a
 * token header and parses the reply, submit fills a form and clicks, and assertToast polls for the
 * latest toast. Tokens reach the app through the token key of AppPrefs' shared preferences,
 * written before a screen is built. Results are read back from the views, from the stored token or
 * from the server.
 */
package com.miveza.cstore.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.utils.AppPrefs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miveza.cstore.TestSupport;
import com.miveza.cstore.databinding.ActivityEditpasswordBindingImpl;
import com.miveza.cstore.databinding.ActivityMainBindingImpl;
import com.miveza.cstore.databinding.FragmentLoginBindingImpl;
import com.miveza.cstore.databinding.FragmentMineBindingImpl;
import com.miveza.cstore.databinding.FragmentRegisterBindingImpl;
import com.miveza.cstore.ui.MainActivity;
import com.miveza.cstore.ui.home.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The mine tab, login, register and change password, through the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * The server's base URL, set in setUp. call prepends it to every path, as in base +
     * /api/user/info.
     */
    private String base;

    @Before
    public void setUp() {
        base = TestSupport.server().baseUrl();
        // splashState is a static field, so it is set before any activity is built; otherwise a
        // value left by another test in the same JVM could reach these screens.
        BaseApp.splashState = 0;
    }

    @Test
    public void mineShowsGuestOpensLoginAndShowsTheAccountAfterLogin() throws Exception {
        String account = newAccount("mine");
        // The guest gets a nanoTime-suffixed name, so repeated runs against the same server do not
        // reuse one. Only its token is kept.
        String guest = call("POST", "/api/user/traveler", credentials("mine-guest" + System.nanoTime(), "pw"), "")
                .getAsJsonObject("data").get("token").getAsString();
        // commit() writes synchronously, so the guest token is stored before MainActivity is built
        // below.
        AppPrefs.getInstance().sharedPreferences.edit().putString("token", guest).commit();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ActivityMainBindingImpl) main.get().binding).mineTab.performClick();
        TestSupport.settle();
        // Index 2 of fragments is cast to MineFragment. If the tab order changes, the cast throws
        // ClassCastException rather than checking the wrong screen.
        FragmentMineBindingImpl mine = (FragmentMineBindingImpl) ((MineFragment) main.get().fragments.get(2)).binding;
        // With only a guest token, the stored user has an empty account. The mine view then shows
        // mboundView2 and hides mboundView1 and mboundView4, and these three views swap after
        // login.
        assertEquals("", AppPrefs.getInstance().getUserInfo().getAccount());
        assertEquals(View.VISIBLE, mine.mboundView2.getVisibility());
        assertEquals(View.GONE, mine.mboundView1.getVisibility());
        assertEquals(View.GONE, mine.mboundView4.getVisibility());

        mine.mboundView2.performClick();
        // Robolectric only records the intent the click started, so LoginActivity is built by hand
        // from that intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        FragmentLoginBindingImpl form = (FragmentLoginBindingImpl) ((LoginFragment) login.fragments.get(0)).binding;
        // secret1 is the password newAccount registered, so this login is expected to succeed.
        submit(form.mboundView1, form.accountInput, account, form.passwordInput, "secret1");
        // Login completes after a network reply, so the test polls for isFinishing instead of
        // asserting it at once.
        TestSupport.waitFor("login to close", login::isFinishing);
        String token = AppPrefs.getInstance().sharedPreferences.getString("token", "");
        // The token the app stored must belong to the account just logged in: /api/user/info is
        // asked with it, and its account is compared.
        assertEquals(account, call("GET", "/api/user/info", null, token).getAsJsonObject("data").get("account").getAsString());

        // Pausing and resuming gives MainActivity an onResume after the new token was stored. The
        // checks below rely on the mine view showing the account after it.
        main.pause().resume();
        TestSupport.settle();
        assertEquals(View.VISIBLE, mine.mboundView1.getVisibility());
        assertEquals(account, mine.mboundView1.getText().toString());
        assertEquals(View.GONE, mine.mboundView2.getVisibility());
        assertEquals(View.VISIBLE, mine.mboundView4.getVisibility());
    }

    @Test
    public void loginRefusalsShowTheirMessages() throws Exception {
        // The refusals run in order on one form: an empty account, then a five-character password,
        // then a seven-character wrong one. Each expects its own toast.
        String account = newAccount("refused");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentLoginBindingImpl form = (FragmentLoginBindingImpl) ((LoginFragment) login.fragments.get(0)).binding;
        // The password is valid here, so only the empty account can cause the refusal.
        submit(form.mboundView1, form.accountInput, "", form.passwordInput, "secret1");
        assertToast("请输入账号");
        // 12345 has five characters, one below the 6 named in the expected toast.
        submit(form.mboundView1, form.accountInput, account, form.passwordInput, "12345");
        assertToast("密码不能少于6位");
        // wrong12 has seven characters, so it passes the length rule; the refusal has to come from
        // the server's check of an existing account.
        submit(form.mboundView1, form.accountInput, account, form.passwordInput, "wrong12");
        assertToast("账号或密码错误");
        // None of the refusals may close the screen.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerFollowsTheHeaderChecksAndCloses() throws Exception {
        String taken = newAccount("taken");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Selecting page 1 of the pager must show registerBottomLine and make loginBottomLine
        // INVISIBLE rather than GONE.
        login.binding.viewPager.setCurrentItem(1);
        TestSupport.settle();
        assertEquals(View.VISIBLE, login.binding.registerBottomLine.getVisibility());
        assertEquals(View.INVISIBLE, login.binding.loginBottomLine.getVisibility());

        // Index 1 of fragments is cast to RegisterFragment, matching the page just selected.
        FragmentRegisterBindingImpl form = (FragmentRegisterBindingImpl) ((RegisterFragment) login.fragments.get(1)).binding;
        // submit fills only the account and password, so the confirm field is set beforehand.
        // secret2 against secret1 must give the mismatch toast.
        form.confirmInput.setText("secret2");
        submit(form.mboundView1, form.accountInput, "fresh", form.passwordInput, "secret1");
        assertToast("密码不一致,请重新输入");
        form.confirmInput.setText("secret1");
        // With matching passwords, the taken account gets past the form check and must be refused
        // as existing.
        submit(form.mboundView1, form.accountInput, taken, form.passwordInput, "secret1");
        assertToast("账号已存在");
        String fresh = "new" + System.nanoTime();
        submit(form.mboundView1, form.accountInput, fresh, form.passwordInput, "secret1");
        TestSupport.waitFor("register to close", login::isFinishing);
        // The new account is proved by logging in to the API with it directly; code 200 means the
        // login was accepted.
        assertEquals(200, call("POST", "/api/user/account/login", credentials(fresh, "secret1"), "").get("code").getAsInt());
    }

    @Test
    public void changedPasswordLogsInAndMismatchIsRefused() throws Exception {
        String account = newAccount("edit");
        // The test logs in through the API and stores the token, so EditPasswordActivity runs as
        // that account.
        String token = call("POST", "/api/user/account/login", credentials(account, "secret1"), "")
                .getAsJsonObject("data").get("token").getAsString();
        AppPrefs.getInstance().sharedPreferences.edit().putString("token", token).commit();
        EditPasswordActivity edit = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        ActivityEditpasswordBindingImpl form = (ActivityEditpasswordBindingImpl) edit.binding;
        form.confirmPasswordInput.setText("other22");
        // This form has no account field, so submit gets null for both and skips it. other22
        // against newpass must be refused.
        submit(form.mboundView2, null, null, form.passwordInput, "newpass");
        assertToast("密码不一致,请重新输入");
        form.confirmPasswordInput.setText("newpass");
        submit(form.mboundView2, null, null, form.passwordInput, "newpass");
        TestSupport.waitFor("change password to close", edit::isFinishing);
        // After the change, the new password logs in with 200 and the old one gets 402.
        assertEquals(200, call("POST", "/api/user/account/login", credentials(account, "newpass"), "").get("code").getAsInt());
        assertEquals(402, call("POST", "/api/user/account/login", credentials(account, "secret1"), "").get("code").getAsInt());
    }

    /** Fills the form and taps submit, waiting out the screens' 500 ms double-click guard first. */
    private static void submit(View button, EditText account, String accountText, EditText password, String passwordText)
            throws InterruptedException {
        // The guard reads the wall clock, so real time has to pass. 520 ms clears the 500 ms
        // window by 20 ms.
        Thread.sleep(520);
        // Clearing toasts first means assertToast cannot pass on a toast with the same text left
        // by the previous submit.
        ShadowToast.reset();
        if (account != null) {
            account.setText(accountText);
        }
        password.setText(passwordText);
        button.performClick();
    }

    private static void assertToast(String text) {
        // The toast may follow a network reply, so its text is polled rather than read once.
        TestSupport.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String newAccount(String prefix) throws Exception {
        // The nanoTime suffix keeps account names distinct across tests and runs on the same
        // server.
        String account = prefix + System.nanoTime();
        // Every account starts with password secret1, which the tests log in with later.
        assertEquals(200, call("POST", "/api/user/register", credentials(account, "secret1"), "").get("code").getAsInt());
        return account;
    }

    private static String credentials(String account, String password) {
        JsonObject o = new JsonObject();
        o.addProperty("account", account);
        o.addProperty("password", password);
        return o.toString();
    }

    private JsonObject call(String method, String path, String json, String token) throws Exception {
        // json is null for GET: OkHttp rejects a body on GET and requires one on POST, so a GET
        // call must pass null.
        RequestBody body = json == null ? null : RequestBody.create(MediaType.get("application/json"), json);
        // The token header is always sent, and it is empty when there is no session, as in the
        // register and login calls.
        Request request = new Request.Builder().url(base + path).header("token", token).method(method, body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply must be a JSON object, or getAsJsonObject throws. Callers read its code
            // field and data object, and the try block closes the response.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
