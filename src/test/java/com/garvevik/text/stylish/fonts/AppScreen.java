package com.garvevik.text.stylish.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CopyTextAdapter;
import app.model.LabelCount;

import com.fancy.stylish.textmaker.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts Main2Activity as the launcher does and drives it as a user would. */
public class AppScreen {
    public final ActivityController<Main2Activity> controller;
    public final Main2Activity activity;

    public AppScreen(ActivityController<Main2Activity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    /** A fresh start: the static counters as a new process has them. */
    public static AppScreen launch() throws InterruptedException {
        Main2Activity.adCounter = 4;
        Main2Activity.adLoaded = false;
        AppScreen screen = new AppScreen(Robolectric.buildActivity(Main2Activity.class).setup());
        StartApp.run(8);
        return screen;
    }

    /** Lets the main looper and the pages' threads run until done holds. */
    public void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            StartApp.run(1);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps tab page of the strip once its 700 ms lockout is over, and lets the new page load. */
    public void openTab(int page) throws InterruptedException {
        StartApp.run(8);
        tabStrip().items.getChildAt(page).findViewById(R.id.name).performClick();
        StartApp.run(8);
    }

    public RecyclerView tabStrip() {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The fragment in the page container. */
    public Fragment page() {
        for (Fragment fragment : activity.getSupportFragmentManager().fragments) {
            if (fragment.containerId == R.id.container) {
                return fragment;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T view(int id) {
        return (T) page().getView().findViewById(id);
    }

    /** The rows of the page's list. */
    public List<View> rows() {
        ViewGroup items = ((RecyclerView) view(R.id.recyclerView)).items;
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            rows.add(items.getChildAt(i));
        }
        return rows;
    }

    /**
     * Lets the page's threads run while the main looper waits: the list's rows must still show
     * what its adapter holds, since only the main thread may change that.
     */
    public void assertListUntouchedOffTheMainThread() throws InterruptedException {
        Thread.sleep(300);
        List<String> held = new ArrayList<>();
        for (LabelCount item : ((CopyTextAdapter) ((RecyclerView) view(R.id.recyclerView)).adapter).items) {
            held.add(item.title);
        }
        assertEquals(rowTexts(), held);
    }

    /** The texts of the page's list rows. */
    public List<String> rowTexts() {
        List<String> texts = new ArrayList<>();
        for (View row : rows()) {
            texts.add(((TextView) row.findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }
}
