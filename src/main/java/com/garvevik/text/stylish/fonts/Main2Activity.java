/*
 * Hosts a tab strip and a content container, swapping one fragment into the container for each of
 * nine page indexes. Back from the first tab shows a rating dialog until a preference flag is set.
 * onCreate builds the tabs, shows the first page, starts banner and interstitial ads, and chains a
 * remote-config fetch and activation whose completion reaches an update-check listener on the main
 * thread. openPage counts page openings against a resource threshold before showing the shared
 * interstitial. A local broadcast receiver, live only between onResume and onPause, shows an
 * update dialog, and getConfigString reads activated remote values with local fallbacks.
 */
package com.garvevik.text.stylish.fonts;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RateClickListener;
import app.adapters.RatingHost;
import app.adapters.StarRatingAdapter;
import app.adapters.TabListAdapter;
import app.art.preloaded.EmojiTextFragment;
import app.art.preloaded.HelpFragment;
import app.art.preloaded.MoreFragment;
import app.art.preloaded.PreloadedArtFragment;
import app.art.preloaded.ProNameFragment;
import app.art.preloaded.RepeatTextFragment;
import app.art.preloaded.StylishTextFragment;
import app.art.preloaded.TextArtFragment;
import app.art.preloaded.TextImageFragment;
import app.core.ActivityFlagRunnable;
import app.core.DialogCancelListener;
import app.core.RatingItemClickListener;
import app.core.ShareClickListener;
import app.core.UpdateCheckListener;
import app.listener.ColorDialogListener;
import app.listener.PageListener;
import app.model.TabItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentTransaction;

import c.c.b.b.d.n.m;
import c.c.b.b.g.a.ai2;
import c.c.b.b.g.a.dj2;
import c.c.b.b.g.a.hl2;
import c.c.b.b.g.a.lk2;
import c.c.b.b.g.a.mk2;
import c.c.b.b.g.a.nk2;
import c.c.b.b.g.a.ok2;
import c.c.b.b.g.a.pa;
import c.c.b.b.g.a.s;
import c.c.b.b.g.a.ua;
import c.c.b.b.g.a.xm;

import com.fancy.stylish.textmaker.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FetchDoneContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import org.json.JSONException;

public class Main2Activity extends AppCompatActivity implements PageListener, ColorDialogListener {

    /**
     * Page openings since the last interstitial was shown. Starting at 4 lets the very first
     * openPage pass the threshold whenever the resource value is below 5. It is static, so the
     * count survives a recreated activity within the same process.
     */
    public static int adCounter = 4;
    public static boolean adLoaded;
    /**
     * Adapter for the horizontal tab list; onBackPressed reads its selectedIndex and replaces it
     * with a fresh adapter to select the first tab again.
     */
    public TabListAdapter tabAdapter;
    /**
     * Static interstitial shared by openPage and the close listener set in onCreate; openPage
     * needs onCreate to have assigned it first.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate, which must run before getConfigString can read it.
     */
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Registered in onResume and unregistered in onPause for the "main2" action, so the update
     * dialog only appears while this activity is in the foreground.
     */
    public final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A new RatingHost for each broadcast, handed to the update button's listener together
            // with the dialog and this activity.
            RatingHost ratingHost = new RatingHost();
            Main2Activity ctx = Main2Activity.this;
            try {
                final Dialog bottomSheetDialog = new Dialog(ctx);
                ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(ctx)
                        .inflate(R.layout.update_bg, new ConstraintLayout(ctx));
                bottomSheetDialog.setContentView(layout);
                // A transparent window background, so only the inflated update_bg layout's own
                // shapes show.
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                bottomSheetDialog.show();
                layout.findViewById(R.id.update).setOnClickListener(new RateClickListener(ratingHost, bottomSheetDialog, ctx));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after the dialog attempt, whether or not that succeeded, and only when
            // serviceIntent has been set.
            if (serviceIntent != null) {
                ctx.stopService(serviceIntent);
            }
        }
    };
    /**
     * Intent of a service to stop when an update broadcast arrives; while it is null, nothing is
     * stopped.
     */
    public Intent serviceIntent;

    /**
     * Shows a bottom sheet with the text in the given color, a grid of six share icons, and an
     * extras image, all tinted with that color. Grid clicks go to ShareClickListener along with
     * the text. An exception before show is printed, and then no sheet appears.
     */
    @Override
    public void showColorDialog(String string, int color) {
        try {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(this)
                    .inflate(R.layout.dropdown, new ConstraintLayout(this));
            GridView gridView = (GridView) layout.findViewById(R.id.sharing);
            gridView.setAdapter(new ShareAdapter(this, color));
            gridView.setOnItemClickListener(new ShareClickListener(this, string));
            ((TextView) layout.findViewById(R.id.text)).setText(string);
            ((TextView) layout.findViewById(R.id.text)).setTextColor(color);
            // The layout only gets a parent once it is set as the sheet's content, so the
            // getParent call two lines down must come after this one.
            bottomSheetDialog.setContentView(layout);
            ((ImageView) layout.findViewById(R.id.extras)).setColorFilter(color);
            ((View) layout.getParent()).setBackgroundColor(0);
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts this opening, may show or request the interstitial, then replaces the container with
     * the fragment for the page index. An index outside 0 to 8 changes no page but still counts
     * toward the ad.
     */
    @Override
    public void openPage(int page) {
        adCounter++;
        // Threshold read from the ad_counter string resource; a non-numeric value throws
        // NumberFormatException here. Example with a value of 3: the first call raises adCounter
        // from 4 to 5, which exceeds 3, so a loaded ad is shown and the count resets to 0. After
        // that, an ad is due again on the fourth opening (4 > 3).
        int i = Integer.parseInt(getResources().getString(R.string.ad_counter));
        if (adCounter > i) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // Only a shown ad resets the count, so while no ad is loaded every later opening
                // tries again.
                adCounter = 0;
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Requests a new load so a later opening can show it; this opening goes on without
                // an ad.
                interstitialAd.loadAd(adRequest);
                Log.d("TAGinterstitial", "The interstitial wasn't loaded yet.");
            }
        }
        // Each case commits a replace of R.id.container with the open transition and no back stack
        // entry. There is therefore no page history for back handling to pop.
        switch (page) {
            // Index 0 is the same first page that onCreate and onBackPressed show.
            case 0: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new StylishTextFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 1: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new TextArtFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 2: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new EmojiTextFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 3: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new ProNameFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 4: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new TextImageFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 5: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new RepeatTextFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 6: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new PreloadedArtFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 7: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new HelpFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
            case 8: {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, new MoreFragment());
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();
                break;
            }
        }
    }

    /**
     * From any other tab, back returns to the first page and rebuilds the tab adapter from
     * buildTabs, so the first tab shows as selected. From the first tab, it either passes back to
     * the dispatcher or shows the star rating dialog.
     */
    @Override
    public void onBackPressed() {
        if (tabAdapter.selectedIndex != 0) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, new StylishTextFragment());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.commit();
            // A new adapter rather than a change to the old one; buildTabs marks index 0 as
            // selected.
            tabAdapter = new TabListAdapter(this, buildTabs());
            ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(tabAdapter);
        } else {
            SharedPreferences prefs = getSharedPreferences("rated", MODE_PRIVATE);
            boolean rated = prefs.getBoolean("rated", false);
            // Only once the rated flag is set does back reach the default dispatcher; until then the
            // rating dialog is shown on every back press from the first tab.
            if (rated) {
                getOnBackPressedDispatcher().onBackPressed();
            } else {
                final Dialog bottomSheetDialog = new Dialog(this);
                ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(this)
                        .inflate(R.layout.star, new ConstraintLayout(this));
                bottomSheetDialog.setContentView(layout);
                // Transparent window background plus a full-width, content-high layout for the
                // rating dialog.
                bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
                bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                GridView gridView = (GridView) layout.findViewById(R.id.grid);
                // Five entries, one per star, fed to StarRatingAdapter.
                String[] data = {"1", "2", "3", "4", "5"};
                StarRatingAdapter adapter = new StarRatingAdapter(data, this);
                gridView.setAdapter(adapter);
                // The item-click listener and the close button's listener each receive this
                // dialog, so either can act on it.
                gridView.setOnItemClickListener(new RatingItemClickListener(this, bottomSheetDialog));
                layout.findViewById(R.id.close).setOnClickListener(new DialogCancelListener(this, bottomSheetDialog));
                bottomSheetDialog.show();
            }
        }
    }

    /**
     * Order matters here. The layout is set before any view lookup, and remoteConfig is assigned
     * before its fetch chain. The completion listener is queued and tied to the lifecycle before
     * flushIfComplete, so a fetch that has already finished still notifies it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and later, dark status bar icons for a light bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // A horizontal, non-reversed list for the tabs.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<TabItem> items = buildTabs();
        tabAdapter = new TabListAdapter(this, items);
        recyclerView.setAdapter(tabAdapter);

        // The first page is shown on every creation, matching the first tab that buildTabs marks
        // as selected.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new StylishTextFragment());
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();

        SharedPreferences prefs = getSharedPreferences("rated", MODE_PRIVATE);
        boolean rated = prefs.getBoolean("rated", false);
        // Without the rated flag, ActivityFlagRunnable runs after 40000 ms, that is 40 seconds, on
        // the looper of the thread running onCreate.
        if (!rated) {
            Handler handler = new Handler();
            handler.postDelayed(new ActivityFlagRunnable(this), 40000);
        }

        // Mobile Ads SDK initialization
        OnInitializationCompleteListener initListener = new OnInitializationCompleteListener() {};
        mk2 adsManager = mk2.c();
        // The lock and flag check let the setup below run once per manager object; a later entry
        // with the flag set skips all of it. A RemoteException thrown before the flag is set
        // leaves it unset.
        synchronized (adsManager.a) {
            if (!adsManager.c_4) {
                try {
                    // Creates the shared static instance on first use.
                    if (pa.b == null) {
                        pa.b = new pa();
                    }
                    pa.b.b(this, null);
                    adsManager.b(this);
                    adsManager.c_4 = true;
                    adsManager.b.R1(adsManager.new a_2(initListener, null));
                    adsManager.b.b2(new ua());
                    adsManager.b.K0();
                    dj2 adsService = adsManager.b;
                    lk2 initRunnable = new lk2(adsManager, this);
                    adsService.h7(null, new c.c.b.b.e.b_2<>(initRunnable));
                    // The request configuration is pushed only when the child-directed tag or the
                    // under-age tag differs from its unspecified value. A failure there is logged,
                    // and setup continues.
                    if (adsManager.e.getTagForChildDirectedTreatment() != RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                            || adsManager.e.getTagForUnderAgeOfConsent() != RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED) {
                        RequestConfiguration requestConfiguration = adsManager.e;
                        try {
                            adsManager.b.M6(new hl2(requestConfiguration));
                        } catch (RemoteException ex) {
                            m.Q2("Unable to set request configuration parcel.", ex);
                        }
                    }
                    s.a(this);
                    c.c.b.b.g.a.i<Boolean> initFlag = s.v2;
                    // When the flag lookup is false and the string from a() does not end in "0", a
                    // fallback object is installed and the init listener is posted; otherwise
                    // neither happens.
                    if (!ai2.j.f.a(initFlag).booleanValue() && !adsManager.a().endsWith("0")) {
                        m.p3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsManager.f = new nk2(adsManager);
                        xm.b.post(new ok2(adsManager, initListener));
                    }
                } catch (RemoteException ex) {
                    m.W2("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }

        // The banner goes into banner_container with an anchored adaptive size for the current
        // orientation.
        LinearLayout ll = findViewById(R.id.banner_container);
        AdView adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_id));// set the ad unit id
        ll.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Screen width in density-independent pixels, truncated. For example, 1080 pixels at
        // density 2.75 gives 392.7, so 392 is passed.
        int adWidth = (int) (widthPixels / density);
        AdSize banner = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(banner);
        adView.loadAd(adRequest);

        // Replaces the static interstitial on each creation and starts loading at once, so
        // openPage may find it ready.
        interstitialAd = new InterstitialAd(this);
        String ad_id = getResources().getString(R.string.interstitial_id);
        interstitialAd.setAdUnitId(ad_id);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest1);
        // Each close starts a new load, so the next due opening can show an ad without waiting on
        // openPage's own request.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
        });
        // Local fallbacks returned by getConfigString when a remote value is missing or empty;
        // UpdateCheckListener also receives this map.
        HashMap<String, Object> defaultMap = new HashMap<>();
        defaultMap.put("update_title", "Update Available");
        defaultMap.put("update_description", "A new version of the application is available please click below to update the latest version.");
        defaultMap.put("fancy_text_force_update_version", "1");
        defaultMap.put("fancy_text_latest_version", "1");
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        remoteConfig = firebaseApp.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        FirebaseRemoteConfigSettings.Builder setting = new FirebaseRemoteConfigSettings.Builder();
        // Minimum gap between server fetches: 3600 seconds, one hour.
        setting.minimumFetchInterval = 3600;
        FirebaseRemoteConfigSettings config = new FirebaseRemoteConfigSettings(setting, null);
        // The settings are applied as a task on the remote config executor, not synchronously
        // here.
        Tasks.call(remoteConfig.executor, new SetConfigSettingsCallable(remoteConfig, config));

        // fetch and activate the remote config, then check for an update
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Uses the stored minimum interval, or the library default
        // DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when none was saved.
        long minimumFetchInterval = fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The chain reads the fetched cache and fetches from the server only if that cache is
        // older than the interval. It then runs the FetchDone step and activates the fetched
        // values on the remote config executor. A failure skips the later success steps, and the
        // task ends with that failure.
        Task fetchTask = fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor,
                        task -> ConfigFetchHandler.fetchIfCacheExpired(fetchHandler, minimumFetchInterval, task))
                .onSuccessTask(FetchDoneContinuation.INSTANCE)
                .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig));
        UpdateCheckListener updateListener = new UpdateCheckListener(this, defaultMap);
        TaskImpl taskImpl = (TaskImpl) fetchTask;
        Executor executor = TaskExecutors.MAIN_THREAD;
        Objects.requireNonNull(executor, "Executor must not be null");
        // Wraps the update listener so it runs on the main thread; the wrapper goes straight into
        // the task's listener queue.
        OnCompleteCompletionListener completeListener = new OnCompleteCompletionListener<>(executor, updateListener);
        taskImpl.listenerQueue.add(completeListener);

        // tie the completion listener to this activity's lifecycle
        c.c.b.b.d.n.n.i(this, "Activity must not be null");
        // The lookup tries the weak per-activity map first, then a fragment under the tag in the
        // fragment manager, and only then creates a new fragment. The result is stored back in the
        // map, so the next lookup is direct.
        WeakReference<SupportLifecycleFragmentImpl> reference = SupportLifecycleFragmentImpl.fragmentByActivity.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        if (reference == null || (lifecycleFragment = reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager()
                        .findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException ex) {
                // A fragment under that tag of any other type is treated as an error, not
                // replaced.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                        ex);
            }
            // A new fragment is added and committed when none exists under the tag or it is
            // being removed.
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                BackStackRecord lifecycleTransaction = new BackStackRecord(getSupportFragmentManager());
                // Container id 0 adds the fragment without a view, under the same tag the lookup
                // above searches for.
                lifecycleTransaction.doAddOp(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                lifecycleTransaction.commitInternal(true);
            }
            SupportLifecycleFragmentImpl.fragmentByActivity.put(this, new WeakReference<>(lifecycleFragment));
        }
        // Reuses a stop callback already registered on the fragment under "TaskOnStopCallback", or
        // else creates one.
        TaskImpl.OnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.OnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskImpl.OnStopCallback(lifecycleFragment);
        }
        // The listener is held only through a weak reference, and the lock guards the shared list.
        synchronized (stopCallback.listeners) {
            stopCallback.listeners.add(new WeakReference(completeListener));
        }
        // If the fetch chain has already completed, this delivers its result to the queued
        // listener now.
        taskImpl.flushIfComplete();
    }

    /**
     * Returns the activated remote string for the key, else the default remote string, else the
     * entry in defaultData. Example: a key absent from both caches logs a warning and yields "",
     * which is then replaced by defaultData's entry. That entry is null when defaultData has no
     * such key.
     */
    public String getConfigString(String key, HashMap<String, Object> defaultData) {
        ConfigGetParameterHandler parameterHandler = remoteConfig.getHandler;
        String coldValue = null;
        ConfigContainer imm = ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.activatedConfigsCache);
        if (imm != null) {
            try {
                // A missing key throws JSONException, which is ignored and leaves coldValue null.
                coldValue = imm.configsJson.getString(key);
            } catch (JSONException e) {
            }
        }
        String value = coldValue;
        if (value != null) {
            // When an activated value was found, each registered listener is called with the key
            // and the config on the handler's executor.
            ConfigContainer mutable = ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.activatedConfigsCache);
            if (mutable != null) {
                synchronized (parameterHandler.listeners) {
                    for (BiConsumer listener : parameterHandler.listeners) {
                        parameterHandler.executor.execute(() -> ConfigGetParameterHandler.callListener(listener, key, mutable));
                    }
                }
            }
        } else {
            // Reset before trying the defaults cache.
            coldValue = null;
            ConfigContainer defaultConfig = ConfigGetParameterHandler.getConfigsFromCache(parameterHandler.defaultConfigsCache);
            if (defaultConfig != null) {
                try {
                    coldValue = defaultConfig.configsJson.getString(key);
                } catch (JSONException e) {
                }
            }
            if (coldValue != null) {
                value = coldValue;
            } else {
                value = "";
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
            }
        }
        // Both null and "" fall back to defaultData, so an empty activated value is replaced too.
        value = TextUtils.isEmpty(value) ? (String) defaultData.get(key) : value;
        return value;
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filters on "main2"; registering here and removing in onPause pairs each registration
        // with one removal.
        LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, new IntentFilter("main2"));
    }

    /**
     * Builds one item per entry of the colors array, taking the label at the same index from the
     * tabs array. The tabs array therefore needs at least as many entries, or this throws
     * ArrayIndexOutOfBoundsException. Only index 0 starts selected, and an empty colors array
     * gives an empty list.
     */
    public final List<TabItem> buildTabs() {
        List<TabItem> items = new ArrayList<>();
        int[] colorArray = getResources().getIntArray(R.array.colors);
        String[] labels = getResources().getStringArray(R.array.tabs);
        for (int i = 0; i < colorArray.length; i++) {
            if (i == 0) {
                items.add(new TabItem(labels[i], colorArray[i], true));
            } else {
                items.add(new TabItem(labels[i], colorArray[i], false));
            }
        }
        return items;
    }

    /**
     * Writes rated = true with commit, which writes synchronously. onCreate and onBackPressed read
     * this flag to skip the delayed runnable and the back-press rating dialog.
     */
    public void markRated() {
        SharedPreferences prefs = getSharedPreferences("rated", MODE_PRIVATE);
        prefs.edit().putBoolean("rated", true).commit();
    }

    /**
     * Grid adapter for the share sheet: six fixed icons, each tinted with the dialog color. Items
     * carry no data, so clicks can only be told apart by position.
     */
    public class ShareAdapter extends BaseAdapter {

        public final Context context;
        public final int color;
        public final int[] iconIds;

        public ShareAdapter(Context context, int color) {
            this.context = context;
            this.color = color;
            // The order of these six icons sets the positions that ShareClickListener receives.
            iconIds = new int[]{R.drawable.t_copy, R.drawable.t_share, R.drawable.ic_insta,
                    R.drawable.t_fb, R.drawable.t_whatsapp, R.drawable.t_twitter};
        }

        public int getCount() {
            return iconIds.length;
        }

        /**
         * There are no backing objects: getItem always returns null and getItemId always returns
         * 0.
         */
        public Object getItem(int arg0) {
            return null;
        }

        public long getItemId(int arg0) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled view reuses the holder stored in its tag. A new one is inflated from
            // R.layout.image, whose root must be an ImageView for the cast below.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.image, parent, false);
                holder = new ViewHolder();
                holder.icon = (ImageView) convertView;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.icon.setImageResource(iconIds[position]);
            // The tint is set on every bind, together with the icon for this position.
            holder.icon.setColorFilter(color);
            return convertView;
        }

        public class ViewHolder {
            public ImageView icon;
        }
    }
}
