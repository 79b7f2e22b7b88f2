/*
 * Puts the textList entry at the clicked position into the owner's text input, then cancels the
 * owner's dialog if it is still showing.
 */
package app.art.preloaded;

import android.view.View;
import android.widget.AdapterView;

public class PopupSelectClickListener implements AdapterView.OnItemClickListener {
    public final TextImageFragment owner;

    public PopupSelectClickListener(TextImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.textInput.setText(owner.textList.get(position));
        if(owner.dialog.isShowing())
            owner.dialog.cancel();
    }
}
