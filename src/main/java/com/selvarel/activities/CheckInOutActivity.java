/*
 * Records a check-in and later a check-out with the device's GPS position, the time, a description
 * and a camera photo, sending each to the server as a multipart upload. loadCheckInOutStatus
 * observes the active check-in in the local database and keeps it in checkinout, which also
 * decides which button is visible. A camera result is saved to a file in pictureCheckInOut. A
 * button tap fills the matching fields of checkinout and calls uploadCheckInOut, which needs that
 * file. After a successful upload the record is written back to the local database, marked
 * complete when it was a check-out.
 */
package com.selvarel.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.ixlevia.components.databinding.ActivityCheckInOutBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.AppGps;
import com.selvarel.Utils;
import com.selvarel.UtilsXX;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.Checkin;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInOutActivity extends AppCompatActivity {

    private ActivityCheckInOutBinding binding;
    /**
     * The check-out fields are added to the same object that already holds the check-in fields,
     * and both steps upload that one object.
     */
    private Checkin checkinout;
    private SalesTrackerDatabase db;
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    private final static String TAG = "CheckInOutActivity";

    /**
     * Stays null until a photo has been taken; uploadCheckInOut sends nothing while it is null.
     */
    private File pictureCheckInOut=null; // isi picture untuk upload checkin checkout


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckInOutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        db=SalesTrackerDatabase.getInstance();

        setupToolbar();
        setupComponent();
        //load ACTIVE checkin
        loadCheckInOutStatus();
    }

    void  setupToolbar(){
        setSupportActionBar(binding.tbContainer.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("CheckIn/Out");

        Tools.systemBarLolipop(this);
    }
    void  setupComponent(){

        binding.btnCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both checks are needed: GPS must be on and must already have delivered a
                // position, because the latitude and longitude are read from getLastPosition.
                if(!AppGps.getInstance().isGpsActive()){
                    Utils.showmessage(getApplicationContext(),"Maaf Gps Tidak Aktif, Anda Tidak Bisa Checkin");
                    return;
                }

                Location current = AppGps.getInstance().getLastPosition();
                if (current == null) {
                    Utils.showmessage(getApplicationContext(),"Maaf Gps Belum Mengirim SIgnal, Anda Tidak Bisa Checkin");
                    return;
                }
                // The pattern gives a 24-hour date-time text in the device's default time zone,
                // stored in checkin_date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // checkinout is assigned only by the observer in loadCheckInOutStatus; until it has
                // delivered once, the tap does nothing. The same Checkin object
                // carries the check-in fields and, later, the check-out fields.
                if (checkinout == null) return;
                checkinout.mode ="checkin";
                checkinout.imei= UtilsXX.getImei(getApplicationContext());
                checkinout.checkin_date = sdf.format(Calendar.getInstance().getTime());
                checkinout.lat_checkin = current.getLatitude();
                checkinout.lng_checkin = current.getLongitude();
                checkinout.descr = binding.etDescr.getText().toString();

                // If no photo was taken first, this call returns without uploading and without any
                // message.
                uploadCheckInOut(checkinout);
            }
        });

        binding.btnCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same two GPS checks as for check-in, reported with a Toast instead of
                // Utils.showmessage.
                if(!AppGps.getInstance().isGpsActive()){
                    Toast.makeText(getApplicationContext(), "GPS Belum Aktif, Aktifkan Lebih Dulu", Toast.LENGTH_SHORT).show();
                    return;
                }

                Location current = AppGps.getInstance().getLastPosition();
                if (current == null) {
                    Toast.makeText(getApplicationContext(), "Tunggu Beberapa Detik, GPS Belum Dapat Signal...", Toast.LENGTH_SHORT).show();
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                if (checkinout == null) return;
                checkinout.mode ="checkout";
                checkinout.imei= UtilsXX.getImei(getApplicationContext());
                checkinout.checkout_date = sdf.format(Calendar.getInstance().getTime());
                checkinout.lat_checkout = current.getLatitude();
                checkinout.lng_checkout = current.getLongitude();
                checkinout.descr = binding.etDescr.getText().toString();
                uploadCheckInOut(checkinout);
            }
        });
        binding.picSales.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                takePictureUser();
            }
        });
    }


    private void takePictureUser(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app can take the picture, and the intent is then
        // not started, so no ActivityNotFoundException is thrown.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }
    void uploadCheckInOut(Checkin checkin){

        if(pictureCheckInOut ==null)  return;

        // Builds three form parts: the mode as plain text, the photo file as field foto under its
        // own file name, and the whole checkinout object as JSON. All three are read from the
        // checkinout field.
        RequestBody mode = RequestBody.create(MediaType.parse("text/plain"), checkinout.mode);

        MultipartBody.Part picContact=null;
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), pictureCheckInOut);
        picContact = MultipartBody.Part.createFormData("foto", pictureCheckInOut.getName(), requestFile);

        RequestBody checkinObj = RequestBody.create(MediaType.parse("application/json"),checkinout.toJson());

        ApiFactory.createAPI().uploadCheckInOut(mode,checkinObj,picContact).enqueue(new Callback<CallbackStatus>() {
            @Override
            public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                // Only a successful response whose body reports a code returns early. Every other
                // outcome, including a successful one without a code, reaches the "Error=>"
                // message with the HTTP status message.
                if(response.isSuccessful()){

                    //move cmoplete checkout to database local
                    if(checkinout.mode.equals("checkout")){
                        // complete is set before the insert below so the stored row carries it; a
                        // check-in row is stored with complete unchanged.
                        checkinout.complete=1;
                    }

                    // The insert is handed to db.execute rather than run inside this network
                    // callback.
                    db.execute(new Runnable() {
                        @Override
                        public void run() {
                            db.getCheckinDao().insert(checkinout);
                        }
                    });
                    if(response.body()!=null && response.body().isContainCode() ) {
                        Utils.showmessage(getApplicationContext(),response.body().getMsg());
                        return;
                    }

                }

                //if any error
                Utils.showmessage(getApplicationContext(),"Error=>"+response.message());
            }

            @Override
            public void onFailure(Call<CallbackStatus> call, Throwable t) {
                Utils.showmessage(getApplicationContext(),"Error=>"+t.getMessage());
            }
        });

    }
    void loadCheckInOutStatus(){
        db.getCheckinDao().getActiveCheckin().observe(this, new Observer<Checkin>() {
            @Override
            public void onChanged(Checkin cekin) {
                // When the query delivers null a new Checkin is used; otherwise the stored one
                // becomes checkinout, so button taps always update the most recently delivered
                // object.
                if(cekin==null){
                    checkinout=new Checkin();
                }else{
                    checkinout=cekin;

                }
                // There are three states. With no check-in date, only the check-in button shows.
                // With a check-in date but no check-out date, only the check-out button shows.
                // When both dates are set, neither branch runs and the buttons keep their current
                // visibility.
                if(checkinout.checkin_date.equals("") ) {
                    //kelaur belum checkin
                    binding.btnCheckOut.setVisibility(View.GONE);
                    binding.btnCheckIn.setVisibility(View.VISIBLE);
                }else
                if(checkinout.checkout_date.equals("")){
                    //belum ckeckout
                    binding.btnCheckOut.setVisibility(View.VISIBLE);
                    binding.btnCheckIn.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG,"onActivityResult->resultCode=" +resultCode+",RESULT_OK="+RESULT_OK);

        // Without EXTRA_OUTPUT the camera returns a small bitmap in the "data" extra. It is shown,
        // then written as piccustomer.png in the external cache directory, and each new photo
        // replaces pictureCheckInOut for the next upload.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && data!=null) {

            Bitmap imageBitmap =null;

            Bundle extras = data.getExtras();

            imageBitmap = (Bitmap) extras.get("data");
            binding.picSales.setImageBitmap(imageBitmap);

            //simpan bitmap ke file untuk diupload
            this.pictureCheckInOut=Utils.savebitmap(getExternalCacheDir(),"piccustomer.png",imageBitmap);

            //TODO UPDATE file imagecontact to picfile customer

        }
    }
}
