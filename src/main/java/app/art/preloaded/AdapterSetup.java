package app.art.preloaded;

import android.widget.ArrayAdapter;

import com.fancy.stylish.textmaker.R;

import java.util.ArrayList;

//Auxiliary class to setup the adapter after the styles have been loaded
public class AdapterSetup implements  Runnable {
    public final StyleLoader loader;
    public final ArrayList items;

    public AdapterSetup(StyleLoader loader, ArrayList items) {
        this.loader = loader;
        this.items = items;
    }

    @Override
    public void run() {
        // Runs on the main thread half a second after loading, so the fragment may have been
        // detached meanwhile.
        if(loader.owner.getActivity() != null && loader.owner.getView() != null) {
            //fill the style select dropdown list with the loaded styles
            loader.spinner.setAdapter(new ArrayAdapter(loader.owner.getActivity(), android.R.layout.simple_list_item_1, items));
            //listener for what should happen when a list item is selected
            loader.spinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
            //listener go button
            loader.owner.getView().findViewById(R.id.go)
                    .setOnClickListener(new GoClickListener(this));
            // addTextChangedListener adds rather than replaces, so running this twice would start
            // two generations per edit.
            loader.text.addTextChangedListener(new InputWatcher(this));
        }
    }
}
