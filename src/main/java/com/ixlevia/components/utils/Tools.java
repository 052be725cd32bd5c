package com.ixlevia.components.utils;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ixlevia.components.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Screen and format helpers shared by the activities.
 */
public class Tools {

    /**
     * Colours the status bar with the app's primary colour.
     */
    public static void setSystemBarColor(Activity act) {
        setStatusBarColor(act, ContextCompat.getColor(act, R.color.colorPrimary));
    }

    /**
     * Lollipop-style status bar: the theme's colorPrimaryDark, or the primary colour when the
     * theme has none.
     */
    public static void systemBarLolipop(Activity act) {
        TypedValue tv = new TypedValue();
        boolean isColor = act.getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, tv, true)
                && tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT;
        setStatusBarColor(act, isColor ? tv.data : ContextCompat.getColor(act, R.color.colorPrimary));
    }

    private static void setStatusBarColor(Activity act, int color) {
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * The day of millis as a MySQL DATE, "yyyy-MM-dd".
     */
    public static String getFormatMysqlDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
