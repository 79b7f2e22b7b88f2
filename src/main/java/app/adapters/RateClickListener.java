/*
 * On click, closes the dialog and opens this app's store details page through an ACTION_VIEW
 * intent. The host argument is accepted but not stored; only the dialog and context are used.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.StringBuilderUtil;

public class RateClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Context context;
    public RateClickListener(RatingHost host, Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();

        Intent intent = new Intent("android.intent.action.VIEW");
        // Appending getPackageName() makes the page match whatever package this build runs as.
        intent.setData(Uri.parse(StringBuilderUtil.newBuilder("https://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString()));
        context.startActivity(intent);
    }
}
