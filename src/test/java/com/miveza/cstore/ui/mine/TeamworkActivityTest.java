/*
 * Builds TeamworkActivity with an explicit intent against the shared API server. It checks that
 * contentText shows the cooperation entries of stubs/server/catalogue.json joined by blank lines,
 * and that the back button closes the screen.
 */
package com.miveza.cstore.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;

import com.androidx.lv.base.BaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.miveza.cstore.TestSupport;
import com.miveza.cstore.databinding.ActivityTeamworkBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TeamworkActivityTest {

    @Test
    public void showsTheServersCooperationEntriesAndBackCloses() throws Exception {
        TestSupport.server();
        BaseApp.splashState = 0;
        TeamworkActivity activity = Robolectric.buildActivity(TeamworkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamworkActivity.class)).setup().get();
        TestSupport.settle();

        // The expected text is read from the catalogue file rather than written out. The path is
        // relative to the working directory, so the run has to start at the project root.
        JsonObject catalogue = new Gson().fromJson(Files.readString(Paths.get("stubs/server/catalogue.json")), JsonObject.class);
        // TextUtils.join uses each element's toString, so the entries must be plain strings to
        // match. For entries a and b, the expected text is a, a blank line, then b.
        List<?> entries = new Gson().fromJson(catalogue.get("cooperation"), List.class);
        assertEquals(TextUtils.join("\n\n", entries), activity.binding.contentText.getText().toString());
        ((ActivityTeamworkBindingImpl) activity.binding).backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
