/*
 * Regenerates art on every edit of the input field in the spinner's current style, so the list
 * follows typing without pressing go; only onTextChanged does work.
 */
package app.art.preloaded;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

public class InputWatcher implements TextWatcher{
    public final AdapterSetup setup;

    public InputWatcher(AdapterSetup setup) {
        this.setup = setup;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Reads the field rather than the charSequence argument; an empty field renders the
        // placeholder, and no interstitial is counted here.
        String input = setup.loader.text.getText().toString();
        //check if input field is empty
        if(input.isEmpty()) {
            setup.loader.owner.loadArtAsync(setup.loader.spinner.getSelectedItemPosition(),
                    "type something");
            Log.i("textchanged","empty");
        }
        else{
            setup.loader.owner.loadArtAsync(setup.loader.spinner.getSelectedItemPosition(),
                    input);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
