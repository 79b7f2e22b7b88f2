package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import app.core.StyleListProvider;

import java.util.ArrayList;

//auxiliary class to asynchronously load art styles
//passing in references of the ui elements to access and update them
public class StyleLoader implements Runnable {
    public final TextArtFragment owner;
    public final Spinner spinner;
    public final EditText text;

    public StyleLoader(TextArtFragment owner, Spinner spinner, EditText text){
        this.owner = owner;
        this.spinner = spinner;
        this.text = text;
    }
    @Override
    public void run() {
        //load all styles
        StyleListProvider styleListProvider = new StyleListProvider(owner.getActivity());
        ArrayList<String> items = styleListProvider.getStyledTexts("text style");
        // "Normal" at position 0 makes spinner position n match R.array.texts entry n-1 in
        // generateArt.
        items.add(0,"Normal");

        Handler handler = new Handler(Looper.getMainLooper());
        // The spinner must be set up on the main thread, so setup is posted there with a 500 ms
        // delay.
        handler.postDelayed(new AdapterSetup(this, items), 500);
    }
}
