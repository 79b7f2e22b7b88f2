package app.core;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.garvevik.text.stylish.fonts.Main2Activity;

/**
 * Star tap of Main2Activity's rating dialog: closes it, opens this app's store page for five stars
 * or thanks otherwise, and records the rating in both cases.
 */
public class RatingItemClickListener implements AdapterView.OnItemClickListener {
    public final Main2Activity activity;
    public final Dialog dialog;

    public RatingItemClickListener(Main2Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        this.dialog.cancel();
        if (i > 3) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(StringBuilderUtil.newBuilder("https://play.google.com/store/apps/details?id=").append(this.activity.getPackageName()).toString()));
            this.activity.startActivity(intent);
        } else {
            Toast.makeText(this.activity, "Thanks for rating", Toast.LENGTH_SHORT).show();
        }
        this.activity.markRated();
    }
}
