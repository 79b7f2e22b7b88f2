package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

/**
 * Job for a count edit, posted to the main looper: repeats the current query by the newly typed
 * count.
 */
public class WatcherTask implements Runnable {
    public final Editable editable;
    public final RepeatTextWatcher watcher;
    public WatcherTask(RepeatTextWatcher watcher, Editable editable){
        this.watcher = watcher;
        this.editable = editable;
    }
    @Override
    public void run(){
        // An empty count field posts nothing, so the previous output stays; so does a count past
        // the int range, on which Integer.valueOf throws.
        if (!editable.toString().isEmpty()) {
            try {
                String result = watcher.fragment.repeatText(watcher.queryInput.getText().toString(), Integer.valueOf(editable.toString()), watcher.checkBox.isChecked());
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new PostTextUpdate(this,result));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
}
