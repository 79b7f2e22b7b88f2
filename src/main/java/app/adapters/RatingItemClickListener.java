/*
 * Handles a star pick in the rating dialog. The dialog closes first, then the position picks
 * either the store page or a thank-you toast. After that the app is marked rated in both cases, so
 * the prompt is not shown again.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.core.StringBuilderUtil;
import app.base.AppContext;

public class RatingItemClickListener implements AdapterView.OnItemClickListener {
    public final CopyTextAdapter adapter;
    public final Dialog dialog;

    public RatingItemClickListener(CopyTextAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.dialog.cancel();
        // only the highest ratings are sent to the store page
        if (i > 3) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(StringBuilderUtil.newBuilder("https://play.google.com/store/apps/details?id=").append(this.adapter.context.getPackageName()).toString()));
            this.adapter.context.startActivity(intent);
        } else {
            Toast.makeText(AppContext.get(), "Thanks for rating", 0).show();
        }

        this.adapter.markRated();
    }
}
