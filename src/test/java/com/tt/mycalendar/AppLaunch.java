/*
 * Moves TestServer's address properties to the launch.base server before the activity is built. It
 * waits for the home content, then clicks each tab in turn. The same decor view feeds both the
 * text walk and the drawing, and native graphics mode makes the bitmap hold real pixels.
 */
package com.tt.mycalendar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app against the stand-in server (stubs/server/launch.sh runs it), shows each tab,
 * prints its visible texts and saves a picture of it as target/tab-N.png. Plain `mvn test` skips
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        // Touching TestServer first runs its static setup, which points at its own server; this
        // call then overrides it. If launch.base is missing, the call fails on a null base.
        TestServer.pointAt(System.getProperty("launch.base"));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tt.mycalendar");
        // The class comes from the launcher intent, so the manifest's launcher entry is what
        // starts. The cast needs that entry to be MainActivity.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class), launcher).setup().get();
        // The star-sign reply has been drawn once four fragments exist, ll_all is visible and the
        // 综合指数 field zhzs is not empty.
        TestServer.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 4
                && activity.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE
                && ((TextView) activity.findViewById(R.id.zhzs)).length() > 0);
        Thread.sleep(1000);
        int[] tabs = {R.id.tab_index, R.id.tab_huangli, R.id.tab_weather, R.id.tab_mine};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Runs the main looper once after the click, and fails if a background thread has
            // crashed.
            TestServer.waitFor(() -> true);
            View screen = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen, texts);
            System.out.println("== " + ((TextView) activity.findViewById(tabs[i])).getText() + " ==" + texts);
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(picture));
            // The pictures are tab-1.png to tab-4.png, and the target directory must already exist
            // for the stream to open.
            try (OutputStream out = new FileOutputStream("target/tab-" + (i + 1) + ".png")) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
