package app.core;

import com.garvevik.text.stylish.fonts.Main2Activity;

/**
 * Posted 40 s after Main2Activity starts; from then on the copy and image-save actions may offer
 * the rating prompt.
 */
public class ActivityFlagRunnable implements Runnable {
    public final Main2Activity activity;

    public ActivityFlagRunnable(Main2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Main2Activity.adLoaded = true;
    }
}
