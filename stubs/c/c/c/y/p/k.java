// Stand-in for Firebase Remote Config: the fetch handler. The server is stood in for by a JSON file
// holding one object of string values, named by the system property "remote.config.file"; with the
// property unset or the file unreadable a fetch fails, as when offline.
package c.c.c.y.p;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import org.json.JSONObject;

public class k {
    /** Default minimum fetch interval in seconds: 12 hours. */
    public static long j = 43200;

    public final o h;
    /** The fetched values. */
    public final e f;
    public final Executor c_4;

    public k(Context context, Executor executor) {
        h = new o(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        f = new e();
        c_4 = executor;
    }

    /**
     * Returns the cached fetched values when they are younger than the interval, otherwise fetches
     * from the source. Runs on the fetch executor, so the source is read off the main thread.
     */
    public static Task<f> b(k handler, long minimumFetchIntervalSeconds, Task<f> cachedTask) {
        long now = System.currentTimeMillis();
        if (cachedTask.isSuccessful()) {
            f cached = cachedTask.getResult();
            if (cached != null && now - cached.c < minimumFetchIntervalSeconds * 1000) {
                return cachedTask;
            }
        }
        TaskImpl<f> task = new TaskImpl<>();
        try {
            String path = System.getProperty("remote.config.file");
            if (path == null) {
                throw new IOException("No remote config source set: offline");
            }
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            f fetched = new f(new JSONObject(text), now);
            handler.f.c(fetched);
            task.setResult(fetched);
        } catch (Exception ex) {
            task.setException(ex);
        }
        return task;
    }
}
