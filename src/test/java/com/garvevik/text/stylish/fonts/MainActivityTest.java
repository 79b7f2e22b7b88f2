/*
 * Robolectric tests of Main2Activity as AppScreen.launch starts it. They check the tab strip and
 * the first page's styled list, tab switching and back, the rating prompt on back, and the
 * page-switch ad counter. Every test launches afresh, so the static adCounter and adLoaded start
 * at 4 and false each time.
 */
package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.art.preloaded.EmojiTextFragment;
import app.art.preloaded.HelpFragment;
import app.art.preloaded.MoreFragment;
import app.art.preloaded.PreloadedArtFragment;
import app.art.preloaded.ProNameFragment;
import app.art.preloaded.RepeatTextFragment;
import app.art.preloaded.StylishTextFragment;
import app.art.preloaded.TextArtFragment;
import app.art.preloaded.TextImageFragment;
import app.core.StyleListProvider;

import com.fancy.stylish.textmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheTabsOverTheSamplePhraseInEveryStyle() throws Exception {
        AppScreen screen = AppScreen.launch();
        assertEquals(9, screen.tabStrip().items.getChildCount());
        assertEquals("Text Art", ((TextView) screen.tabStrip().items.getChildAt(1).findViewById(R.id.name)).getText().toString());

        // The expected rows come from the same provider the page uses, with the phrase the first
        // page starts with.
        List<String> styled = new StyleListProvider(screen.activity).getStyledTexts("fancy text");
        List<String> rows = screen.rowTexts();
        // CopyTextAdapter's own rows stand at 5 and at the end.
        assertEquals(styled.size() + 2, rows.size());
        assertEquals(styled.subList(0, 5), rows.subList(0, 5));
        // Styles from index 5 on move one row down. With 40 styles there are 42 rows: rows 0-4
        // hold styles 0-4, row 5 is the adapter's own, rows 6-40 hold styles 5-39, and row 41 is
        // the adapter's own again.
        assertEquals(styled.subList(5, styled.size()), rows.subList(6, rows.size() - 1));
    }

    @Test
    public void eachTabOpensItsPageAndBackReturnsToTheFirst() throws Exception {
        AppScreen screen = AppScreen.launch();
        Class<?>[] pages = {StylishTextFragment.class, TextArtFragment.class, EmojiTextFragment.class,
                ProNameFragment.class, TextImageFragment.class, RepeatTextFragment.class,
                PreloadedArtFragment.class, HelpFragment.class, MoreFragment.class};
        // Tabs are opened from last to first so the loop ends on the first page. The container
        // having one child after each switch shows the page was replaced rather than added on top.
        for (int page = 8; page >= 0; page--) {
            screen.openTab(page);
            assertEquals(pages[page], screen.page().getClass());
            assertEquals(1, screen.activity.<android.view.ViewGroup>findViewById(R.id.container).getChildCount());
        }
        // Only the shown page's list still listens on the local bus; the replaced ones let go.
        screen.until(() -> LocalBroadcastManager.getInstance(screen.activity).receivers.values().stream()
                .filter(filter -> filter.hasAction("adapter")).count() == 1);
        // Back from any tab but the first returns to the first page and reselects tab 0 instead of
        // finishing.
        screen.openTab(4);
        screen.activity.onBackPressed();
        assertEquals(StylishTextFragment.class, screen.page().getClass());
        assertEquals(0, screen.activity.tabAdapter.selectedIndex);
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void backOnTheFirstTabAsksForARatingUntilRatedThenFinishes() throws Exception {
        AppScreen screen = AppScreen.launch();
        // While not rated, back on the first tab shows the rating dialog instead of finishing. Its
        // close button stores the rated flag, so the second back finishes.
        screen.activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(screen.activity.isFinishing());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());

        screen.activity.onBackPressed();
        assertTrue(screen.activity.isFinishing());
    }

    @Test
    public void pageSwitchesPastTheAdCounterShowTheInterstitialAndRestartTheCount() throws Exception {
        AppScreen screen = AppScreen.launch();
        Dialog before = ShadowDialog.getLatestDialog();
        screen.openTab(7);
        // Launch leaves the counter at 4, and this switch raises it to 5. The next switch finds it
        // there, shows the interstitial and resets it to 0.
        assertEquals(5, Main2Activity.adCounter);
        screen.openTab(8);
        assertEquals(0, Main2Activity.adCounter);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotNull(ad);
        // Comparing against the dialog shown before the switches keeps a dialog from launch from
        // passing as the ad.
        assertTrue(ad != before && ad.isShowing());
    }
}
