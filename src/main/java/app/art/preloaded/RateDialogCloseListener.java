/*
 * Closes the rating dialog from its close button and records the app as rated through markAsRated,
 * so closing the dialog counts the same as choosing a rating.
 */
package app.art.preloaded;

import android.app.Dialog;
import android.view.View;

public class RateDialogCloseListener implements View.OnClickListener {
	public final MoreFragment moreFragment;

	public final Dialog dialog;

	public RateDialogCloseListener(MoreFragment moreFragment, Dialog dialog) {
		this.moreFragment = moreFragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
		moreFragment.markAsRated();
	}

}
