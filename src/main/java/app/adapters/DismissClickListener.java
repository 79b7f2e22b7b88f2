/*
 * Closes the rating dialog from its close button and records the app as rated, so
 * CopyTextAdapter.showRatingDialog stops offering the dialog.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final CopyTextAdapter adapter;
    public final Dialog dialog;

    public DismissClickListener(CopyTextAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();

        this.adapter.markRated();
    }
}
