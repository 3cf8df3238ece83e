/*
 * Stands in for the device that runs the app, which does not exist here: it starts the API
 * stand-in (stub.api.ApiServer), sets the app's host settings to it, then under Robolectric launches
 * the manifest's launcher intent as the home screen would (the permission prompt answered "allow"),
 * lets the app run and lets the splash's countdown end by advancing the clock, follows every screen
 * the app starts until the main screen shows, and prints each screen's visible text. With native
 * graphics (Robolectric ships them for x86-64) each screen is also saved as target/screens/N-name.png.
 *
 * Run: mvn -B -q test -Dtest=AppHost
 * (its name keeps it out of the plain `mvn test` run).
 */
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidx.lv.base.BaseApp;
import com.miveza.cstore.ui.MainActivity;
import com.miveza.cstore.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import stub.api.ApiServer;
import tools.common.base.CommonUtils;

@RunWith(AppHost.Device.class)
@Config(application = BaseApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    /** Robolectric, with native graphics where it ships them (chosen before the sandbox starts). */
    public static class Device extends RobolectricTestRunner {
        static final boolean NATIVE = System.getProperty("os.arch").matches("amd64|x86_64");

        static {
            System.setProperty("robolectric.graphicsMode", NATIVE ? "NATIVE" : "LEGACY");
        }

        public Device(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void run() throws Exception {
        ApiServer server = ApiServer.start(0, Paths.get("stubs/server/catalogue.json"));
        System.setProperty("cstore.api.host", server.baseUrl());
        System.setProperty("cstore.domains.url", server.baseUrl() + "/json/ad.json");
        System.out.println("API stand-in: " + server.baseUrl());
        screens.mkdirs();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(SplashActivity.permissions);
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        while (true) {
            // the screen's requests are answered and what they bring up is shown
            settle();
            show(activity);
            if (activity instanceof MainActivity) {
                break;
            }
            // then the clock runs on (the splash's countdown) until the screen starts the next one
            Intent next;
            long end = System.currentTimeMillis() + 60000;
            while ((next = shadowOf(app).getNextStartedActivity()) == null) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(activity.getClass().getSimpleName() + " started no screen");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                settle();
            }
            activity = start(next);
        }
        server.stop();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until no request has been running for a while. */
    private static void settle() throws InterruptedException {
        Dispatcher dispatcher = CommonUtils.getOkHttpClient().dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 30000;
        while (quiet < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    /** Prints the visible text of the activity's window and of a showing dialog, and saves a PNG. */
    private void show(Activity activity) throws Exception {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            windows.add(dialog.getWindow().getDecorView());
        }
        String name = activity.getClass().getSimpleName();
        String file = ++shown + "-" + name + ".png";
        System.out.println("== screen " + shown + ": " + name
                + (windows.size() > 1 ? " + dialog" : "") + (Device.NATIVE ? " (target/screens/" + file + ")" : ""));
        List<String> lines = new ArrayList<>();
        for (View window : windows) {
            texts(window, lines);
        }
        for (String line : lines) {
            System.out.println("   " + line);
        }
        if (Device.NATIVE) {
            View root = windows.get(0);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (View window : windows.subList(1, windows.size())) {
                canvas.save();
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            try (OutputStream out = new FileOutputStream(new File(screens, file))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void texts(View view, List<String> lines) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
