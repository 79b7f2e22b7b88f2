/*
 * Checks the update prompt shown at launch. publishLatestVersion writes a one-key JSON file and
 * points the remote.config.file property at it before launch. The After method clears the property
 * so that no later test in the JVM sees it. Version 2 brings up the dialog whose button opens the
 * Play Store page. No source, or version 1, brings no dialog and leaves the list filled.
 */
package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fancy.stylish.textmaker.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSource() {
        System.clearProperty("remote.config.file");
    }

    private void publishLatestVersion(String version) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), "{\"fancy_text_latest_version\": \"" + version + "\"}");
        System.setProperty("remote.config.file", file.getPath());
    }

    @Test
    public void aNewerPublishedVersionShowsTheUpdateDialogWhoseButtonOpensTheStorePage() throws Exception {
        publishLatestVersion("2");
        AppScreen screen = AppScreen.launch();
        // The dialog shows only after launch, so it is awaited rather than checked at once.
        screen.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.fancy.stylish.textmaker",
                intent.getDataString());
    }

    @Test
    public void withNoSourceOrTheInstalledVersionPublishedNothingShowsAndTheAppWorksOn() throws Exception {
        // This first launch runs with no source set. The assertNull below also covers it, because
        // the latest dialog is not reset between launches within one test.
        AppScreen.launch();
        publishLatestVersion("1");
        AppScreen screen = AppScreen.launch();
        StartApp.run(10);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(screen.rowTexts().isEmpty());
        assertFalse(screen.activity.isFinishing());
    }
}
