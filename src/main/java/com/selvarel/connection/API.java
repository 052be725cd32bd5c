package com.selvarel.connection;

import com.google.gson.JsonObject;
import com.selvarel.connection.callbacks.CallbackDeviceTracker;
import com.selvarel.connection.callbacks.CallbackDownloadReport;
import com.selvarel.connection.callbacks.CallbackLoadAlarm;
import com.selvarel.connection.callbacks.CallbackLoadDeviceMember;
import com.selvarel.connection.callbacks.CallbackLoadInvoice;
import com.selvarel.connection.callbacks.CallbackLoadInvoiceConfirm;
import com.selvarel.connection.callbacks.CallbackLoadRemainder;
import com.selvarel.connection.callbacks.CallbackLoadUsers;
import com.selvarel.connection.callbacks.CallbackPositions;
import com.selvarel.connection.callbacks.CallbackStatus;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The tracking server's REST methods, relative to the base URL ApiFactory takes from
 * ServerInfo.httpServer. Reads are GET with query parameters; changes are POST with form fields
 * (multipart for the check-in photo). Every answer carries a string "code" ("SUCCESS" or "ERROR")
 * and a "msg"; the lists come in the callback classes' "rows", "users" or "members".
 */
public interface API {

    /** The login user and the users it manages ("user", "users"); {"code":"ERROR"} on a wrong login or password. */
    @FormUrlEncoded
    @POST("api/login2")
    Call<JsonObject> login2(@Field("login") String login, @Field("password") String password);

    /** The user and the users below it; type is "loaduser". */
    @GET("api/users")
    Call<CallbackLoadUsers> loadUsers(@Query("type") String type, @Query("id_user") int id_user);

    /** Current position of every vehicle the user sees (owned by it or a user below it, or linked to it as a member). */
    @GET("api/positions")
    Call<CallbackPositions> loadPositions(@Query("id_user") String id_user);

    /** Moves the vehicle with this IMEI; an empty tdate means now. */
    @FormUrlEncoded
    @POST("api/positions/update")
    Call<CallbackStatus> updatePosition(@Field("imei") String imei, @Field("tdate") String tdate,
                                        @Field("lat") double lat, @Field("lng") double lng);

    /** Alarms of the user's vehicles, newest first. */
    @GET("api/alarms")
    Call<CallbackLoadAlarm> loadAlarm(@Query("id_user") String id_user);

    /** Deletes one alarm by its id. */
    @FormUrlEncoded
    @POST("api/alarms/delete")
    Call<CallbackStatus> deleteAlarm(@Field("id") int id);

    /** Deletes the user's alarms between the dates; alarm (type) and vh_id narrow it when given and above 0. */
    @FormUrlEncoded
    @POST("api/alarms/delete-range")
    Call<CallbackStatus> deleteAlarms(@Field("id_user") int id_user, @Field("from_date") String from_date,
                                      @Field("to_date") String to_date, @Field("alarm") Integer alarm,
                                      @Field("vh_id") Integer vh_id);

    /** Service reminders of the user's vehicles, with due and warning flags. */
    @GET("api/reminders")
    Call<CallbackLoadRemainder> loadRemainder(@Query("id_user") String id_user);

    @FormUrlEncoded
    @POST("api/reminders/delete")
    Call<CallbackStatus> deleteRemainder(@Field("id") int id);

    /** mode "add" adds a reminder; any other mode changes the reminder with that id. */
    @FormUrlEncoded
    @POST("api/reminders/save")
    Call<CallbackStatus> saveRemainderService(@Field("mode") String mode,
                                              @Field("id") int id,
                                              @Field("id_user") int id_user,
                                              @Field("vh_id") int vh_id,
                                              @Field("service_name") String service_name,
                                              @Field("service_date") String service_date,
                                              @Field("service_odo") int service_odo,
                                              @Field("date_remainder") String date_remainder,
                                              @Field("odo_remainder") int odo_remainder,
                                              @Field("interval_remainder") int interval_remainder,
                                              @Field("interval_timecat") String interval_timecat);

    @GET("api/invoices")
    Call<CallbackLoadInvoice> loadInvoice(@Query("id_user") String id_user);

    /** Every payment confirmation, newest first (the admin's list). */
    @GET("api/invoice-confirms")
    Call<CallbackLoadInvoiceConfirm> loadInvoiceConfirm();

    /** Records a payment confirmation for an unpaid invoice of the user. */
    @FormUrlEncoded
    @POST("api/invoice-confirms/add")
    Call<CallbackStatus> confirmPayment(@Field("id") int id,
                                        @Field("id_user") int id_user,
                                        @Field("inv_month") int inv_month,
                                        @Field("inv_year") int inv_year,
                                        @Field("total") int total,
                                        @Field("paid_date") String paid_date,
                                        @Field("jumlah") String jumlah,
                                        @Field("pemilik_rek") String pemilik_rek,
                                        @Field("norek") String norek);

    /** Marks a confirmation as received and its invoice as paid. */
    @FormUrlEncoded
    @POST("api/invoice-confirms/received")
    Call<CallbackStatus> confirmPaymentReceived(@Field("id") int id, @Field("id_invoice") int id_invoice);

    /** mode: "checkin" or "checkout"; checkin: Checkin as JSON; foto: the photo part named "foto". */
    @Multipart
    @POST("api/checkinout")
    Call<CallbackStatus> uploadCheckInOut(@Part("mode") RequestBody mode, @Part("checkin") RequestBody checkin,
                                          @Part MultipartBody.Part foto);

    /** The vehicle's track points between the dates ("yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd"), oldest first. */
    @GET("api/report")
    Call<CallbackDownloadReport> downloadReport(@Query("id") String id, @Query("fdate") String fdate,
                                                @Query("tdate") String tdate);

    /** Devices whose IMEI, plate or phone contains q. */
    @GET("api/devices/find")
    Call<CallbackDeviceTracker> findDevice(@Query("q") String q);

    /** Makes the user the owner of the device (id and imei must match). */
    @FormUrlEncoded
    @POST("api/devices/set-user")
    Call<CallbackStatus> setUser(@Field("id") int id, @Field("id_user") int id_user, @Field("imei") String imei);

    /** Users linked to the device as members. */
    @GET("api/devices/members")
    Call<CallbackLoadDeviceMember> loadDeviceMember(@Query("id_device") int id_device);

    /** Sets the user's password (at least 4 characters). */
    @FormUrlEncoded
    @POST("api/password")
    Call<CallbackStatus> changePassword(@Field("id_user") int id_user, @Field("password") String password);
}
