package app.art.preloaded;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ArtTextProvider;
import app.adapters.CopyTextAdapter;
import app.model.LabelCount;

import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

import java.util.ArrayList;
import java.util.Random;

/**
 * Lists each decoration of the input in the chosen style; work runs on background threads and
 * views, and the list shown once the adapter exists, change only in posts to the main looper.
 */
public class TextArtFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<LabelCount> artItems;
    public CopyTextAdapter adapter;
    public ArtTextProvider artTextProvider;
    public boolean loaded;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //create and display text art when the fragment activity is created
        if (getActivity() != null && getView() != null) {
            artTextProvider = new ArtTextProvider(getActivity());
            EditText inputField = getView().findViewById(R.id.edit_query);
            Spinner spinner = getView().findViewById(R.id.spinner1);
            //load Art Style in a different thread
            Thread fetchThread = new Thread(new StyleLoader(this, spinner,
                    inputField));
            fetchThread.start();
        }
    }

    /**
     * Style 0 keeps the text; style n uses entry n-1 of R.array.texts, which needs at least 36
     * comma-separated symbols.
     */
    public ArrayList<LabelCount> generateArt(String text, int selected_style) {
        // Refills the same list instance handed to CopyTextAdapter rather than replacing it.
        if(artItems != null)
            artItems.clear();
        else
            artItems = new ArrayList<>();
        int[] colors = getActivity().getResources().getIntArray(R.array.colors);
        ArtTextProvider provider = artTextProvider;
        // Fails if called before onActivityCreated sets the provider.
        if (provider == null)
            throw new NullPointerException();
        String main;
        if (selected_style != 0) {
            StringBuilder lower = new StringBuilder();
            for (char c : text.toCharArray())
                lower.append(Character.toLowerCase(c));
            //symbols of the style: a-z first, then 1-9, then 0
            String[] symbols = provider.context.getResources().getStringArray(R.array.texts)[selected_style - 1].split(",");
            StringBuilder styled = new StringBuilder();
            for (char c : lower.toString().toCharArray()) {
                // a-z map to 0-25, 1-9 to 26-34 and 0 to 35; "b7" gives symbols[1] then
                // symbols[32].
                int index = -1;
                if (c >= 'a' && c <= 'z')
                    index = c - 'a';
                else if (c >= '1' && c <= '9')
                    index = 26 + (c - '1');
                else if (c == '0')
                    index = 35;
                //characters without a symbol are kept as they are
                styled.append(index >= 0 ? symbols[index] : String.valueOf(c));
            }
            main = styled.toString();
        } else
            main = text;
        //wrap the text with every decoration
        ArrayList<String> list = new ArrayList<>();
        // Needs suffixes at least as long as prefixes.
        for (int i = 0; i < provider.prefixes.length; i++)
            list.add(provider.prefixes[i] + main + provider.suffixes[i]);
        Random rand = new Random();
        for (int i = 0; i < list.size(); i++) {
            String substring = list.get(i);
            // R.array.colors must not be empty, or nextInt(0) throws.
            int color = colors[rand.nextInt(colors.length)];
            artItems.add(new LabelCount(substring, color));
        }
        return artItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.text_art_frag, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's receiver goes with the view it fills.
        if (adapter != null)
            adapter.unregister();
    }

    /**
     * The first call builds the list view and adapter; later calls refill artItems and notify
     * through updater. Only the first swaps "" for default text; only later ones set loaded.
     */
    public void loadArtAsync(final int style, final String text) {
        Thread t;
        if(adapter != null) {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Views, and the list the adapter shows, may only change on the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            generateArt(text, style);
                            adapter.notifyDataSetChanged();
                            loaded = true;
                        }
                    });
                }
            });
        }
        else {
            t = new Thread(new Runnable() {
                @Override
                public void run() {
                    //If the Input is empty use predefined text
                    if (text.equals("")) {
                        generateArt("text decoration", style);
                    } else
                        generateArt(text, style);

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The view may be gone by the time generation ends.
                                if(getView() != null) {
                                    if(recyclerView == null) {
                                        recyclerView = getView().findViewById(R.id.recyclerView);
                                        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    }
                                    adapter = new CopyTextAdapter(getActivity(), artItems, new int[]{getResources().getColor(R.color.purple),getResources().getColor(R.color.purple_lowalpha)});
                                    recyclerView.setAdapter(adapter);
                                }
                            }
                            catch (Exception e){
                                    Log.i("error_tag", e.toString());
                                    e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
            t.start();
    }

    /**
     * Counts calls in a static counter; past R.string.ad_counter (for 3, the fourth call) show() runs
     * and the counter resets.
     */
    public void showInterstitialAd() {
        Main2Activity.adCounter = Main2Activity.adCounter + 1;
        if(Main2Activity.adCounter > Integer.parseInt(getResources().getString(R.string.ad_counter))) {
            // While isLoaded() is false the counter stays past the limit, so each later call retries.
            if (Main2Activity.interstitialAd.isLoaded()) {
                Main2Activity.interstitialAd.show();
                Main2Activity.adCounter = 0;
            } else {
                Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
            }
        }
    }

}
