/*
 * Builds AboutActivity under Robolectric and checks its bound views. mboundView2 must equal the
 * app_name string resource, mboundView3 must show the fixed text V-1.0.0, and a click on
 * mboundView1 must leave the activity finishing.
 */
package com.miveza.cstore.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.cstoboiu5re2.yl006.R;
import com.androidx.lv.base.BaseApp;
import com.miveza.cstore.databinding.ActivityAboutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheLabelAndVersionAndBackCloses() {
        BaseApp.splashState = 0;
        // setup() runs create, start and resume, so the binding's text is already filled when it
        // is read below.
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ActivityAboutBindingImpl binding = (ActivityAboutBindingImpl) activity.binding;

        assertEquals(activity.getString(R.string.app_name), binding.mboundView2.getText().toString());
        assertEquals("V-1.0.0", binding.mboundView3.getText().toString());
        binding.mboundView1.performClick();
        assertTrue(activity.isFinishing());
    }
}
