/*
 * Robolectric tests of the main screen. Each test points the app at the local server, sets
 * splashState to 0 and writes the MENU_SWITCH and able switches before building MainActivity,
 * because the tab bar and the find tab depend on them. The tests cover tab switching by showing
 * and hiding fragments, both views being gone when the switches are off, the back-press toast, and
 * the version update dialog.
 */
package com.miveza.cstore.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.androidx.lv.base.BaseApp;
import com.androidx.lv.base.utils.AppPrefs;
import com.miveza.cstore.TestSupport;
import com.miveza.cstore.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(boolean menuSwitch, boolean able) {
        TestSupport.server();
        BaseApp.splashState = 0;
        // commit() writes synchronously, so the switches are stored before setup() runs.
        AppPrefs.getInstance().sharedPreferences.edit().putBoolean("MENU_SWITCH", menuSwitch).putBoolean("able", able).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabBarSwitchesFragmentsByShowAndHide() {
        MainActivity activity = start(true, true);
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) activity.binding;
        assertEquals(View.VISIBLE, binding.tabBar.getVisibility());
        assertEquals(View.VISIBLE, binding.rootLayout.getVisibility());

        // Clicking the find tab shows fragment 1 and hides the home fragment.
        binding.rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.fragments.get(1).isVisible());
        assertTrue(activity.homeFragment.isHidden());
        // Going to the mine tab and back checks that currentIndex returns to 0 and that the other
        // two fragments are hidden, not removed.
        binding.mineTab.performClick();
        binding.homeTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.currentIndex);
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.fragments.get(1).isHidden());
        assertTrue(activity.fragments.get(2).isHidden());
    }

    @Test
    public void switchesOffHideFindTabAndBar() {
        ActivityMainBindingImpl binding = (ActivityMainBindingImpl) start(false, false).binding;
        assertEquals(View.GONE, binding.tabBar.getVisibility());
        assertEquals(View.GONE, binding.rootLayout.getVisibility());
    }

    @Test
    public void firstBackPressShowsToastAndNewerVersionIsOffered() {
        MainActivity activity = start(true, true);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back press only shows the exit toast and does not finish the activity.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());

        // The update dialog follows a request answered on another thread, so the test waits for it
        // instead of only idling.
        TestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The positive button opens the download link from the server's version answer as a VIEW
        // intent.
        assertEquals(TestSupport.server().baseUrl() + "/download/app.apk", intent.getDataString());
    }
}
