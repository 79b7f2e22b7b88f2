/*
 * Handles a tap in the share grid for one fixed text. Position 0 puts the text on the clipboard
 * and shows a toast, and position 1 opens the system chooser with a plain-text send intent.
 * Positions 2 to 5 send that same intent straight to one app's package. The packages and names
 * arrays are read by grid position.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

/**
 * Item taps of the share grid, in the order of Main2Activity.ShareAdapter's icons: copy, share,
 * Instagram, Facebook, WhatsApp, Twitter.
 */
public class ShareClickListener implements AdapterView.OnItemClickListener {
    public final Main2Activity activity;
    public final String text;
    /**
     * Entries 0 and 1 are null because those positions return before the lookup. A position above
     * 5 would throw ArrayIndexOutOfBoundsException.
     */
    public final String[] packages = {null, null, "com.instagram.android", "com.facebook.katana", "com.whatsapp", "com.twitter.android"};
    public final String[] names = {null, null, "Instagram", "Facebook", "WhatsApp", "Twitter"};

    public ShareClickListener(Main2Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == 0) {
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text is used both as the clip's label and as its content.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text));
            Toast.makeText(activity, activity.getString(R.string.copied), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        if (position == 1) {
            // A null title leaves the chooser with its default title.
            activity.startActivity(Intent.createChooser(sendIntent, null));
            return;
        }
        // With a package set, only that app can take the intent. resolveActivity returns null when
        // no activity in it matches, so the toast replaces a start that nothing could handle.
        sendIntent.setPackage(packages[position]);
        if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(sendIntent);
        } else {
            Toast.makeText(activity, names[position] + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }
}
