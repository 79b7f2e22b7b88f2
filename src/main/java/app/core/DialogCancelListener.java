package app.core;

import android.app.Dialog;
import android.view.View;

import com.garvevik.text.stylish.fonts.Main2Activity;

/**
 * Close button of Main2Activity's rating dialog: cancels it and stores the rated flag, so the
 * prompt is not shown again.
 */
public class DialogCancelListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final Dialog dialog;

    public DialogCancelListener(Main2Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
        this.activity.markRated();
    }
}
