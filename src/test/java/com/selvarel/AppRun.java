/*
 * Starts the test server through TestSupport, builds LoadingActivity and follows the activities it
 * starts: first the login screen, then, after credentials are typed and the login button is
 * clicked, GpsTrackerActivity. At each step save draws the window's decor view into a PNG and
 * writes a text file holding the activity's simple name followed by the texts of visible TextViews
 * in tree order, both under target/screens. The main screen is captured once per view pager page,
 * in the order home, map, alarm, service. The server is stopped in finally, even when a wait or
 * launch fails.
 */
package com.selvarel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvarel.activities.GpsTrackerActivity;
import com.selvarel.activities.LoadingActivity;
import com.selvarel.activities.LoginActivity;
import com.selvarel.stub.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the app as Android would (LoadingActivity) with the
 * stand-in server, logs in as budi, reaches the main screen and writes what each screen shows
 * (its text and a PNG) under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    private final File out = new File("target/screens");

    @Test
    public void run() throws Exception {
        // Creates target/screens, including missing parents, so that the FileOutputStream and
        // PrintWriter in save can open files in it.
        out.mkdirs();
        StubServer server = TestSupport.startServer();
        try {
            Robolectric.buildActivity(LoadingActivity.class).setup();
            LoginActivity login = TestSupport.launch(TestSupport.nextStarted("login screen"));
            TestSupport.waitFor("login form", () -> login.findViewById(com.ixlevia.components.R.id.btnLogin).getVisibility() == View.VISIBLE);
            // A one-element array lets the lambda set a flag, since locals captured by a lambda
            // must be effectively final.
            boolean[] read = new boolean[1];
            com.selvarel.repositories.UserRepository.getInstance().getLastLogin(u -> read[0] = true);
            // The flag flips only once getLastLogin has called back, so the first capture follows
            // that read.
            TestSupport.waitFor("stored session read", () -> read[0]);
            save("1-login", login);
            ((TextView) login.findViewById(com.ixlevia.components.R.id.etLogin)).setText("budi");
            ((TextView) login.findViewById(com.ixlevia.components.R.id.etPassword)).setText("budi123");
            login.findViewById(com.ixlevia.components.R.id.btnLogin).performClick();
            Intent next = TestSupport.nextStarted("main screen");
            GpsTrackerActivity main = TestSupport.launch(next);
            String[] pages = {"home", "map", "alarm", "service"};
            for (int i = 0; i < pages.length; i++) {
                // Passing false switches pages at once, with no scroll animation.
                main.binding.viewPager2.setCurrentItem(i, false);
                TestSupport.waitFor("page " + pages[i], () -> true);
                Thread.sleep(500);
                TestSupport.waitFor("page " + pages[i], () -> true);
                save("2-main-" + pages[i], main);
            }
            System.out.println("Screens written to " + out.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private void save(String name, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's laid-out size, so save needs a measured window;
        // createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter text = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            text.println(activity.getClass().getSimpleName());
            writeTexts(root, text);
        }
    }

    private void writeTexts(View view, PrintWriter text) {
        // A hidden view or one with no on-screen area is skipped together with its whole subtree,
        // so text that is off screen or clipped is not written.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Empty texts are skipped, so blank labels add no empty lines to the file.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
