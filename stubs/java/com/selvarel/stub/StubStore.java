/*
 * Stands in for the tracking server (for tests and runs): the data and the work behind every REST
 * method of com.selvarel.connection.API and every websocket message the app sends. Written from
 * the app's callers (connection/API, repositories, activities, entities, websocket/MyWebsocket),
 * not from any server. Rows are kept as JSON objects shaped like the app's entities; a fresh copy
 * of stubs/data.json is loaded per server instance. Every method runs under the store's lock.
 */
package com.selvarel.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StubStore {
    static final String OK = "SUCCESS", ERR = "ERROR";
    static final java.util.TimeZone ZONE = java.util.TimeZone.getTimeZone("Asia/Jakarta");
    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)?");
    private static final Pattern TODAY = Pattern.compile("today([+-]\\d+)?( \\d\\d:\\d\\d:\\d\\d)?");

    private final JsonObject data;
    /** Called with (vehicle id, `gps` message) whenever a vehicle's position or state changes. */
    BiConsumer<Integer, JsonObject> onVehicleChanged = (id, msg) -> { };

    StubStore(Path file) throws IOException {
        JsonElement root = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        data = resolveDates(root).getAsJsonObject();
    }

    synchronized JsonObject snapshot() { return data.deepCopy(); }

    // ---------------------------------------------------------------- REST

    /** Runs one REST method; p holds the query and form parameters, files the multipart file sizes. */
    synchronized JsonObject rest(String path, Map<String, String> p, Map<String, Long> files) {
        try {
            switch (path) {
                case "/api/login2": return login(p.get("login"), p.get("password"));
                case "/api/users": return loadUsers(p.get("type"), num(p, "id_user"));
                case "/api/positions": return rows(vehiclesOf(num(p, "id_user")), this::positionOut, "rows", true);
                case "/api/positions/update": return updatePosition(p);
                case "/api/alarms": return rows(alarmsOf(num(p, "id_user")), this::alarmOut, "rows", false);
                case "/api/alarms/delete": return delete("alarms", num(p, "id"), "Alarm");
                case "/api/alarms/delete-range": return deleteAlarms(p);
                case "/api/reminders": return loadReminders(num(p, "id_user"));
                case "/api/reminders/delete": return delete("reminders", num(p, "id"), "Pengingat");
                case "/api/reminders/save": return saveReminder(p);
                case "/api/invoices": return rows(byField("invoices", "id_user", num(p, "id_user")), this::invoiceOut, "rows", true);
                case "/api/invoice-confirms": return loadConfirms();
                case "/api/invoice-confirms/add": return confirmPayment(p);
                case "/api/invoice-confirms/received": return confirmReceived(num(p, "id"), num(p, "id_invoice"));
                case "/api/checkinout": return checkInOut(p, files);
                case "/api/report": return report(num(p, "id"), p.get("fdate"), p.get("tdate"));
                case "/api/devices/find": return findDevice(p.get("q"));
                case "/api/devices/set-user": return setDeviceUser(num(p, "id"), num(p, "id_user"), p.get("imei"));
                case "/api/devices/members": return loadMembers(num(p, "id_device"));
                case "/api/password": return changePassword(num(p, "id_user"), p.get("password"));
                default: return null;
            }
        } catch (IllegalArgumentException e) {
            return status(ERR, e.getMessage());
        }
    }

    private JsonObject login(String login, String password) {
        for (JsonObject u : list("users")) {
            if (str(u, "login").equals(login) && str(u, "password").equals(password)) {
                JsonObject r = status(OK, "Login Sukses");
                r.add("user", userOut(u));
                JsonArray users = new JsonArray();
                for (int id : managed(u.get("id").getAsInt())) users.add(userOut(row("users", id)));
                r.add("users", users);
                return r;
            }
        }
        return status(ERR, "Login Gagal, User/Password Salah");
    }

    private JsonObject loadUsers(String type, int idUser) {
        if (!"loaduser".equals(type)) return withEmpty(status(ERR, "type tidak dikenal: " + type), "users");
        if (row("users", idUser) == null) return withEmpty(status(ERR, "User tidak ditemukan"), "users");
        List<JsonObject> us = new ArrayList<>();
        for (int id : managed(idUser)) us.add(row("users", id));
        return rows(us, this::userOut, "users", true);
    }

    private JsonObject updatePosition(Map<String, String> p) {
        JsonObject v = vehicleByImei(p.get("imei"));
        if (v == null) return status(ERR, "IMEI tidak terdaftar: " + p.get("imei"));
        String t = p.get("tdate");
        move(v, dbl(p, "lat"), dbl(p, "lng"), v.get("speed").getAsFloat(), t == null || t.isEmpty() ? now() : t);
        return status(OK, "Posisi disimpan", v.get("id").getAsLong());
    }

    private JsonObject deleteAlarms(Map<String, String> p) {
        int idUser = num(p, "id_user"), alarm = num(p, "alarm"), vhId = num(p, "vh_id");
        long from = time(p.get("from_date"), false), to = time(p.get("to_date"), true);
        if (from < 0 || to < 0) throw new IllegalArgumentException("Format tanggal salah");
        int n = 0;
        for (JsonObject a : alarmsOf(idUser)) {
            long t = time(str(a, "tdate"), false);
            if (t >= from && t <= to && (alarm <= 0 || num(a, "alarm") == alarm) && (vhId <= 0 || num(a, "vh_id") == vhId)) {
                remove("alarms", a);
                n++;
            }
        }
        return status(OK, n + " alarm dihapus");
    }

    private JsonObject loadReminders(int idUser) {
        List<JsonObject> rs = new ArrayList<>();
        for (JsonObject r : list("reminders")) if (canSee(idUser, num(r, "vh_id"))) rs.add(r);
        return rows(rs, this::reminderOut, "rows", false);
    }

    private JsonObject saveReminder(Map<String, String> p) {
        int idUser = num(p, "id_user"), vhId = num(p, "vh_id");
        String name = p.getOrDefault("service_name", "").trim();
        if (!canSee(idUser, vhId)) return status(ERR, "Kendaraan tidak ditemukan");
        if (name.isEmpty()) return status(ERR, "Nama service kosong");
        JsonObject r = null;
        if (!"add".equals(p.get("mode"))) {   // an edit names its row by id
            r = row("reminders", num(p, "id"));
            if (r == null || !canSee(idUser, num(r, "vh_id"))) return status(ERR, "Pengingat tidak ditemukan");
        }
        boolean added = r == null;
        if (added) {
            r = new JsonObject();
            r.addProperty("id", nextId("reminders"));
            r.addProperty("notify_level", "");
            r.addProperty("finish", 0);
            array("reminders").add(r);
        }
        r.addProperty("vh_id", vhId);
        r.addProperty("id_user", idUser);
        r.addProperty("service_name", name);
        r.addProperty("service_date", p.getOrDefault("service_date", ""));
        r.addProperty("service_odo", num(p, "service_odo"));
        r.addProperty("date_remainder", p.getOrDefault("date_remainder", ""));
        r.addProperty("odo_remainder", num(p, "odo_remainder"));
        r.addProperty("interval_remainder", num(p, "interval_remainder"));
        r.addProperty("interval_timecat", p.getOrDefault("interval_timecat", ""));
        return status(OK, added ? "Pengingat ditambahkan" : "Pengingat diubah", num(r, "id"));
    }

    private JsonObject loadConfirms() {
        List<JsonObject> cs = new ArrayList<>(list("confirms"));
        cs.sort((a, b) -> b.get("id").getAsInt() - a.get("id").getAsInt());
        return rows(cs, this::confirmOut, "rows", true);
    }

    private JsonObject confirmPayment(Map<String, String> p) {
        JsonObject inv = row("invoices", num(p, "id"));
        if (inv == null || num(inv, "id_user") != num(p, "id_user")) return status(ERR, "Invoice tidak ditemukan");
        if (num(inv, "paid") == 1) return status(ERR, "Invoice sudah lunas");
        int jumlah;
        try { jumlah = Integer.parseInt(p.getOrDefault("jumlah", "").replaceAll("[.,\\s]", "")); }
        catch (NumberFormatException e) { return status(ERR, "Jumlah dibayar tidak valid"); }
        if (p.getOrDefault("paid_date", "").isEmpty() || p.getOrDefault("norek", "").isEmpty()
                || p.getOrDefault("pemilik_rek", "").isEmpty()) return status(ERR, "Data pembayaran belum lengkap");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("confirms"));
        c.addProperty("id_invoice", num(inv, "id"));
        c.addProperty("id_user", num(inv, "id_user"));
        c.addProperty("jumlah", jumlah);
        c.addProperty("paid_from", "");
        c.addProperty("confirm_date", now());
        c.addProperty("tgl_dibayar", p.get("paid_date"));
        c.addProperty("norek", p.get("norek"));
        c.addProperty("pemilikrek", p.get("pemilik_rek"));
        c.addProperty("paid", 0);
        c.addProperty("status", 0);
        array("confirms").add(c);
        inv.addProperty("status", 1);
        return status(OK, "Konfirmasi pembayaran terkirim", num(c, "id"));
    }

    private JsonObject confirmReceived(int id, int idInvoice) {
        JsonObject c = row("confirms", id);
        if (c == null || num(c, "id_invoice") != idInvoice) return status(ERR, "Konfirmasi tidak ditemukan");
        c.addProperty("paid", 1);
        c.addProperty("status", 1);
        JsonObject inv = row("invoices", idInvoice);
        if (inv != null) {
            inv.addProperty("paid", 1);
            inv.addProperty("status", 2);
        }
        return status(OK, "Pembayaran diterima", id);
    }

    private JsonObject checkInOut(Map<String, String> p, Map<String, Long> files) {
        String mode = p.get("mode");
        if (!"checkin".equals(mode) && !"checkout".equals(mode)) return status(ERR, "mode tidak dikenal: " + mode);
        if (!files.containsKey("foto")) return status(ERR, "Foto tidak ada");
        JsonObject c = new JsonObject();
        c.addProperty("id", nextId("checkins"));
        c.addProperty("mode", mode);
        c.add("checkin", JsonParser.parseString(p.getOrDefault("checkin", "{}")));
        c.addProperty("foto_size", files.get("foto"));
        c.addProperty("received", now());
        array("checkins").add(c);
        return status(OK, mode.equals("checkin") ? "Check in tersimpan" : "Check out tersimpan", num(c, "id"));
    }

    private JsonObject report(int vhId, String fdate, String tdate) {
        JsonObject v = row("vehicles", vhId);
        if (v == null) return withEmpty(status(ERR, "Kendaraan tidak ditemukan"), "rows");
        long from = time(fdate, false), to = time(tdate, true);
        if (from < 0 || to < 0) return withEmpty(status(ERR, "Format tanggal salah"), "rows");
        List<JsonObject> pts = new ArrayList<>();
        for (JsonObject t : track(vhId)) {
            long ms = time(str(t, "tdate"), false);
            if (ms >= from && ms <= to) pts.add(t);
        }
        pts.sort((a, b) -> Long.compare(time(str(a, "tdate"), false), time(str(b, "tdate"), false)));
        return rows(pts, t -> reportOut(v, t), "rows", false);
    }

    private JsonObject findDevice(String q) {
        String k = q == null ? "" : q.trim().toLowerCase();
        if (k.isEmpty()) return withEmpty(status(ERR, "Kata kunci kosong"), "rows");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : list("vehicles"))
            if (str(v, "imei").contains(k) || str(v, "nopol").toLowerCase().contains(k) || str(v, "phone").contains(k)) found.add(v);
        return rows(found, v -> {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"id", "nopol", "imei", "real_name"}) d.add(f, v.get(f));
            return d;
        }, "rows", false);
    }

    private JsonObject setDeviceUser(int id, int idUser, String imei) {
        JsonObject v = row("vehicles", id);
        if (v == null || !str(v, "imei").equals(imei)) return status(ERR, "Device tidak ditemukan");
        JsonObject u = row("users", idUser);
        if (u == null) return status(ERR, "User tidak ditemukan");
        setOwner(v, u);
        changed(v, 0);
        return status(OK, "Device " + imei + " diset ke " + str(u, "real_name"), id);
    }

    private JsonObject loadMembers(int idDevice) {
        JsonObject v = row("vehicles", idDevice);
        if (v == null) return withEmpty(status(ERR, "Device tidak ditemukan"), "members");
        return rows(byField("members", "id_device", idDevice), m -> {
            JsonObject o = m.deepCopy();
            JsonObject u = row("users", num(m, "id_member"));
            o.addProperty("nopol", str(v, "nopol"));
            o.addProperty("imei", str(v, "imei"));
            o.addProperty("real_name", u == null ? "" : str(u, "real_name"));
            return o;
        }, "members", true);
    }

    private JsonObject changePassword(int idUser, String password) {
        JsonObject u = row("users", idUser);
        if (u == null) return status(ERR, "User tidak ditemukan");
        if (password == null || password.trim().length() < 4) return status(ERR, "Password minimal 4 karakter");
        u.addProperty("password", password.trim());
        return status(OK, "Password diubah", idUser);
    }

    // ---------------------------------------------------------------- websocket

    /** The `response` message for one `sendcmd`; applies the command to the vehicle it names. */
    synchronized JsonObject command(JsonObject c) {
        int cmd = c.has("cmdid") ? c.get("cmdid").getAsInt() : -1;
        JsonObject v = c.has("imei") ? vehicleByImei(c.get("imei").getAsString()) : null;
        if (v == null && c.has("id") && c.get("id").getAsLong() < Integer.MAX_VALUE) v = row("vehicles", c.get("id").getAsInt());
        JsonObject r = new JsonObject();
        r.addProperty("type", "response");
        if (c.has("id")) r.add("id", c.get("id"));
        r.addProperty("cmdid", cmd);
        r.addProperty("cmd_info", cmdName(cmd));
        if (v == null) {
            r.addProperty("status", 0);
            r.addProperty("nopol", c.has("nopol") ? c.get("nopol").getAsString() : "");
            r.addProperty("msg", "GPS tidak ditemukan");
            r.addProperty("response", "");
            return r;
        }
        JsonObject settings = v.has("settings") ? v.getAsJsonObject("settings") : new JsonObject();
        v.add("settings", settings);
        boolean ok = true, moved = false;
        String reply;
        switch (cmd) {
            case 2: case 3:
                v.addProperty("fcut", cmd == 2 ? 1 : 0);
                reply = cmd == 2 ? "Cut engine OK" : "Resume engine OK";
                moved = true;
                break;
            case 43: case 44:
                v.addProperty("rent", cmd == 43 ? 1 : 0);
                reply = cmd == 43 ? "Rent started" : "Rent stopped";
                moved = true;
                break;
            case 30:
                v.addProperty("odo", Double.parseDouble(c.get("odo").getAsString()));
                reply = "Odometer=" + c.get("odo").getAsString();
                moved = true;
                break;
            case 55: case 63: {
                String field = cmd == 55 ? "max_park" : "max_offline";
                JsonElement val = c.has(field) ? c.get(field) : c.get("overspeed");
                v.addProperty(field, val.getAsInt());
                reply = field + "=" + val.getAsInt();
                moved = true;
                break;
            }
            case 15: case 16:
                for (String k : new String[]{"sos1", "sos2", "sos3"})
                    v.addProperty(k, cmd == 16 && c.has(k) ? c.get(k).getAsString() : "");
                reply = cmd == 16 ? "SOS=" + str(v, "sos1") + "," + str(v, "sos2") + "," + str(v, "sos3") : "SOS cleared";
                break;
            case 57: case 58: case 59: {
                int idUser = c.get("id_user").getAsInt();
                JsonObject u = row("users", idUser);
                if (u == null) { ok = false; reply = "User tidak ditemukan"; break; }
                if (cmd == 57) { setOwner(v, u); moved = true; }
                else {
                    for (JsonObject m : byField("members", "id_device", num(v, "id")))
                        if (num(m, "id_member") == idUser) remove("members", m);
                    if (cmd == 58) {
                        JsonObject m = new JsonObject();
                        m.addProperty("id", nextId("members"));
                        m.addProperty("id_device", num(v, "id"));
                        m.addProperty("id_member", idUser);
                        array("members").add(m);
                    }
                }
                reply = cmdName(cmd) + " " + str(u, "real_name");
                break;
            }
            case 5: case 25: case 27: case 1:
                reply = "IMEI:" + str(v, "imei") + ";GPS:" + str(v, "lat") + "," + str(v, "lng") + ";ACC:" + (num(v, "acc") == 1 ? "ON" : "OFF")
                        + ";Relay:" + (num(v, "fcut") == 1 ? "ON" : "OFF") + ";Batt:" + num(v, "batt") + ";GSM:" + num(v, "gsm")
                        + ";max_park:" + num(v, "max_park") + ";settings:" + settings;
                break;
            case 64:
                reply = "Alarm simulated";
                break;
            default: {   // other settings (overspeed, center, timer, alarm options ...) are kept as sent
                JsonObject s = new JsonObject();
                for (Map.Entry<String, JsonElement> e : c.entrySet())
                    if (!java.util.Arrays.asList("type", "id", "imei", "nopol", "cmdid").contains(e.getKey())) s.add(e.getKey(), e.getValue());
                settings.add(String.valueOf(cmd), s);
                reply = cmdName(cmd) + " OK " + s;
            }
        }
        r.addProperty("status", ok ? 1 : 0);
        r.addProperty("nopol", str(v, "nopol"));
        r.addProperty("imei", str(v, "imei"));
        r.addProperty("msg", (ok ? "Sukses: " : "Gagal: ") + reply);
        r.addProperty("response", reply);
        if (moved) changed(v, 0);
        if (cmd == 64) alarm(num(v, "id"), 1);
        return r;
    }

    /** The `settingdevice` reply to `editdevice`: changes the vehicle (found by id, else imei) or adds it. */
    synchronized JsonObject editDevice(JsonObject d) {
        String imei = d.has("imei") ? d.get("imei").getAsString().trim() : "";
        JsonObject r = new JsonObject();
        r.addProperty("type", "settingdevice");
        JsonObject v = d.has("id") && d.get("id").getAsInt() > 0 ? row("vehicles", d.get("id").getAsInt()) : vehicleByImei(imei);
        if (v == null && imei.isEmpty()) {
            r.addProperty("code", ERR);
            r.addProperty("msg", "IMEI kosong");
            return r;
        }
        boolean added = v == null;
        if (added) {
            v = new JsonObject();   // the same keys as the other vehicles, numbers 0 and texts ""
            for (Map.Entry<String, JsonElement> e : list("vehicles").get(0).entrySet())
                if (e.getValue().isJsonPrimitive())
                    v.add(e.getKey(), e.getValue().getAsJsonPrimitive().isNumber() ? new JsonPrimitive(0) : new JsonPrimitive(""));
            v.addProperty("id", nextId("vehicles"));
            v.addProperty("object_type", "car");
            v.addProperty("gps_brand", "concox");
            v.addProperty("protocol", 1);
            v.addProperty("tdate", now());
            v.addProperty("sdate", now());
            array("vehicles").add(v);
        }
        for (String k : new String[]{"imei", "phone", "nopol", "install_date", "guaranty_date", "object_type", "gps_brand"})
            if (d.has(k) && !d.get(k).isJsonNull()) v.add(k, d.get(k));
        if (d.has("protocol")) v.addProperty("protocol", d.get("protocol").getAsInt());
        JsonObject owner = d.has("id_user") ? row("users", d.get("id_user").getAsInt()) : null;
        if (owner != null) setOwner(v, owner);
        changed(v, 0);
        r.addProperty("code", OK);
        r.addProperty("msg", added ? "Device ditambahkan" : "Device diubah");
        for (String k : new String[]{"id", "imei", "nopol", "phone", "gps_brand", "object_type", "install_date", "guaranty_date", "id_user", "protocol"})
            r.add(k, v.get(k));
        return r;
    }

    /** Moves a vehicle now (a new track point too) and tells the listener. */
    synchronized void move(int vehicleId, double lat, double lng, float speed) {
        JsonObject v = row("vehicles", vehicleId);
        if (v == null) throw new IllegalArgumentException("no vehicle " + vehicleId);
        move(v, lat, lng, speed, now());
    }

    /** Records an alarm of the given code at the vehicle's position and sends it as a `gps` message; returns the alarm id. */
    synchronized int alarm(int vehicleId, int code) {
        JsonObject v = row("vehicles", vehicleId);
        if (v == null) throw new IllegalArgumentException("no vehicle " + vehicleId);
        JsonObject a = new JsonObject();
        int id = nextId("alarms");
        a.addProperty("id", id);
        a.addProperty("vh_id", vehicleId);
        a.addProperty("alarm", code);
        a.addProperty("tdate", now());
        for (String k : new String[]{"lat", "lng", "speed", "angle", "address"}) a.add(k, v.get(k));
        array("alarms").add(a);
        changed(v, code, id);
        return id;
    }

    /** The `remainder` message for one reminder row, or null. */
    synchronized JsonObject reminderMessage(int id) {
        JsonObject r = row("reminders", id);
        if (r == null) return null;
        JsonObject m = reminderOut(r);
        m.addProperty("type", "remainder");
        return m;
    }

    synchronized boolean canSee(int idUser, int vehicleId) {
        JsonObject v = row("vehicles", vehicleId);
        if (v == null) return false;
        if (num(v, "id_user") > 0 && managed(idUser).contains(num(v, "id_user"))) return true;
        for (JsonObject m : byField("members", "id_device", vehicleId)) if (num(m, "id_member") == idUser) return true;
        return false;
    }

    // ---------------------------------------------------------------- rows and their outward shapes

    private void move(JsonObject v, double lat, double lng, float speed, String tdate) {
        double dy = lat - v.get("lat").getAsDouble(), dx = (lng - v.get("lng").getAsDouble()) * Math.cos(Math.toRadians(lat));
        if (dx != 0 || dy != 0) v.addProperty("angle", Math.round((Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360));
        v.addProperty("lat", lat);
        v.addProperty("lng", lng);
        v.addProperty("speed", speed);
        if (speed > 0) v.addProperty("acc", 1);
        v.addProperty("tdate", tdate);
        v.addProperty("sdate", tdate);
        JsonObject t = new JsonObject();
        t.addProperty("tdate", tdate);
        for (String k : new String[]{"lat", "lng", "speed", "angle", "acc"}) t.add(k, v.get(k));
        JsonObject tracks = data.getAsJsonObject("tracks");
        if (!tracks.has(str(v, "id"))) tracks.add(str(v, "id"), new JsonArray());
        tracks.getAsJsonArray(str(v, "id")).add(t);
        changed(v, 0);
    }

    private void changed(JsonObject v, int alarm) { changed(v, alarm, 0); }

    /** The `gps` message; "id" is the vehicle (GpsPosition reads it), an alarm's own id goes in "id_alarm" (GpsAlarm). */
    private void changed(JsonObject v, int alarm, int idAlarm) {
        JsonObject m = positionOut(v);
        m.addProperty("type", "gps");
        m.addProperty("vh_id", num(v, "id"));
        m.addProperty("alarm", alarm);
        if (idAlarm > 0) m.addProperty("id_alarm", idAlarm);
        onVehicleChanged.accept(num(v, "id"), m);
    }

    private void setOwner(JsonObject v, JsonObject u) {
        v.addProperty("id_user", num(u, "id"));
        v.addProperty("real_name", str(u, "real_name"));
        v.addProperty("owner_name", str(u, "real_name"));
        v.addProperty("owner_phone", str(u, "phone"));
    }

    /** The user and every user below it (reseller_id chain), the user first. */
    private Set<Integer> managed(int idUser) {
        Set<Integer> out = new java.util.LinkedHashSet<>();
        if (row("users", idUser) == null) return out;
        out.add(idUser);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject u : list("users"))
                if (out.contains(num(u, "reseller_id")) && out.add(num(u, "id"))) grew = true;
        }
        return out;
    }

    private List<JsonObject> vehiclesOf(int idUser) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list("vehicles")) if (canSee(idUser, num(v, "id"))) out.add(v);
        return out;
    }

    private List<JsonObject> alarmsOf(int idUser) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list("alarms")) if (canSee(idUser, num(a, "vh_id"))) out.add(a);
        out.sort((a, b) -> Long.compare(time(str(b, "tdate"), false), time(str(a, "tdate"), false)));
        return out;
    }

    private List<JsonObject> track(int vhId) {
        JsonObject tracks = data.getAsJsonObject("tracks");
        return tracks.has(String.valueOf(vhId)) ? asList(tracks.getAsJsonArray(String.valueOf(vhId))) : new ArrayList<>();
    }

    private JsonObject userOut(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        return o;
    }

    private JsonObject positionOut(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("settings");
        return o;
    }

    private JsonObject alarmOut(JsonObject a) {
        JsonObject o = positionOut(row("vehicles", num(a, "vh_id")));
        for (Map.Entry<String, JsonElement> e : a.entrySet()) o.add(e.getKey(), e.getValue());
        o.add("sdate", a.get("tdate"));
        return o;
    }

    /** Due and warning flags from today's date and the vehicle's odometer (warning: 7 days / 500 km ahead). */
    private JsonObject reminderOut(JsonObject r) {
        JsonObject o = r.deepCopy();
        JsonObject v = row("vehicles", num(r, "vh_id"));
        double odo = v == null ? 0 : v.get("odo").getAsDouble();
        for (String k : new String[]{"nopol", "imei", "real_name", "tdate"}) o.addProperty(k, v == null ? "" : str(v, k));
        o.addProperty("odo", odo);
        long due = time(str(r, "date_remainder"), false);
        long days = due < 0 ? Long.MAX_VALUE : Math.floorDiv(due - startOfToday(), 86_400_000L);
        int left = num(r, "odo_remainder") - (int) odo;
        boolean dueDate = days <= 0, dueOdo = num(r, "odo_remainder") > 0 && left <= 0;
        o.addProperty("due_date", dueDate ? 1 : 0);
        o.addProperty("due_odo", dueOdo ? 1 : 0);
        o.addProperty("warningDate", !dueDate && days <= 7 ? 1 : 0);
        o.addProperty("warningOdo", !dueOdo && num(r, "odo_remainder") > 0 && left <= 500 ? 1 : 0);
        o.addProperty("warning_date", due < 0 ? "" : days <= 0 ? "Lewat " + (-days) + " hari" : days + " hari lagi");
        o.addProperty("warning_odo", num(r, "odo_remainder") <= 0 ? "" : left <= 0 ? "Lewat " + (-left) + " km" : left + " km lagi");
        o.addProperty("trigger_alarm", dueDate || dueOdo ? 1 : 0);
        return o;
    }

    private JsonObject invoiceOut(JsonObject inv) {
        JsonObject o = inv.deepCopy();
        JsonObject u = row("users", num(inv, "id_user"));
        for (String k : new String[]{"real_name", "company", "kota", "email", "phone", "address"}) o.addProperty(k, u == null ? "" : str(u, k));
        return o;
    }

    private JsonObject confirmOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject inv = row("invoices", num(c, "id_invoice"));
        if (inv != null) for (String k : new String[]{"total", "inv_number", "inv_date", "inv_month", "inv_year"}) o.add(k, inv.get(k));
        JsonObject u = row("users", num(c, "id_user"));
        o.addProperty("real_name", u == null ? "" : str(u, "real_name"));
        return o;
    }

    private JsonObject reportOut(JsonObject v, JsonObject t) {
        JsonObject o = positionOut(v);
        for (String k : new String[]{"id", "id_user", "owner_name", "owner_phone", "accon_info", "accoff_info", "max_offline", "park_info", "stop_info"}) o.remove(k);
        for (Map.Entry<String, JsonElement> e : t.entrySet()) o.add(e.getKey(), e.getValue());
        o.add("sdate", t.get("tdate"));
        o.addProperty("alarm", 0);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject rows(List<JsonObject> in, java.util.function.Function<JsonObject, JsonObject> out, String key, boolean total) {
        JsonArray a = new JsonArray();
        for (JsonObject o : in) a.add(out.apply(o));
        JsonObject r = status(OK, a.size() + " data");
        if (total) r.addProperty("total", a.size());
        r.add(key, a);
        return r;
    }

    private JsonObject delete(String table, int id, String what) {
        JsonObject o = row(table, id);
        if (o == null) return status(ERR, what + " tidak ditemukan");
        remove(table, o);
        return status(OK, what + " dihapus", id);
    }

    static JsonObject status(String code, String msg) { return status(code, msg, 0); }

    static JsonObject status(String code, String msg, long id) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("id", id);
        return o;
    }

    private static JsonObject withEmpty(JsonObject o, String key) {
        o.add(key, new JsonArray());
        return o;
    }

    private JsonArray array(String table) { return data.getAsJsonArray(table); }

    private List<JsonObject> list(String table) { return asList(array(table)); }

    private static List<JsonObject> asList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private List<JsonObject> byField(String table, String field, int value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(table)) if (num(o, field) == value) out.add(o);
        return out;
    }

    private JsonObject row(String table, int id) {
        for (JsonObject o : list(table)) if (num(o, "id") == id) return o;
        return null;
    }

    private void remove(String table, JsonObject o) { array(table).remove(o); }

    private int nextId(String table) {
        int max = 0;
        for (JsonObject o : list(table)) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    private JsonObject vehicleByImei(String imei) {
        for (JsonObject v : list("vehicles")) if (str(v, "imei").equals(imei)) return v;
        return null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** An int parameter; absent or empty is 0, anything else must be a number. */
    private static int num(Map<String, String> p, String k) {
        String s = p.get(k);
        if (s == null || s.trim().isEmpty()) return 0;
        try { return Integer.parseInt(s.trim()); }
        catch (NumberFormatException e) { throw new IllegalArgumentException(k + " bukan angka: " + s); }
    }

    private static double dbl(Map<String, String> p, String k) {
        try { return Double.parseDouble(p.get(k)); }
        catch (NullPointerException | NumberFormatException e) { throw new IllegalArgumentException(k + " bukan angka: " + p.get(k)); }
    }

    private static String cmdName(int cmd) {
        switch (cmd) {
            case 1: return "POSITION"; case 2: return "CUT_ENGINE"; case 3: return "RESUME_ENGINE";
            case 4: return "RESTART"; case 5: return "STATUS"; case 7: return "OVERSPEED"; case 10: return "TIMER";
            case 15: return "DELSOS"; case 16: return "SET_SOS"; case 24: return "SET_CENTER"; case 25: return "PARAM";
            case 27: return "GPRSSET"; case 30: return "SET_ODOMETER"; case 43: return "START_RENT"; case 44: return "STOP_RENT";
            case 49: return "SETTING_ALARM_POWERCUT"; case 50: return "SETTING_ALARM_LOWBATT"; case 51: return "SETTING_ALARM_SOS";
            case 52: return "SETTING_ALARM_MOVE"; case 53: return "SETTING_ALARM_SHOCK"; case 54: return "SETTING_ALARM_ACC";
            case 55: return "OVERTIME_PARK"; case 57: return "SET_USER"; case 58: return "LINK_DEVICE_MEMBER";
            case 59: return "UNLINK_DEVICE_MEMBER"; case 62: return "SET_CURRENT_TIME"; case 63: return "SET_MAX_OFFLINE";
            case 64: return "SIMULASI_ALARM"; default: return "CMD_" + cmd;
        }
    }

    /** Dates are the server's local time, Asia/Jakarta, which GpsPosition.calcOnlineState assumes. */
    static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f;
    }

    static String now() { return fmt("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static long startOfToday() {
        Calendar c = Calendar.getInstance(ZONE);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Milliseconds of "yyyy-MM-dd[ HH:mm[:ss]]"; a bare date is its first or (endOfDay) last second; -1 if unreadable. */
    static long time(String s, boolean endOfDay) {
        if (s == null) return -1;
        s = s.trim();
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            if (s.length() != f.length()) continue;
            try {
                SimpleDateFormat fmt = fmt(f);
                fmt.setLenient(false);
                long ms = fmt.parse(s).getTime();
                return f.length() == 10 && endOfDay ? ms + 86_399_000L : ms;
            } catch (ParseException ignored) { }
        }
        return -1;
    }

    /** Replaces the relative date strings of data.json (see its _comment) by local dates. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolveDates(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = NOW.matcher(s), t = TODAY.matcher(s);
            if (m.matches()) {
                long sec = m.group(1) == null ? 0 : Long.parseLong(m.group(1).replace("+", ""));
                return new JsonPrimitive(fmt("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + sec * 1000)));
            }
            if (t.matches()) {
                Calendar c = Calendar.getInstance(ZONE);
                if (t.group(1) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(t.group(1).replace("+", "")));
                String day = fmt("yyyy-MM-dd").format(c.getTime());
                return new JsonPrimitive(t.group(2) == null ? day : day + t.group(2));
            }
        }
        return e;
    }
}
