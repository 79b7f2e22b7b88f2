/*
 * Robolectric tests for the emoji, repeat, preloaded art, help and more pages, and for the timed
 * rating prompt. Each test launches the activity, opens a tab and drives its views like a user.
 * Started activities are read with next(), which takes them one at a time in start order, and
 * returns null when none is left. Rating checks rest on the "rated" flag in SharedPreferences,
 * which is cleared between rounds so the prompt can appear again.
 */
package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.core.EmojiTextGenerator;

import com.fancy.stylish.textmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MorePagesTest {
    /**
     * The store page for this package: any store-opening rating must open exactly this address.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.fancy.stylish.textmaker";
    private AppScreen screen;

    @Test
    public void emojiPageDrawsTheFieldsAndSharesTheDrawing() throws Exception {
        screen = AppScreen.launch();
        screen.openTab(2);
        TextView preview = screen.view(R.id.text);
        EmojiTextGenerator generator = new EmojiTextGenerator();
        // The page starts drawing its own sample text with a heart. until keeps the looper and the
        // page's threads running until the preview matches.
        screen.until(() -> text(preview).equals(generator.a("LOVE", "❤")));
        // The letter L's first glyph row is "#....", so it starts with one emoji, four ideographic
        // spaces and a newline.
        assertTrue(text(preview).startsWith("❤\u3000\u3000\u3000\u3000\n"));
        screen.<EditText>view(R.id.edit_query).setText("Hi");
        screen.until(() -> text(preview).equals(generator.a("Hi", "❤")));
        screen.<EditText>view(R.id.editEmoji).setText("⭐");
        screen.until(() -> text(preview).equals(generator.a("Hi", "⭐")));

        screen.view(R.id.share).performClick();
        assertShared(text(preview));
        // Once the query is emptied, the preview empties and share starts nothing.
        screen.<EditText>view(R.id.edit_query).setText("");
        screen.until(() -> text(preview).isEmpty());
        screen.view(R.id.share).performClick();
        assertNull(next());
    }

    @Test
    public void repeatPageRepeatsByCountOnSpacesOrLinesAndKeepsItOnAnEmptyOrTooLargeCount() throws Exception {
        screen = AppScreen.launch();
        screen.openTab(5);
        TextView output = screen.view(R.id.text);
        EditText query = screen.view(R.id.edit_query);
        EditText count = screen.view(R.id.number);
        CheckBox lines = screen.view(R.id.checkbox);
        query.setText("ab");
        // The default count is 5, and every copy, the last one included, is followed by a space.
        screen.until(() -> text(output).equals("ab ab ab ab ab "));
        count.setText("3");
        screen.until(() -> text(output).equals("ab ab ab "));
        lines.setChecked(true);
        // Line mode puts a newline after each copy instead of a space.
        screen.until(() -> text(output).equals("ab\nab\nab\n"));

        // An empty count makes the page keep what it drew last, even though the query and the
        // checkbox change afterwards.
        count.setText("");
        query.setText("x");
        lines.setChecked(false);
        StartApp.run(8);
        assertEquals("ab\nab\nab\n", text(output));
        // 99999999999 is above Integer.MAX_VALUE (2147483647), and it too leaves the output
        // unchanged.
        count.setText("99999999999");
        lines.setChecked(true);
        StartApp.run(8);
        assertEquals("ab\nab\nab\n", text(output));
        screen.view(R.id.share).performClick();
        // Share sends the output kept on screen, not the changed inputs.
        assertShared("ab\nab\nab\n");
    }

    @Test
    public void preloadedArtPageCopiesAndOpensTheShareSheetOnEachRow() throws Exception {
        screen = AppScreen.launch();
        screen.openTab(6);
        List<String> texts = screen.rowTexts();
        assertEquals(14, texts.size());
        assertEquals("ad", texts.get(0));
        ClipboardManager clipboard = screen.activity.getSystemService(ClipboardManager.class);
        for (int i = 0; i < texts.size(); i++) {
            View row = screen.rows().get(i);
            row.findViewById(R.id.copy).performClick();
            assertEquals(texts.get(i), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // Each copy both fills the clipboard and shows the "Copied" toast.
            assertEquals("Copied", ShadowToast.getTextOfLatestToast());
            row.performClick();
            // dialogs keeps every shown sharing dialog oldest first, so the i-th one belongs to
            // row i.
            Dialog sheet = dialogs(R.id.sharing).get(i);
            assertTrue(sheet.isShowing());
            assertEquals(texts.get(i), text(sheet.findViewById(R.id.text)));
        }
    }

    @Test
    public void helpPageListsEveryQuestionWithItsAnswerUnderTheVideoRow() throws Exception {
        screen = AppScreen.launch();
        screen.openTab(7);
        ListView list = screen.view(R.id.listView);
        screen.until(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        String[] one = screen.activity.getResources().getStringArray(R.array.one);
        String[] two = screen.activity.getResources().getStringArray(R.array.two);
        // One extra row at position 0 holds the video link, so question i sits at adapter position
        // i + 1.
        assertEquals(one.length + 1, adapter.getCount());
        for (int i = 0; i < one.length; i++) {
            View row = adapter.getView(i + 1, null, list);
            assertEquals(one[i], text(row.findViewById(R.id.one)));
            assertEquals(two[i], text(row.findViewById(R.id.two)));
        }
        View video = adapter.getView(0, null, list).findViewById(R.id.text);
        assertEquals("Watch the video", text(video));
        video.performClick();
        // Tapping the video row starts a view intent for the video's address.
        assertEquals(Uri.parse("https://youtu.be/kE0cp5tKAYk"), next().getData());
    }

    @Test
    public void morePageItemsStartTheirIntentsAndRateUsSendsThreeStarsUpToTheStore() throws Exception {
        screen = AppScreen.launch();
        screen.openTab(8);
        GridView grid = screen.view(R.id.listView);
        // Item order: 0 searches the publisher on the market, 1 rates, 2 shares the app, 3 views a
        // page, 4 and 5 write mail.
        assertEquals(6, grid.getAdapter().getCount());
        tap(grid, 0);
        assertEquals(Uri.parse("market://search?q=pub:Maplewood+Apps"), next().getData());
        tap(grid, 2);
        Intent share = next();
        assertEquals("text/plain", share.getType());
        // The shared text ends with the store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
        tap(grid, 3);
        assertEquals(Intent.ACTION_VIEW, next().getAction());
        String[] subjects = {"Contact", "Feedback"};
        for (int i = 0; i < 2; i++) {
            tap(grid, 4 + i);
            Intent mail = next();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            // For a mailto URI, the scheme-specific part is the address.
            assertEquals("contact@example.com", mail.getData().getSchemeSpecificPart());
            assertEquals(subjects[i], mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }

        SharedPreferences prefs = screen.activity.getSharedPreferences("rated", 0);
        tap(grid, 1);
        // From this page, three stars already open the store. The flag is cleared before each
        // round so the dialog appears again.
        assertRated(pickStar(3), STORE);
        prefs.edit().clear().commit();
        tap(grid, 1);
        assertRated(pickStar(2), null);
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
        prefs.edit().clear().commit();
        tap(grid, 1);
        lastStarDialog().findViewById(R.id.close).performClick();
        // Closing stores the flag too, and opens nothing.
        assertRated(lastStarDialog(), null);

        // Without a market app the developer's web page opens.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Maplewood+Apps"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(screen.activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // checkActivities(true) makes a start that nothing resolves fail. The market search then
        // fails, and only the web intent, which has a resolver added, can start.
        shadowOf(screen.activity.getApplication()).checkActivities(true);
        tap(grid, 0);
        assertEquals(web.getData(), next().getData());
    }

    @Test
    public void afterFortySecondsCopyAndBackOfferTheRatingUntilRated() throws Exception {
        screen = AppScreen.launch();
        View copy = screen.rows().get(0).findViewById(R.id.copy);
        copy.performClick();
        // Before the 40 s delay has run, copy shows no star dialog.
        assertEquals(0, dialogs(R.id.grid).size());
        // Running 40 s of the main looper runs the posted ActivityFlagRunnable, which sets
        // adLoaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));

        copy.performClick();
        // In Main2Activity's dialog, four stars is position 3. The listener opens the store only
        // for positions above 3, so this only thanks.
        assertRated(pickStar(4), null);
        assertEquals("Thanks for rating", ShadowToast.getTextOfLatestToast());
        copy.performClick();
        // Once rated, copy adds no dialog.
        assertEquals(1, dialogs(R.id.grid).size());

        SharedPreferences prefs = screen.activity.getSharedPreferences("rated", 0);
        prefs.edit().clear().commit();
        copy.performClick();
        lastStarDialog().findViewById(R.id.close).performClick();
        assertRated(lastStarDialog(), null);

        prefs.edit().clear().commit();
        screen.activity.onBackPressed();
        // Five stars is position 4, which is above 3, so the store opens.
        assertRated(pickStar(5), STORE);
        copy.performClick();
        screen.activity.onBackPressed();
        // The three star dialogs come from the copies and the back before rating. After five
        // stars, copy adds none and back finishes.
        assertEquals(3, dialogs(R.id.grid).size());
        assertTrue(screen.activity.isFinishing());
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private Intent next() {
        return shadowOf(screen.activity).getNextStartedActivity();
    }

    private void assertShared(String text) {
        Intent sent = next();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals(text, sent.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    private static void tap(GridView grid, int position) {
        // performItemClick needs a row view, so one is built from the adapter, and the position
        // also serves as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** The shown dialogs holding view id, oldest first (an interstitial may show over them). */
    private static List<Dialog> dialogs(int id) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(id) != null) {
                found.add(dialog);
            }
        }
        return found;
    }

    private static Dialog lastStarDialog() {
        List<Dialog> stars = dialogs(R.id.grid);
        // The most recently shown star dialog.
        return stars.get(stars.size() - 1);
    }

    /** Picks stars (1-5) in the latest star dialog and returns it. */
    private static Dialog pickStar(int stars) {
        Dialog dialog = lastStarDialog();
        assertTrue(dialog.isShowing());
        // Stars 1-5 sit at grid positions 0-4.
        tap(dialog.findViewById(R.id.grid), stars - 1);
        return dialog;
    }

    /** The dialog is closed, the flag stored, and the store page opened only when store is given. */
    private void assertRated(Dialog dialog, String store) {
        assertFalse(dialog.isShowing());
        assertTrue(screen.activity.getSharedPreferences("rated", 0).getBoolean("rated", false));
        Intent opened = next();
        // A null next() means no activity was started, which matches a null store.
        assertEquals(store, opened == null ? null : opened.getDataString());
    }
}
