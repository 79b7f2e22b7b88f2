/*
 * Builds the first list of styled variants of a given text off the main thread. Then, 500 ms later
 * on the main thread, it attaches a CopyTextAdapter over that list to the fragment's RecyclerView.
 * It writes fragment.styledItems and fragment.adapter directly, so later updateItems calls work on
 * this same list and adapter.
 */
package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;

import app.adapters.CopyTextAdapter;

import com.fancy.stylish.textmaker.R;

public class StylishLoadTask implements Runnable {
    public final String text;
   public final StylishTextFragment fragment;
    public StylishLoadTask(StylishTextFragment fragment, String text){
        this.fragment = fragment;
        this.text = text;
    }
    @Override
    public void run(){
        try {
            // buildStyledItems returns the list it refilled, so this assignment keeps the same
            // instance.
            fragment.styledItems = fragment.buildStyledItems(text);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override public void run() {
            // Attaching is skipped when getActivity() or the RecyclerView is null by then.
            if(fragment.getActivity() != null && fragment.recyclerView != null) {
                // The adapter is created only when getContext().getPackageName() equals this literal;
                // otherwise the list shows no rows.
                if("com.fancy.stylish.textmaker".equals(fragment.getContext().getPackageName())){
                    fragment.adapter =
                            new CopyTextAdapter(
                                    fragment.getActivity(),
                                    fragment.styledItems,
                                    new int[]{fragment.getActivity().getResources().getColor(R.color.red),fragment.getResources().getColor(R.color.redlowalpha)});
                    fragment.recyclerView.setAdapter(fragment.adapter);
                }
                }
                }
            },500);
        }catch (Exception e){
            // The try covers only the build and the posting. An exception inside the delayed
            // runnable happens later on the main thread, outside this catch.
            e.printStackTrace();
        }
    }
}
