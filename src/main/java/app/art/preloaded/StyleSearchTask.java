package app.art.preloaded;

import java.util.ArrayList;

import app.core.StyleListProvider;

public class StyleSearchTask implements Runnable {

    public final TextImageFragment owner;
    public final String text;

    // searches styles belonging to text provided by the user: on a thread at start, then posted to
    // the main looper for each edit
    public StyleSearchTask(TextImageFragment owner, String text) {
        this.owner = owner;
        this.text = text;
    }
    @Override
    public void run() {
        // The old list is emptied in place before being replaced, so an adapter still holding it
        // shows nothing.
        ArrayList<String> oldList = owner.textList;
        if (oldList != null)
            oldList.clear();
        // Index 0 holds the field's text at the moment this task finishes, which can differ from
        // the text that was searched.
        owner.textList = new StyleListProvider(owner.getActivity()).getStyledTexts(text);
        // adds text to be edited by user as first entry in the style selection dialog
        owner.textList.add(0, owner.textInput.getText().toString());
    }
}
