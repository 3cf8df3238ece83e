/*
 * Static helpers that depend on one application Context, which must be assigned to the public
 * field context before getString, isNetworkConnected, getChannel, dp2px or loadImage is called.
 * The OkHttpClient is built lazily, once, and shared by all callers. Its interceptor reads the
 * token from preferences on every request, so a token saved later applies to later calls without
 * rebuilding the client.
 */
package tools.common.base;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.androidx.lv.base.utils.AppPrefs;
import com.androidx.lv.base.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;

/**
 * App-wide helpers: the application context, the HTTP client, device and version facts, images.
 */
public class CommonUtils {
    public static Context context;
    private static OkHttpClient okHttpClient;

    /** OkGo's client. Every request carries the stored token. */
    public static synchronized OkHttpClient getOkHttpClient() {
        // Because of synchronized and the null check, the first caller builds the client and every
        // later caller gets that same instance, with one dispatcher and one connection pool.
        if (okHttpClient == null) {
            // The token is read inside the interceptor, not when the client is built. When no
            // token is stored, the header is sent with an empty value.
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", AppPrefs.getInstance().sharedPreferences.getString("token", "")).build()))
                    .build();
        }
        return okHttpClient;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // With no active network the result is null, which counts as disconnected.
        return info != null && info.isConnected();
    }

    /** MD5 of the text, as 32 hex digits. */
    public static String digest(String text) throws NoSuchAlgorithmException {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the 16 hash bytes non-negative, and %032x pads the leading zeros that
        // BigInteger drops. For example, a hash starting 0x0f prints as "0f…", not "f…".
        return String.format("%032x", new BigInteger(1, hash));
    }

    /** The guest account is the stored device id. */
    public static String getAccount() {
        // Returns an empty string until a device id has been stored.
        return AppPrefs.getInstance().sharedPreferences.getString("DeviceIDUtils", "");
    }

    /** The guest password is the stored device id too. */
    public static String getPassword() {
        return AppPrefs.getInstance().sharedPreferences.getString("DeviceIDUtils", "");
    }

    /** The build's channel, from the manifest's CHANNEL meta-data. */
    public static String getChannel() {
        try {
            // A missing CHANNEL key gives an empty string through the default value, and an
            // unknown package name gives one through the catch.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which gives 8 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Loads url into view with rounded corners of radius dp, fading in over duration ms. */
    public static void loadImage(String url, int radius, ImageView view, int duration) {
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. The
        // radius is converted by dp2px first.
        Glide.with(view).load(url).transform(new CenterCrop(), new RoundedCorners(dp2px(radius)))
                .transition(DrawableTransitionOptions.withCrossFade(duration)).into(view);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A size x size QR code of text, black on white. */
    public static Bitmap createQrCode(String text, int size) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            // Text the encoder cannot encode is rethrown as an unchecked IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Fills row by row, so pixel (x, y) goes to index y*size+x. With size 200, (3, 1)
                // lands at index 203. Set modules are black and the rest white.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    /** Saves the bitmap as a PNG in the gallery's pictures. */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each save its own file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "share_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            ToastUtil.getInstance().showMessage("保存成功");
        } catch (IOException | RuntimeException e) {
            ToastUtil.getInstance().showMessage("保存失败");
        }
    }
}
