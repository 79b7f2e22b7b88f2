/*
 * Tests the text-image page on tab 4: the colour popups for text and frame, the size spinner, the
 * style dialog fed from the page's textList, and saving and sharing the framed text as a PNG.
 * Expected style lists are the plain text followed by StyleListProvider's styles. The save test
 * first leaves storage permission ungranted, then grants it and decodes the written file to check
 * its size and pixels against the frame. Sharing is checked by reading the shared URI back and
 * comparing bytes.
 */
package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;

import app.art.preloaded.TextImageFragment;
import app.core.StyleListProvider;

import com.fancy.stylish.textmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextImageTest {

    /** Taps label, then the entry named title of the colour popup it shows. */
    private static void pickColour(AppScreen screen, int label, String title) {
        screen.view(label).performClick();
        // Robolectric records the latest ListPopupWindow on the application shadow, and its list
        // view holds the colour names.
        ListView list = shadowOf(screen.activity.getApplication()).getLatestListPopupWindow().getListView();
        // Every entry whose title matches is clicked with its own item id. With no match nothing
        // is clicked, and the colour check that follows fails.
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i).toString().equals(title)) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
            }
        }
    }

    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            items.add(list.getItemAtPosition(i).toString());
        }
        return items;
    }

    /** The style list the page should offer for text: the text, then its styled variants. */
    private static List<String> styles(AppScreen screen, String text) {
        List<String> styled = new StyleListProvider(screen.activity).getStyledTexts(text);
        // Index 0 is the unstyled text, because the page's textList starts with it.
        styled.add(0, text);
        return styled;
    }

    @Test
    public void colourSizeAndStylePickersChangeTheTextAndFrame() throws Exception {
        AppScreen screen = AppScreen.launch();
        screen.openTab(4);
        TextImageFragment page = (TextImageFragment) screen.page();
        EditText text = screen.view(R.id.text);

        pickColour(screen, R.id.textChoose1, "Pink");
        assertEquals(screen.activity.getColor(R.color.pink), text.getCurrentTextColor());
        // The entry titled Blue gives the frame R.color.darkblue.
        pickColour(screen, R.id.textChoose2, "Blue");
        FrameLayout frame = screen.view(R.id.frame);
        assertEquals(screen.activity.getColor(R.color.darkblue), ((ColorDrawable) frame.getBackground()).getColor());

        Spinner spinner = screen.view(R.id.textSize);
        // Thirty entries from 20 to 78 fit steps of 2 (20 + 2 × 29 = 78). Position 5 is then 20 +
        // 2 × 5 = 30, the size awaited below.
        assertEquals(30, spinner.getCount());
        assertEquals("20", spinner.getItemAtPosition(0));
        assertEquals("78", spinner.getItemAtPosition(29));
        spinner.setSelection(5);
        // getTextSize is in pixels, so 30 sp is converted with the same display metrics before
        // comparing.
        screen.until(() -> text.getTextSize() == TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30,
                screen.activity.getResources().getDisplayMetrics()));

        text.setText("abc");
        List<String> styled = styles(screen, "abc");
        // Waits for textList to hold the styles of abc before opening the dialog, which lists
        // textList.
        screen.until(() -> styled.equals(page.textList));
        screen.view(R.id.spinnerStyle).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listView);
        assertEquals(styled, items(list));
        // Position 2 is the second styled form, since 0 is the plain text. Picking it replaces the
        // text and closes the dialog.
        list.performItemClick(null, 2, 2);
        assertEquals(styled.get(2), text.getText().toString());
        assertFalse(dialog.isShowing());

        // Once the pick's own search is done, a second tap reuses the dialog with the new text's list.
        screen.until(() -> styles(screen, styled.get(2)).equals(page.textList));
        text.setText("xy");
        List<String> styledXy = styles(screen, "xy");
        screen.until(() -> styledXy.equals(page.textList));
        screen.view(R.id.spinnerStyle).performClick();
        // The same Dialog and ListView objects come back, now filled from the new textList.
        assertTrue(dialog.isShowing());
        assertEquals(styledXy, items(list));
        list.performItemClick(null, 3, 3);
        assertEquals(styledXy.get(3), text.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveAsksForStorageThenWritesThePngAndShareSendsIt() throws Exception {
        AppScreen screen = AppScreen.launch();
        screen.openTab(4);
        // The folder that saved images go into under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "Fancy Text Stech");
        // Without the permission granted, this first tap only requests WRITE_EXTERNAL_STORAGE and
        // writes nothing.
        screen.view(R.id.saveImage).performClick();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(screen.activity).getLastRequestedPermission().requestedPermissions);
        assertFalse(dir.exists());

        shadowOf(screen.activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gives the image text to draw, and the check below expects at least one pure white pixel.
        screen.<EditText>view(R.id.text).setText("WWW");
        screen.view(R.id.saveImage).performClick();
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        FrameLayout frame = screen.view(R.id.frame);
        byte[] png = Files.readAllBytes(saved[0].toPath());
        // A PNG file starts with byte 0x89 followed by "PNG", and ISO-8859-1 maps each byte to the
        // char of the same value.
        assertEquals("\u0089PNG", new String(png, 0, 4, "ISO-8859-1"));
        Bitmap image = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The file holds the frame alone, at the frame's laid-out size.
        assertEquals(frame.getWidth(), image.getWidth());
        assertEquals(frame.getHeight(), image.getHeight());
        // No frame colour was picked in this test, so pixel (1, 1) shows the frame's dark yellow
        // background.
        assertEquals(screen.activity.getColor(R.color.darkyellow), image.getPixel(1, 1));
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p == Color.WHITE));

        // Sharing writes a second file into the same folder, as the count of 2 below checks. The
        // sleep keeps the two writes at least 2 ms apart.
        Thread.sleep(2);
        screen.view(R.id.shareImage).performClick();
        Intent send = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from FileProvider, so it is a content URI under the provider authority
        // rather than a file path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.fancy.text.stylish.fonts.provider", uri.getAuthority());
        assertEquals(2, dir.listFiles().length);
        // Not closed: closing a ParcelFileDescriptor needs java.io opened to Robolectric.
        assertArrayEquals(png, screen.activity.getContentResolver().openInputStream(uri).readAllBytes());
    }
}
