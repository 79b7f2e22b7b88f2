/*
 * Regenerates art when a spinner style is chosen, using the field's current text, and counts the
 * choice toward an interstitial.
 */
package app.art.preloaded;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final AdapterSetup setup;

    public SpinnerSelectListener(AdapterSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view,
                               int i, long l) {
        // Position 0 is the "Normal" entry that StyleLoader inserts first, and generateArt leaves
        // it unstyled.
        setup.loader.owner.loadArtAsync(i, setup.loader.text.getText().toString());
        setup.loader.owner.showInterstitialAd();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
