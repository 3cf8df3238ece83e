/*
 * Checks ShareActivity against the shared API server. It covers the link, invite code, title and
 * QR image the screen shows, copying the link, and saving the poster into MediaStore images. It
 * also covers the error path when no link comes back, and a link reply that arrives only after the
 * screen is recreated. openShare opens the screen through its ARouter route and builds it from the
 * started intent. click sleeps past the fast-click window, then clicks and drains the main looper.
 * The QR image is decoded with ZXing, and writes to the content resolver are caught with
 * Robolectric's ShadowContentResolver.
 */
package com.miveza.cstore.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiConfig;
import com.androidx.lv.base.utils.AppPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.miveza.cstore.TestSupport;
import com.miveza.cstore.databinding.ActivityShareLayoutBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import tools.common.base.CommonUtils;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestSupport.server();
        BaseApp.splashState = 0;
        // Granted before any screen is built, since the save test expects the poster to be
        // inserted into MediaStore images.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Opens the share screen the way the mine screen does: the ARouter route with a videoId. */
    private ShareActivity openShare() {
        // videoId 7 comes back as the videoId query parameter of the link, as the first test's
        // expected shareUrl shows.
        ARouter.getInstance().build("/app/ShareActivity").withInt("videoId", 7).navigation();
        // A one-element array lets the lambda store the intent it finds, since lambdas capture
        // only effectively final locals.
        Intent[] started = new Intent[1];
        // The routed start is polled for instead of read once. buildActivity then runs the screen
        // on that intent as routed, extras included.
        TestSupport.waitFor("the routed start", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, started[0]).setup().get();
        TestSupport.settle();
        return activity;
    }

    /** A click after BaseActivity's fast-click window (it reads the wall clock) has passed. */
    private static void click(android.view.View view) throws InterruptedException {
        // 510 ms clears the 500 ms window by 10 ms.
        Thread.sleep(510);
        view.performClick();
        // Idling the main looper runs the work the click posted, so a toast it shows can be read
        // straight after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheGuestsLinkAndSavesAndCopiesIt() throws Exception {
        // a guest logs in as the splash does, and the app stores the token and the user
        RequestBody body = RequestBody.create(MediaType.get("application/json"),
                "{\"account\":\"share-guest\",\"password\":\"pw\"}");
        // The guest login follows the splash: the data of the /api/user/traveler reply becomes the
        // UserInfo that AppPrefs stores, and its token goes under the token key.
        UserInfo user;
        try (Response response = CommonUtils.getOkHttpClient().newCall(new Request.Builder()
                .url(TestSupport.server().baseUrl() + "/api/user/traveler").post(body).build()).execute()) {
            JsonObject res = new Gson().fromJson(response.body().string(), JsonObject.class);
            user = new Gson().fromJson(res.get("data"), UserInfo.class);
        }
        AppPrefs.getInstance().setUserInfo(user);
        // apply() writes to disk later, but SharedPreferences updates its in-memory values at
        // once, so the screen opened next already sees the token.
        AppPrefs.getInstance().sharedPreferences.edit().putString("token", user.getToken()).apply();

        ShareActivity activity = openShare();
        ActivityShareLayoutBindingImpl binding = (ActivityShareLayoutBindingImpl) activity.binding;
        String link = activity.shareUrl;
        // Worked example: with invite code C, the link is baseUrl + /share?code=C&videoId=7.
        assertEquals(TestSupport.server().baseUrl() + "/share?code=" + user.getInviteCode() + "&videoId=7", link);
        assertEquals(user.getInviteCode(), binding.inviteCodeText.getText().toString());
        // The title shows the share path without its query.
        assertEquals(TestSupport.server().baseUrl() + "/share", binding.titleText.getText().toString());
        Bitmap qr = ((BitmapDrawable) binding.ivQrCode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels copies the bitmap row by row into ARGB ints, the layout RGBLuminanceSource
        // reads. decode throws if no QR code is found, which fails the test.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        click(binding.copyButton);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the poster goes to the gallery's pictures as a PNG the size of the background
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        resolver.setNextDatabaseIdForInserts(0); // the insert answers .../1
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The stream registered for the .../1 URI receives the bytes the app writes to the
        // inserted image, so the poster can be checked.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written);
        click(binding.saveButton);
        // The first insert's content values must declare image/png.
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        byte[] png = written.toByteArray();
        // The first four bytes of the PNG signature are checked. The full signature alone is eight
        // bytes, so the file must be longer than that.
        assertTrue(png.length > 8 && Arrays.equals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4)));
        // (Robolectric's legacy canvas draws no pixels, so the QR on the poster is not looked for)
        Bitmap poster = BitmapFactory.decodeByteArray(png, 0, png.length);
        Bitmap background = BitmapFactory.decodeResource(app.getResources(), R.drawable.mine_bg_share_two);
        // Sizes are compared as WxH strings, so a failure shows both dimensions at once.
        assertEquals(background.getWidth() + "x" + background.getHeight(), poster.getWidth() + "x" + poster.getHeight());
        // click already drained the looper, so the save's toast is read directly.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutALinkSaveAndCopyShowTheLinkError() throws Exception {
        // no token: the server refuses the link
        ShareActivity activity = openShare();
        ActivityShareLayoutBindingImpl binding = (ActivityShareLayoutBindingImpl) activity.binding;
        // The refused link request has already shown the hit_no_net toast by the time openShare
        // returns.
        assertEquals(app.getString(R.string.hit_no_net), ShadowToast.getTextOfLatestToast());

        click(binding.saveButton);
        assertEquals("\u93c8\u63a5\u932f\u8aa4", ShadowToast.getTextOfLatestToast());
        // No image is inserted when there is no link.
        assertTrue(shadowOf(activity.getContentResolver()).getInsertStatements().isEmpty());
        // Reset so the copy's toast is not confused with the identical one from the save.
        ShadowToast.reset();
        click(binding.copyButton);
        assertEquals("\u93c8\u63a5\u932f\u8aa4", ShadowToast.getTextOfLatestToast());
        // Copying must not leave any clip either.
        assertFalse(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void aLinkStillOnItsWayReachesTheScreenAfterARotation() throws Exception {
        // a host that holds the answer until the screen has been recreated
        try (ServerSocket slow = new ServerSocket(0)) {
            // ServerSocket(0) takes a free port, and the API host is pointed at it so the screen's
            // link request arrives at this socket.
            ApiConfig.Holder.INSTANCE.setHost("http://127.0.0.1:" + slow.getLocalPort());
            ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class).setup();
            // accept blocks until the activity built above connects.
            try (Socket socket = slow.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                // Lines are read up to the blank one that ends the request head, so the reply is
                // written only after the request has been taken in.
                while (!request.readLine().isEmpty()) {
                    // the request's headers
                }
                // The screen is recreated while its request is still unanswered, so the reply
                // below arrives after the first instance is gone.
                controller.recreate();
                byte[] body = "{\"code\":200,\"data\":{\"url\":\"http://h/share?code=A\"}}".getBytes(StandardCharsets.UTF_8);
                // Content-Length and Connection: close tell OkHttp exactly where the body ends and
                // not to reuse the connection.
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                socket.getOutputStream().write(body);
                // controller.get() returns the recreated instance, so the test passes only if the
                // late reply reaches the new screen.
                TestSupport.waitFor("the link on the new screen", () -> "http://h/share?code=A".equals(controller.get().shareUrl));
            }
        }
    }
}
