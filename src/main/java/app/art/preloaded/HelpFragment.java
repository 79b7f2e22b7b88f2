/*
 * Shows a help list built from two string-array resources paired entry by entry. The arrays are
 * read and zipped into KeyValue items on a background thread. The list is then handed to a
 * HelpListAdapter on the main thread, but only if the view and activity still exist.
 */
package app.art.preloaded;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.adapters.HelpListAdapter;
import app.model.KeyValue;
import com.fancy.stylish.textmaker.R;

import java.util.ArrayList;

public class HelpFragment extends Fragment {
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getActivity() == null || getView() == null)
			return;

		new Thread(new Runnable() {
			@Override
			public void run() {
				String[] one = getResources().getStringArray(R.array.one);
				String[] two = getResources().getStringArray(R.array.two);
				final ArrayList<KeyValue> entries = new ArrayList<>();
				// Pairs by index over the first array, so the second array needs at least as many
				// entries or two[i] throws ArrayIndexOutOfBoundsException; any extra entries in
				// the second array are ignored.
				for (int i = 0; i < one.length; i++)
					entries.add(new KeyValue(one[i], two[i]));

				// A zero delay still defers the binding to the main looper, where views may be
				// touched.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						// Checked again after the background load, since getView() or getActivity() may have become
						// null in between.
						if (getView() == null || getActivity() == null)
							return;
						ListView lv = getView().findViewById(R.id.listView);
						lv.setAdapter(new HelpListAdapter(getActivity(), entries));
					}
				}, 0);

			}
		}).start();


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.help_frag, container, false);
	}


}
