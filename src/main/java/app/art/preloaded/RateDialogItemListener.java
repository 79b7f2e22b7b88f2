/*
 * Handles a tap on a rating item: it cancels the dialog, opens this app's store page for high
 * ratings or shows a thank-you toast for low ones, and records every tap through markAsRated.
 */
package app.art.preloaded;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

public class RateDialogItemListener implements AdapterView.OnItemClickListener {
	public final MoreFragment moreFragment;
	public final Dialog dialog;

	public RateDialogItemListener(MoreFragment moreFragment, Dialog dialog) {
		this.moreFragment=moreFragment;
		this.dialog=dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		dialog.cancel();
		// pos is zero-based, so pos > 1 means the item labelled "3" or higher in the five-item
		// grid MoreFragment supplies.
		if(pos>1){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + moreFragment.getContext().getPackageName()));
			moreFragment.startActivity(intent);
		}else{
			Toast.makeText(moreFragment.getActivity(), "Thanks for rating", Toast.LENGTH_SHORT).show();
		}
		moreFragment.markAsRated();
	}
}
