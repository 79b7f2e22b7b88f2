/*
 * Builds Main2Activity through its whole lifecycle and can switch to another page. It then
 * alternates real sleeps with main-looper idling, so that work posted from background threads
 * lands before the decor view is read. The view tree is walked once to print the visible texts and
 * drawn once into a bitmap of the decor view's laid-out size. Other tests call run to wait for a
 * page's work in the same way.
 */
package com.garvevik.text.stylish.fonts;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in Robolectric (see README): opens page -Dpage=N (default 0), prints the texts on
 * screen and writes target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class).setup().get();
        int page = Integer.getInteger("page", 0);
        run(10);
        if (page != 0) {
            activity.tabAdapter.selectedIndex = page;
            activity.openPage(page);
            run(10);
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    /** Lets the main looper run for steps tenths of a second while the page's threads work. */
    static void run(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            // The 30 ms real sleep lets background threads post their results before each idle
            // runs them.
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static void print(View view) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
