package com.selvarel;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.selvarel.entities.GpsPosition;
import com.selvarel.gpscommand.GpsCommandList;
import com.selvarel.model.AlarmType;
import com.selvarel.model.AlarmTypeList;
import com.selvarel.services.MyNotificationServiceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static helpers shared by the screens: labels for alarm and command codes, durations, distances,
 * map markers, permissions and dialog texts.
 */
public class Utils {
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"};
    /**
     * Battery levels as the trackers report them, 0 (empty) to 6 (full).
     */
    private static final String[] BATT = {"Kosong", "Sangat Lemah", "Lemah", "Rendah", "Sedang",
            "Tinggi", "Penuh"};
    private static final int STATE_MOVE = 0, STATE_STOP = 1, STATE_OFF = 2;

    /**
     * Runtime permissions asked for at login: tracking location, SMS/call commands to the device,
     * the device identity and the check-in photo.
     */
    public static String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SEND_SMS, Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA};

    public static String peringatan;
    public static String dlg_cut_engine_msg;
    public static String dlg_resume_engine_msg;
    public static String title_btn_lanjutkan;
    public static String title_btn_cancel;

    /**
     * Marker bitmaps by [object kind: 0 car, 1 motor][state]; null until initBitmap has run.
     */
    private static Bitmap[][] markerBitmaps;

    static {
        initVariables(null);
    }

    /**
     * Fills the dialog texts. They are also filled when the class loads, so screens reached
     * without the login screen see them too.
     */
    public static void initVariables(Context context) {
        peringatan = "Peringatan";
        dlg_cut_engine_msg = "Mesin kendaraan akan dimatikan. Pastikan kendaraan dalam keadaan berhenti.";
        dlg_resume_engine_msg = "Mesin kendaraan akan dihidupkan kembali.";
        title_btn_lanjutkan = "Lanjutkan";
        title_btn_cancel = "Batal";
    }

    /**
     * Draws the vehicle marker bitmaps: the state circle (move, stop/park, offline) with the car or
     * motorcycle icon on it. A failure leaves the markers unset and createMarkerOptions returns null.
     */
    public static void initBitmap(Context context) {
        if (markerBitmaps != null) return;
        try {
            int size = Math.round(36 * context.getResources().getDisplayMetrics().density);
            int[] circles = {R.drawable.circle_car_on, R.drawable.circle_car_stop, R.drawable.circle_car_inactive};
            int[] icons = {R.drawable.ic_car, R.drawable.ic_motorcycle};
            Bitmap[][] bitmaps = new Bitmap[icons.length][circles.length];
            for (int i = 0; i < icons.length; i++) {
                for (int s = 0; s < circles.length; s++) {
                    Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    Drawable circle = ContextCompat.getDrawable(context, circles[s]);
                    circle.setBounds(0, 0, size, size);
                    circle.draw(canvas);
                    Drawable icon = ContextCompat.getDrawable(context, icons[i]);
                    icon.setBounds(size / 5, size / 5, size - size / 5, size - size / 5);
                    icon.draw(canvas);
                    bitmaps[i][s] = bmp;
                }
            }
            markerBitmaps = bitmaps;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Bitmap markerBitmap(String objectType, int state) {
        if (markerBitmaps == null) return null;
        int kind = objectType != null && objectType.toLowerCase().startsWith("motor") ? 1 : 0;
        return markerBitmaps[kind][state];
    }

    /**
     * Moving with the engine on, stopped with the engine on or parked, and offline; the same split
     * as the vehicle list.
     */
    private static int markerState(boolean online, byte acc, float speed) {
        if (!online) return STATE_OFF;
        return acc == 1 && speed > 1.0f ? STATE_MOVE : STATE_STOP;
    }

    public static BitmapDescriptor createBitmapDescription(GpsPosition position) {
        Bitmap bmp = markerBitmap(position.object_type, markerState(position.isOnline(), position.acc, position.speed));
        return bmp == null ? BitmapDescriptorFactory.defaultMarker() : BitmapDescriptorFactory.fromBitmap(bmp);
    }

    /**
     * A flat marker turned to the heading. Null when the marker bitmaps are not ready.
     */
    public static MarkerOptions createMarkerOptions(GpsPosition position) {
        if (markerBitmap(position.object_type, STATE_MOVE) == null) return null;
        return new MarkerOptions().position(new LatLng(position.lat, position.lng))
                .icon(createBitmapDescription(position)).rotation(position.angle)
                .anchor(0.5f, 0.5f).flat(true).title(position.nopol);
    }

    public static MarkerOptions createMarkerOptionsPlayback(byte acc, float speed, float angle, double lat, double lng, String object_type) {
        Bitmap bmp = markerBitmap(object_type, markerState(true, acc, speed));
        return new MarkerOptions().position(new LatLng(lat, lng)).rotation(angle)
                .anchor(0.5f, 0.5f).flat(true)
                .icon(bmp == null ? BitmapDescriptorFactory.defaultMarker() : BitmapDescriptorFactory.fromBitmap(bmp));
    }

    /**
     * Pin for a park (track state 2, blue) or a stop (any other state, orange) in a playback.
     */
    public static MarkerOptions createMarkerOptionsPark(byte trackState, double lat, double lng) {
        return new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.defaultMarker(
                trackState == 2 ? BitmapDescriptorFactory.HUE_AZURE : BitmapDescriptorFactory.HUE_ORANGE));
    }

    /**
     * The name of the public static constant of cls that holds code, as words ("ALARM_OVERSPEED"
     * becomes "ALARM OVERSPEED"); null when none does. Read on each call, as the fields may change.
     */
    private static String constantName(Class<?> cls, int code) {
        for (Field f : cls.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            try {
                Object v = f.get(null);
                if (v instanceof Number && ((Number) v).intValue() == code)
                    return f.getName().replace('_', ' ').toUpperCase();
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }

    /**
     * Alarm code (model/AlarmTypeList) to its label.
     */
    public static String formatAlarm(int alarm) {
        String name = constantName(AlarmTypeList.class, alarm);
        return name != null ? name : "ALARM " + alarm;
    }

    /**
     * Command id (gpscommand/GpsCommandList) to its label.
     */
    public static String formatCommandGps(int cmdid) {
        String name = constantName(GpsCommandList.class, cmdid);
        return name != null ? name : "CMD " + cmdid;
    }

    /**
     * Every alarm type of AlarmTypeList except NO_ALARM, sorted by label.
     */
    public static ArrayList<AlarmType> generateAlarmTypes() {
        ArrayList<AlarmType> types = new ArrayList<>();
        for (Field f : AlarmTypeList.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != byte.class) continue;
            try {
                byte code = f.getByte(null);
                if (code != AlarmTypeList.NO_ALARM)
                    types.add(AlarmType.create(code, formatAlarm(code)));
            } catch (IllegalAccessException ignored) {
            }
        }
        Collections.sort(types, (a, b) -> a.name.compareTo(b.name));
        return types;
    }

    public static String toBattStatus(int batt) {
        return batt >= 0 && batt < BATT.length ? BATT[batt] : String.valueOf(batt);
    }

    /**
     * Month number 1..12 to its Indonesian name.
     */
    public static String toMonthName(int month) {
        return month >= 1 && month <= 12 ? MONTHS[month - 1] : String.valueOf(month);
    }

    /**
     * Seconds as days, hours and minutes, e.g. "1Jam 5Menit"; under a minute is "0Menit".
     */
    public static String calcDuration(int seconds) {
        seconds = Math.max(0, seconds);
        int d = seconds / 86400, h = seconds % 86400 / 3600, m = seconds % 3600 / 60;
        return (d > 0 ? d + "Hari " : "") + (d > 0 || h > 0 ? h + "Jam " : "") + m + "Menit";
    }

    /**
     * Like calcDuration with the seconds too, as stops are short: "2Menit 30Detik".
     */
    public static String calcDurationStop(int seconds) {
        seconds = Math.max(0, seconds);
        return calcDuration(seconds) + " " + seconds % 60 + "Detik";
    }

    /**
     * Great-circle (haversine) distance in metres.
     */
    public static double distanceInMeter(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double distanceInKM(double lat1, double lng1, double lat2, double lng2) {
        return distanceInMeter(lat1, lng1, lat2, lng2) / 1000.0;
    }

    public static boolean isPermissionsGranted(Context context) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * True when this app's process is in front of the user (foreground or visible).
     */
    public static boolean isAppRunning(Context context) {
        return isAppRunning(context, context.getPackageName());
    }

    /**
     * True when a process named packageName runs in front of the user (foreground or visible).
     * Android only lists the caller's own processes.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = am == null ? null : am.getRunningAppProcesses();
        if (procs == null) return false;
        for (ActivityManager.RunningAppProcessInfo p : procs) {
            if (packageName.equals(p.processName)
                    && p.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                return true;
        }
        return false;
    }

    public static void showmessage(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes bmp into dir/fileName (JPEG for .jpg/.jpeg, else PNG). Null when it can't be written.
     */
    public static File savebitmap(File dir, String fileName, Bitmap bmp) {
        if (dir == null || bmp == null) return null;
        File file = new File(dir, fileName);
        String lower = fileName.toLowerCase();
        Bitmap.CompressFormat fmt = lower.endsWith(".jpg") || lower.endsWith(".jpeg")
                ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bmp.compress(fmt, 100, out) ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The notification for a command response from the server, built by the notification
     * manager's own builder with the given id as the "id" extra and request code.
     */
    public static Notification createNotificationCommandResponse(Context context, int id, JsonObject jsonObject) {
        return MyNotificationServiceManager.getInstance(null, context).buildCommandResponse(id, id, jsonObject);
    }
}
