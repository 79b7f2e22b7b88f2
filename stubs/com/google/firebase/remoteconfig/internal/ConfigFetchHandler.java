// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler: the fetch handler. The
// server is stood in for by a JSON file holding one object of string values, named by the system
// property "remote.config.file"; with the property unset or the file unreadable a fetch fails, as
// when offline.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

import org.json.JSONObject;

public class ConfigFetchHandler {
    /** Default minimum fetch interval in seconds: 12 hours. */
    public static long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200;

    public final ConfigMetadataClient frcMetadata;
    /** The fetched values. */
    public final ConfigCacheClient fetchedConfigsCache;
    public final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        fetchedConfigsCache = new ConfigCacheClient();
        this.executor = executor;
    }

    /**
     * Returns the cached fetched values when they are younger than the interval, otherwise fetches
     * from the source. Runs on the fetch executor, so the source is read off the main thread.
     */
    public static Task<ConfigContainer> fetchIfCacheExpired(ConfigFetchHandler handler, long minimumFetchIntervalSeconds,
            Task<ConfigContainer> cachedTask) {
        long now = System.currentTimeMillis();
        if (cachedTask.isSuccessful()) {
            ConfigContainer cached = cachedTask.getResult();
            if (cached != null && now - cached.fetchTime < minimumFetchIntervalSeconds * 1000) {
                return cachedTask;
            }
        }
        TaskImpl<ConfigContainer> task = new TaskImpl<>();
        try {
            String path = System.getProperty("remote.config.file");
            if (path == null) {
                throw new IOException("No remote config source set: offline");
            }
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            ConfigContainer fetched = new ConfigContainer(new JSONObject(text), now);
            handler.fetchedConfigsCache.put(fetched);
            task.setResult(fetched);
        } catch (Exception ex) {
            task.setException(ex);
        }
        return task;
    }
}
