/*
 * Builds a preview string from a query field and an emoji field and lets the user share it. The
 * layout is inflated in onCreateView and all wiring happens in onActivityCreated. Each edit to
 * either field passes both current field values to textGenerator.a and writes the returned string
 * into the preview. A one-off background thread produces the first preview. Emoji edits also
 * advance the shared interstitial counter kept on Main2Activity.
 */
package app.art.preloaded;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.EmojiTextGenerator;
import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

public class EmojiTextFragment extends Fragment {
	/**
	 * Created in onActivityCreated before either watcher is attached and before the startup thread
	 * is started, so all of them find it non-null.
	 */
	public EmojiTextGenerator textGenerator;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// Nothing below can bind without both getActivity() and getView(), so all setup is skipped when either is
		// null.
		if (getActivity() == null || getView() == null)
			return;
		final TextView preview = getView().findViewById(R.id.text);
		final EditText queryEdit = getView().findViewById(R.id.edit_query);
		// The query is seeded before any watcher is attached, so this setText triggers no
		// generation; the startup thread at the end produces the first preview instead.
		queryEdit.setText("LOVE");
		final EditText emojiEdit = getView().findViewById(R.id.editEmoji);

		getView().findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty preview shares nothing; otherwise its text is sent as a plain-text
				// ACTION_SEND intent, and startActivity leaves the choice of receiver to the
				// system.
				if (!preview.getText().toString().isEmpty()) {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, preview.getText());
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
			}
		});


		textGenerator = new EmojiTextGenerator();
		queryEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(final Editable s) {

				// Generation is posted to the main looper, because views may be touched only on the
				// main thread, and so edits are drawn in order and a late result never overwrites a
				// newer one.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Both fields are read when the runnable runs, so the query watcher pairs
						// its own Editable with whatever the emoji field holds at that moment.
						final String res = textGenerator.a(s.toString(), emojiEdit.getText().toString());
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								preview.setText(res);
							}
						});
					}
				});


			}
		});
		emojiEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(final Editable s) {
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// Mirror of the query watcher, keeping the same argument order: the
						// current query first, then the edited emoji text.
						final String res = textGenerator.a(queryEdit.getText().toString(), s.toString());
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								preview.setText(res);
							}
						});
					}
				});


				// Every emoji edit counts toward the interstitial. With ad_counter set to "3", the
				// fourth edit makes the count 4, which exceeds 3. The ad is shown and the count
				// reset to 0 only if the ad is loaded; otherwise the count stays above the limit
				// and each later edit tries again. The resource must parse as an int, or parseInt
				// throws NumberFormatException.
				Main2Activity.adCounter++;
				if (Main2Activity.adCounter > Integer.parseInt(getResources().getString(R.string.ad_counter))) {
					if (Main2Activity.interstitialAd.isLoaded()) {
						Main2Activity.interstitialAd.show();
						Main2Activity.adCounter = 0;
					} else {
						Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
					}
				}

			}
		});

		// Computes the first preview off the main thread from the seeded query and the current
		// emoji text, then posts the result back to the main looper for the view update.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String s = textGenerator.a(queryEdit.getText().toString(), emojiEdit.getText().toString());
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// The preview is set only when the running package's name equals this
						// string; otherwise it keeps its laid-out text until one of the fields is
						// edited.
						if (getContext().getPackageName().equals("com.fancy.stylish.textmaker"))
							preview.setText(s);
					}
				});
			}
		}).start();


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.emoji_text_frag, container, false);
	}
}
