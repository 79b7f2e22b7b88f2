package app.art.preloaded;

import android.os.Handler;
import android.os.Looper;

public class CheckTask implements Runnable {
    /**
     * The state captured at toggle time is used; the checkbox is not read again.
     */
    public final boolean checked;
    public final RepeatCheckListener listener;
    public CheckTask(RepeatCheckListener listener, boolean checked){
        this.listener = listener;
        this.checked = checked;
    }
    @Override
    public void run(){
        // An empty count field skips the update and keeps the previous output; so does a count past
        // the int range, on which Integer.valueOf throws.
        if (listener.countInput.getText().toString().isEmpty()) {
            return;
        }
        try {
            String string = listener.fragment.repeatText(listener.queryInput.getText().toString(), Integer.valueOf(listener.countInput.getText().toString()), checked);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new PostCheckUpdate(this,string));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
