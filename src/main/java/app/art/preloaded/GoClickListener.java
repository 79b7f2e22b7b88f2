/*
 * Handles the go button: reads the input field and asks the owning fragment to regenerate art in
 * the spinner's selected style, using a placeholder phrase when the field is empty.
 */
package app.art.preloaded;

import android.util.Log;
import android.view.View;

//click listener for the go button
public class GoClickListener implements View.OnClickListener {
    public final AdapterSetup setup;

    public GoClickListener(AdapterSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onClick(View view) {
        String input = setup.loader.text.getText().toString();
        //check if input field is empty
        if (input.isEmpty()) {
            // Empty input renders the placeholder and does not count toward an interstitial.
            setup.loader.owner.loadArtAsync(setup.loader.spinner.getSelectedItemPosition(),
                    "type something");
            Log.i("textchanged","empty");
        } else {
            setup.loader.owner.loadArtAsync(setup.loader.spinner.getSelectedItemPosition(),
                    input);
            setup.loader.owner.showInterstitialAd();
        }
    }
}
