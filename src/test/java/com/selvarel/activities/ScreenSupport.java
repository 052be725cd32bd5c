package com.selvarel.activities;

import android.database.Cursor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvarel.TestSupport;
import com.selvarel.db.SalesTrackerDatabase;

import java.util.ArrayList;
import java.util.List;

/** Helpers for the screens' tests: the stand-in, a login, a pull-to-refresh, the stored rows and the stand-in's rows. */
final class ScreenSupport {
    private ScreenSupport() {
    }

    /** Pulls to refresh: runs the listener the screen set on its SwipeRefreshLayout. */
    static void refresh(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
    }

    /** The first column of each row the query gives, read on the database thread. */
    static List<String> stored(String sql, Object... args) {
        List<String> out = new ArrayList<>();
        boolean[] read = new boolean[1];
        SalesTrackerDatabase db = SalesTrackerDatabase.getInstance();
        db.execute(() -> {
            try (Cursor c = db.query(sql, args)) {
                while (c.moveToNext()) out.add(c.getString(0));
            }
            read[0] = true;
        });
        TestSupport.waitFor("stored rows", () -> read[0]);
        return out;
    }

    /** The row of a stand-in table with that id, or null. */
    static JsonObject row(JsonObject snapshot, String table, int id) {
        for (JsonElement e : snapshot.getAsJsonArray(table))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }
}
