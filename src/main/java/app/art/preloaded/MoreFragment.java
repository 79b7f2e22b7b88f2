/*
 * Shows a grid of six actions and runs whichever one is tapped: more apps, rate, share, privacy,
 * contact and feedback. Titles, icons and colors sit in parallel arrays, zipped by index into
 * TitledValue items for MoreAppsAdapter. The clicked position picks the handler in the switch. The
 * rate action opens a star dialog whose two listeners hold this fragment, close the dialog and
 * call back into markAsRated.
 */
package app.art.preloaded;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.adapters.MoreAppsAdapter;
import app.adapters.StarRatingAdapter;
import app.model.TitledValue;
import com.fancy.stylish.textmaker.R;

import java.util.ArrayList;

public class MoreFragment extends Fragment {
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getActivity() == null || getView() == null)
			return;
		// The three arrays must keep the same length and order, since index i of each forms one
		// grid cell and the same index selects the action in the click switch.
		String[] text = {"More Apps", "Rate Us", "Share", "Privacy Policy", "Contact", "Feedback"};
		int[] images = {R.drawable.ic_android_black_24dp, R.drawable.ic_stars_black_24dp, R.drawable.ic_share_black_24dp,
				R.drawable.ic_security_black_24dp, R.drawable.ic_mail_black_24dp, R.drawable.ic_feedback_black_24dp};

		int[] colors = {getResources().getColor(R.color.red), getResources().getColor(R.color.purple), getResources().getColor(R.color.darkgreen),
				getResources().getColor(R.color.darkblue), getResources().getColor(R.color.darkyellow), getResources().getColor(R.color.darkgrey)};
		ArrayList<TitledValue> list = new ArrayList<>();
		for (int i = 0; i < text.length; i++)
			list.add(new TitledValue(images[i], text[i], colors[i]));
		GridView listView = getView().findViewById(R.id.listView);
		listView.setAdapter(new MoreAppsAdapter(getActivity(), list));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Positions follow the array order above: 0 more apps, 1 rate, 2 share, 3 privacy;
				// 4 and 5 both mail the contact address and differ only in the subject.
				switch (i) {
					case 0:
						moreApps();
						break;
					case 1:
						rate();
						break;
					case 2:
						share();
						break;
					case 3:
						privacy();
						break;
					case 4:
						feedback(R.string.contact_mail, "Contact");
						break;
					case 5:
						feedback(R.string.contact_mail, "Feedback");
						break;
					case 6:
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=my.name.ringtone.maker.callernameringtonemaker"));
						startActivity(intent);
						break;
					default:
						break;
				}
			}
		});


	}

	/**
	 * Builds the rating dialog by hand. The star layout goes into a transparent, full-width window
	 * holding a grid of five items labelled 1 to 5. The grid and the close button each get a
	 * listener that cancels the dialog and marks the app as rated.
	 */
	private void rate() {

		final Dialog dialog = new Dialog(getContext());
		ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(getContext()).
				inflate(R.layout.star, new ConstraintLayout(getContext()));

		dialog.setContentView(view);

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		GridView gridView = (GridView) view.findViewById(R.id.grid);
		gridView.setAdapter(new StarRatingAdapter(new String[]{"1", "2", "3", "4", "5"}, getContext()));
		gridView.setOnItemClickListener(new RateDialogItemListener(this, dialog));
		view.findViewById(R.id.close).
				setOnClickListener(new RateDialogCloseListener(this, dialog));
		dialog.show();
	}

	/**
	 * tracks when user has rated
	 */
	public void markAsRated() {
		// Stores true under the key "rated" in a preferences file that is also named "rated",
		// using mode 0 (private). commit writes synchronously on the calling thread, which here is
		// the main thread handling the click.
		SharedPreferences settings = getContext().getSharedPreferences("rated", 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("rated", true);
		editor.commit();
	}

	/**
	 * The shared text ends with a store link built from this app's own package name.
	 */
	private void share() {

		Intent sendIntent = new Intent();

		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT,
				"Best ever text styling app with multiple features. Download from play store- https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
		startActivity(sendIntent);

	}


	private void moreApps() {
		try {

			// Create market search intent
			String uri = "market://search?q=pub:%s";
			// Get developer name
			final String sDevName = "Maplewood+Apps";

			// Open up the Play Store application if it exists
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String
					.format(uri, sDevName))));
		} catch (ActivityNotFoundException anfe) {
			// If there is no installed application that can
			// intercept our "market:" schema intent, then we will catch the
			// ActivityNotFoundException and redirect the user to our
			// developer page
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/developer?id=Maplewood+Apps")));
		}
	}

	/**
	 * Any exception from opening the policy page is caught and only printed, so a tap with no
	 * handler available does nothing visible.
	 */
	private void privacy() {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse("https://sites.google.com/view/maplewood-apps/home"));
			startActivity(browserIntent);
		}
		catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * msgId is a string resource holding the address. Uri.fromParts turns it into a mailto: uri,
	 * so ACTION_SENDTO reaches only apps that handle mailto, and the subject fills the email
	 * subject.
	 */
	private void feedback(int msgId, String subject) {
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO,
				Uri.fromParts(
						"mailto", getString(msgId), null));

		sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

		try {
			startActivity(sendIntent);
		} catch (ActivityNotFoundException exception) {
			// With no email app the failure is only printed, as in privacy().
			exception.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.more_frag, container, false);
	}


}
