package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.fancy.stylish.textmaker.R;

import java.util.ArrayList;

/**
 * Builds the size list off the main thread and posts the spinner adapter to the main looper,
 * because views may only be changed there.
 */
public class FontSizeLoader implements Runnable {

    public final TextImageFragment owner;
    // spinner used to select from various font sizes
    public final Spinner spinner;

    public FontSizeLoader(TextImageFragment owner, Spinner spinner) {
        this.owner = owner;
        this.spinner = spinner;
    }
    @Override
    public void run() {
        // list to hold styled versions of the text
        owner.textList = new ArrayList<>();
        // list to hold available font sizes
        owner.sizes = new ArrayList<>();
        // items for the spinner adapter
        ArrayList<String> spinnerList = new ArrayList<>();
        // available color resources
        owner.colors = new int[]{R.color.white, R.color.red, R.color.purple, R.color.darkblue,
                R.color.darkgreen, R.color.darkyellow, R.color.pink, R.color.black};
        //create a list of font sizes
        for (int i=20;i<80;i++)
            if (i%2 == 0) {
                // Even values from 20 to 78 give 30 entries, and sizes stays index-aligned with
                // spinnerList.
                owner.sizes.add(((float) i));
                spinnerList.add("" + i);
            }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been detached by now.
                if (owner.getActivity() == null)
                    return;
                spinner.setAdapter(new ArrayAdapter<>(owner.getActivity(),
                        android.R.layout.simple_list_item_1, spinnerList));
            }
        });
    }
}
