/*
 * Turns each edit of the count field into a recompute of the repeated output, using the query
 * field and newline checkbox given at construction.
 */
package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Watches the count field; each edit posts a WatcherTask to the main looper, so edits are handled
 * in order.
 */
public class RepeatTextWatcher implements TextWatcher {
    /**
     * WatcherTask reads queryInput, checkBox and fragment through these fields, and PostTextUpdate
     * writes into output.
     */
    public final EditText queryInput;
    public final CheckBox checkBox;
    public final TextView output;
    public final RepeatTextFragment fragment;
    public RepeatTextWatcher(RepeatTextFragment fragment, EditText queryInput, CheckBox checkBox, TextView output){
        this.fragment = fragment;
        this.queryInput = queryInput;
        this.checkBox = checkBox;
        this.output = output;
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // The Editable belongs to the count field, and WatcherTask parses it only when the task
        // runs.
        new Handler(Looper.getMainLooper()).post(new WatcherTask(this,editable));
    }

    /**
     * Only the finished edit matters, so the before and during callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {

    }
}
