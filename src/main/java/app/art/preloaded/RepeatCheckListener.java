package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Recomputes the repeated text when the newline checkbox toggles, using the current query and
 * count.
 */
public class RepeatCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * the {@link EditText} holding the text to repeat
     */
    public final EditText queryInput;

    /**
     * the {@link EditText} holding the number of times to repeat the text
     */
    public final EditText countInput;

    /**
     * the {@link TextView} used to present the output text
     */
    public final TextView output;
    public final RepeatTextFragment fragment;
    public RepeatCheckListener(RepeatTextFragment fragment, EditText queryInput, EditText countInput, TextView output){
        this.fragment = fragment;
        this.queryInput = queryInput;
        this.countInput = countInput;
        this.output = output;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Each toggle posts a task carrying the new state, so the listener returns at once and
        // toggles are handled in order.
        new Handler(Looper.getMainLooper()).post(new CheckTask(this, checked));
    }
}
