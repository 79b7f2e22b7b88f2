/*
 * Shows styled variants of the typed text in a RecyclerView, with a Go button that rebuilds them
 * and counts toward an interstitial ad. onCreateView stores rootView, and onActivityCreated relies
 * on it to wire the query field and button and to start StylishLoadTask. That task fills
 * styledItems and attaches the adapter. Each later edit or Go press calls updateItems, which
 * rebuilds the shared styledItems list on the main looper and then notifies the adapter.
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
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CopyTextAdapter;
import app.core.StyleListProvider;
import app.model.LabelCount;
import app.core.StringBuilderUtil;

import com.fancy.stylish.textmaker.R;
import com.garvevik.text.stylish.fonts.Main2Activity;

import java.util.ArrayList;
import java.util.Random;

public class StylishTextFragment extends Fragment {

    /**
     * Shared by the background load, updateItems and the adapter's construction. Once it exists,
     * buildStyledItems refills this instance rather than replacing it.
     */
    public ArrayList<LabelCount> styledItems;
    public StyleListProvider splitter;
    public RecyclerView recyclerView;
    public boolean dataLoaded;
    public CopyTextAdapter adapter;
    /**
     * Set in onCreateView and read in onActivityCreated, which needs onCreateView to have run
     * first.
     */
    public View rootView;

    @Override
    public void onActivityCreated(Bundle bundle){
        super.onActivityCreated(bundle);
        // Setup runs only when getActivity() is non-null. Any exception during it is printed and leaves the
        // screen partly wired.
        if(getActivity() != null) {
            try {
                final EditText query = (EditText)rootView.findViewById(R.id.edit_query);
                styledItems = new ArrayList<>();
                splitter = new StyleListProvider(getActivity());
                recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
                rootView.findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty query shows variants of the placeholder "type something" and
                        // does not count toward the ad threshold. Only Go presses with text
                        // advance the shared counter.
                        String queryString = query.getText().toString();
                        if(queryString.isEmpty())
                        {
                            updateItems("type something");
                            Log.i("textchanged","empty");
                        }else{
                            Log.i("textchanged",StringBuilderUtil.newBuilder("length ").append(queryString.length()).toString());
                            updateItems(queryString);
                            // show an interstitial once the action count passes the configured threshold
                            if (++Main2Activity.adCounter > Integer.parseInt(getResources().getString(R.string.ad_counter))) {
                                if (Main2Activity.interstitialAd.isLoaded()) {
                                    Main2Activity.interstitialAd.show();
                                    // The reset happens only after show(), so while isLoaded() is false each
                                    // Go press checks again.
                                    Main2Activity.adCounter = 0;
                                } else {
                                    Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
                                }
                            }
                        }
                    }
                });

                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                query.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            // Each keystroke triggers a full rebuild through updateItems, so a Go
                            // press repeats what typing has already done.
                            String queryString = query.getText().toString();
                            if(queryString.isEmpty())
                            {
                                updateItems("type something");
                                Log.i("textchanged","empty");
                            }else{
                                Log.i("textchanged",StringBuilderUtil.newBuilder("length ").append(queryString.length()).toString());
                                updateItems(queryString);
                            }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
                // The first list is built from the fixed text "fancy text" before anything is
                // typed.
                Thread thread = new Thread(new StylishLoadTask(this, "fancy text"));
                thread.start();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle){
        rootView =layoutInflater.inflate(R.layout.stylish_text_frag, viewGroup, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's receiver goes with the view it fills.
        if (adapter != null)
            adapter.unregister();
    }

    /**
     * Clears and refills styledItems, creating it only when null, and returns that same instance.
     * With getActivity() null it returns an empty list.
     */
    public ArrayList<LabelCount> buildStyledItems(String text){
        if(styledItems != null) {
            styledItems.clear();
        }else{
            styledItems = new ArrayList<>();
        }
        if(getActivity() != null)
        {
            // Each item gets a color picked at random from R.array.colors. With five colors,
            // nextInt(5) gives an index from 0 to 4, so neighbouring items may share a color.
            int[] colores = getActivity().getResources().getIntArray(R.array.colors);
            Random random = new Random();
            // splitter must already be set, and onActivityCreated creates it before starting the
            // load.
            ArrayList<String> items = splitter.getStyledTexts(text);
            for(int j =0 ; j<items.size();j++){
                styledItems.add(new LabelCount(items.get(j), colores[random.nextInt(colores.length)]));
            }
        }
        else{
            Log.i("stylish_tag","null");
        }
        return styledItems;
    }


    /**
     * Does nothing while styledItems is null. Otherwise it clears the list and, for non-empty
     * text, refills it and notifies the adapter in a further posted task. With empty text the list
     * stays cleared and no notification is sent. Both callers pass "type something" in place of an
     * empty query.
     */
    public void updateItems(final String text){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (styledItems != null) {
                    styledItems.clear();
                    if(!text.equals("")) {
                        styledItems =buildStyledItems(text);
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // adapter stays null until StylishLoadTask attaches it, about 500
                                // ms after setup, so earlier rebuilds change only the list.
                                if(adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                dataLoaded = true;
                            }
                        });
                    }
                } else {
                    Log.i("list_tag", "list null");
                }
            }
        };
        // Posted, not run on a thread: the list the adapter shows changes on the main thread, in
        // the order of the edits.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

}
