/*
 * Turns the typed query into a list of strings from wordSuggester.getStyledTexts and offers a grid
 * of fontNames entries to insert at the cursor. onActivityCreated loads fontNames on a background
 * thread and binds the grid later. Every query change and every Go tap calls showResults. The
 * first showResults call that reaches the main thread with a view builds the RecyclerView and its
 * CopyTextAdapter around the items list. Later calls refill that same list through fillItems and
 * notify the adapter.
 */
package app.art.preloaded;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CopyTextAdapter;
import app.core.ArtTextProvider;
import app.core.StyleListProvider;
import app.model.LabelCount;
import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

import java.util.ArrayList;
import java.util.Random;

public class ProNameFragment extends Fragment {
	/**
	 * Set true on the main thread each time a refill has been notified to the adapter.
	 */
	public boolean refreshed;
	public ArtTextProvider fontProvider;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if (getActivity() == null || getView() == null)
			return;


		fontProvider = new ArtTextProvider(getActivity());
		wordSuggester = new StyleListProvider(getActivity());

		final EditText queryEdit = getView().findViewById(R.id.edit_query);
		TextView textChoose1 = getView().findViewById(R.id.textChoose1);
		final GridView gridView = getView().findViewById(R.id.gridView);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


				// Picking an entry hides the grid and clears popupVisible together, keeping the
				// flag in step for the toggle below. The entry is then inserted at the cursor
				// position given by getSelectionStart.
				gridView.setVisibility(View.GONE);
				popupVisible = false;

				Editable secondtext = queryEdit.getText();
				int cursorPosition = queryEdit.getSelectionStart();
				secondtext.insert(cursorPosition, fontNames[position]);


			}
		});
		textChoose1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// popupVisible mirrors the grid's visibility, so each tap flips both the flag and
				// the grid.
				if (popupVisible) {
					gridView.setVisibility(View.GONE);
					popupVisible = false;
				} else {
					gridView.setVisibility(View.VISIBLE);
					popupVisible = true;
				}
			}
		});

		new Thread(new Runnable() {
			@Override
			public void run() {

				final ArrayList<String> list = new StyleListProvider(getActivity()).getStyledTexts("text style");

				// fontNames is assigned on this background thread; the grid click and the delayed
				// binding below read it on the main thread.
				fontNames = fontProvider.a();
				list.add(0, "Normal");
				// The grid is bound 500 ms later on the main thread, and the null checks also
				// cover a null fontNames result.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						// Binding runs half a second later on the main thread; getActivity() is checked
						// again because it may be null by then.
						if (getActivity() == null)
							return;
						if (gridView != null && fontNames != null && queryEdit != null) {
							gridView.setAdapter
									(new ArrayAdapter<String>(getActivity(), R.layout.griditem, fontNames));
							showResults(0, queryEdit.getText().toString());
						}
					}
				}, 500);
			}
		}).start();
		getView().findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty query becomes the placeholder "Write something". The ad counter then
				// works as on the emoji screen: with ad_counter "3", the fourth tap shows the
				// interstitial if it is loaded and resets the count.
				showResults(0, queryEdit.getText().toString().isEmpty() ? "Write something" : queryEdit.getText().toString());

				//add counter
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
		queryEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				// Runs on every change; until the adapter exists, each call starts its own thread.
				showResults(0, queryEdit.getText().toString().isEmpty() ? "Write something" : queryEdit.getText().toString());

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {


			}
		});


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pro_name_frag, container, false);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The adapter's receiver goes with the view it fills.
		if (recyclerAdapter != null)
			recyclerAdapter.unregister();
	}

	public CopyTextAdapter recyclerAdapter;
	public ArrayList<LabelCount> items;
	public StyleListProvider wordSuggester;
	public String[] fontNames;
	public boolean popupVisible = false;

	/**
	 * Clears and refills the existing list rather than replacing it, because the adapter was built
	 * with this same list object. The query goes first, followed by each suggested string, each
	 * paired with a color picked at random from the colors array, which must be non-empty.
	 * Example: "sam" with four suggestions yields five entries, "sam" first.
	 */
	public ArrayList fillItems(String initial) {
		if (items != null)
			items.clear();
		else
			items = new ArrayList<>();
		int[] colors = getActivity().getResources().getIntArray(R.array.colors);

		ArrayList<String> words = wordSuggester.getStyledTexts(initial);
		//add initial
		words.add(0, initial);

		//give each word a random color
		Random r = new Random();
		for (int i = 0; i < words.size(); i++)
			items.add(new LabelCount(words.get(i), colors[r.nextInt(colors.length)]));

		return items;
	}

	/**
	 * Before the adapter exists, the list is filled on a new thread, using "pro gamer" for an
	 * empty query. The RecyclerView then gets a linear layout and an adapter with the dark blue
	 * color pair on the main thread.
	 */
	public void showResults(int seed, final String query) {


		// Once the adapter exists, only the data is refilled and the adapter notified; the
		// RecyclerView is set up just once. The refill is posted to the main looper, where the
		// adapter reads the list, so edits are applied in order.
		if (recyclerAdapter != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {

					fillItems(query);
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							recyclerAdapter.notifyDataSetChanged();
							refreshed = true;
						}
					});
				}
			});
			return;
		}

		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				fillItems(query.equals("") ? "pro gamer" : query);
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						try {
							// If getView() is null here, recyclerAdapter stays null, so the next call
							// takes this setup path again.
							if (getView() == null)
								return;
							RecyclerView copyTextRecycler = (RecyclerView) getView().findViewById(R.id.recyclerView);
							copyTextRecycler.setLayoutManager
									(new LinearLayoutManager(getActivity()));
							int color1 = getResources().getColor(R.color.darkblue);
							int color2 = getResources().getColor(R.color.darkbluelowalpha);
							recyclerAdapter = new CopyTextAdapter(getActivity(), items, new int[]{color1, color2});
							copyTextRecycler.setAdapter(recyclerAdapter);
						} catch (Exception e) {
							Log.i("error_tag", e.toString());
							e.printStackTrace();
						}

					}
				});


			}
		});
		thread.start();
	}
}
