package app.core;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvevik.text.stylish.fonts.Main2Activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/**
 * Completion listener of the remote-config fetch in Main2Activity.onCreate; runs on the main
 * thread. When the published latest version is above the installed version code it sends the
 * local broadcast "main2", which Main2Activity.updateReceiver turns into the update dialog.
 */
public class UpdateCheckListener implements OnCompleteListener<Boolean> {
    public final Main2Activity activity;
    public final HashMap<String, Object> defaults;

    public UpdateCheckListener(Main2Activity activity, HashMap<String, Object> defaults) {
        this.activity = activity;
        this.defaults = defaults;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        try {
            // A failed fetch leaves the active values as they were, so the defaults decide.
            String latest = activity.getConfigString("fancy_text_latest_version", defaults);
            int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
            if (Integer.parseInt(latest.trim()) > installed) {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("main2"));
            }
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
