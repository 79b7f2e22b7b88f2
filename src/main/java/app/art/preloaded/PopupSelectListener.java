/*
 * On an item click, copies the textList entry at that position into the owner's text input and
 * cancels the dialog when it is showing.
 */
package app.art.preloaded;

import android.view.View;
import android.widget.AdapterView;

public class PopupSelectListener implements AdapterView.OnItemClickListener {
    public final TextImageFragment owner;

    public PopupSelectListener(TextImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.textInput.setText(owner.textList.get(position));
        if (owner.dialog.isShowing())
            owner.dialog.cancel();
    }
}
