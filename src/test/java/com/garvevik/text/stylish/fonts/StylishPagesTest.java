/*
 * Drives the launched app's stylish, text-art and pro-name pages and its share sheet through
 * AppScreen. Expected rows are computed from StyleListProvider or ArtTextProvider for the same
 * input. After each edit the tests wait with until, because the list changes later than the edit,
 * and one literal check per test pins the providers' own output. The share test registers a single
 * share-capable activity, so one target resolves and the rest report not installed. clip reads the
 * clipboard's first item back.
 */
package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import app.core.ArtTextProvider;
import app.core.StyleListProvider;

import com.fancy.stylish.textmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StylishPagesTest {

    @Test
    public void stylishPageListsTheTextInEveryStyleAndCopiesARow() throws Exception {
        AppScreen screen = AppScreen.launch();
        StyleListProvider styles = new StyleListProvider(screen.activity);
        screen.view(R.id.go).performClick();
        screen.until(() -> screen.rowTexts().equals(styles.getStyledTexts("type something")));
        screen.<EditText>view(R.id.edit_query).setText("abc 12");
        screen.assertListUntouchedOffTheMainThread();
        List<String> styled = styles.getStyledTexts("abc 12");
        // Pins the first style literally, so a change in StyleListProvider itself fails here and
        // not only as a mismatch with the list.
        assertEquals("𝐚𝐛𝐜 𝟏𝟐", styled.get(0));
        screen.until(() -> screen.rowTexts().equals(styled));
        // Uses row 1, not row 0, so the clip must match that row's own text rather than the first
        // style.
        screen.rows().get(1).findViewById(R.id.copy).performClick();
        assertEquals(styled.get(1), clip(screen));
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapOpensTheShareSheetWhoseItemsCopyShareOrSendToTheApp() throws Exception {
        AppScreen screen = AppScreen.launch();
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Share");
        // Registers one activity that accepts plain-text ACTION_SEND. CATEGORY_DEFAULT is needed
        // for an implicit intent to resolve to it, so only this share target counts as installed.
        shadowOf(screen.activity.getPackageManager()).addActivityIfNotPresent(instagram);
        IntentFilter share = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        share.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(screen.activity.getPackageManager()).addIntentFilterForActivity(instagram, share);
        String text = screen.rowTexts().get(0);
        screen.rows().get(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(text, ((TextView) sheet.findViewById(R.id.text)).getText().toString());
        GridView items = sheet.findViewById(R.id.sharing);
        // Six items, in the order the clicks below check: copy, share, Instagram, then Facebook,
        // WhatsApp and Twitter.
        assertEquals(6, items.getAdapter().getCount());

        items.performItemClick(null, 0, 0);
        assertEquals(text, clip(screen));
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        items.performItemClick(null, 1, 1);
        // Share wraps the send in a chooser, and the inner intent rides in EXTRA_INTENT.
        Intent chooser = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        items.performItemClick(null, 2, 2);
        // The Instagram item starts its send directly, addressed to that package, with no chooser.
        send = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        String[] apps = {"Facebook", "WhatsApp", "Twitter"};
        for (int i = 3; i < 6; i++) {
            // Position i names apps[i - 3]: 3 is Facebook, 4 is WhatsApp and 5 is Twitter, and
            // none of them was registered.
            items.performItemClick(null, i, i);
            assertEquals(apps[i - 3] + " is not installed", ShadowToast.getTextOfLatestToast());
        }
        // The two intents above were already taken from the queue, so this proves the three
        // missing apps started nothing.
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
    }

    @Test
    public void textArtPageListsThePickedStyleInsideEveryDecoration() throws Exception {
        AppScreen screen = AppScreen.launch();
        screen.openTab(1);
        Spinner spinner = screen.view(R.id.spinner1);
        // The spinner gets its adapter only once the page has loaded.
        screen.until(() -> spinner.getAdapter() != null);
        List<Object> listed = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            listed.add(spinner.getAdapter().getItem(i));
        }
        // The spinner offers Normal first, then every style of the fixed text "text style".
        List<String> styles = new ArrayList<>(List.of("Normal"));
        styles.addAll(new StyleListProvider(screen.activity).getStyledTexts("text style"));
        assertEquals(styles, listed);
        assertEquals("𝐭𝐞𝐱𝐭 𝐬𝐭𝐲𝐥𝐞", listed.get(1));

        spinner.setSelection(1);
        // Rows appear only after a style is picked.
        screen.until(() -> !screen.rows().isEmpty());
        screen.<EditText>view(R.id.edit_query).setText("hi");
        screen.assertListUntouchedOffTheMainThread();
        ArtTextProvider art = new ArtTextProvider(screen.activity);
        List<String> decorated = new ArrayList<>();
        // Each row is prefixes[i] + text + suffixes[i], with the text in spinner style 1, the bold
        // form that matches listed.get(1).
        for (int i = 0; i < art.prefixes.length; i++) {
            decorated.add(art.prefixes[i] + "𝐡𝐢" + art.suffixes[i]);
        }
        assertEquals("★彡 𝐡𝐢 彡★", decorated.get(0));
        screen.until(() -> screen.rowTexts().equals(decorated));
    }

    @Test
    public void proNamePageListsTheNameThenItsStylesAndInsertsASymbolAtTheCursor() throws Exception {
        AppScreen screen = AppScreen.launch();
        screen.openTab(3);
        screen.until(() -> !screen.rows().isEmpty());
        EditText name = screen.view(R.id.edit_query);
        name.setText("ace");
        screen.assertListUntouchedOffTheMainThread();
        // Pro Name lists the plain name first, then its styles.
        List<String> expected = new ArrayList<>(List.of("ace"));
        expected.addAll(new StyleListProvider(screen.activity).getStyledTexts("ace"));
        assertEquals("𝐚𝐜𝐞", expected.get(1));
        screen.until(() -> screen.rowTexts().equals(expected));

        GridView symbols = screen.view(R.id.gridView);
        screen.view(R.id.textChoose1).performClick();
        assertEquals(View.VISIBLE, symbols.getVisibility());
        // With the cursor after "a", grid item 2 is inserted there, which turns "ace" into "a♛ce",
        // and the grid hides again.
        name.setSelection(1);
        symbols.performItemClick(null, 2, 2);
        assertEquals("a♛ce", name.getText().toString());
        assertEquals(View.GONE, symbols.getVisibility());
        // Row 0 follows the edited name once the list has caught up.
        screen.until(() -> screen.rowTexts().get(0).equals("a♛ce"));
    }

    private static String clip(AppScreen screen) {
        ClipboardManager clipboard = screen.activity.getSystemService(ClipboardManager.class);
        // getPrimaryClip is null when nothing was copied, so the test then fails here with a
        // NullPointerException.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
