/*
 * Composes and sends SMS commands to one phone number, and also offers calling that number or
 * opening a messaging app for it. The number comes from the launching intent's "phone" extra and
 * is shared by every action. Preset buttons fill the message field with fixed command strings,
 * which the user may edit before pressing send. At the end of onCreate it asks for the permissions
 * Utils lists when they are not all granted on API 23 and up; calling checks CALL_PHONE separately
 * and asks for it when missing.
 */
package com.selvarel.activities;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.ixlevia.components.databinding.ActivitySmsBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.Utils;

public class SmsActivity extends AppCompatActivity {

    ActivitySmsBinding binding;
    String phone;
    /**
     * Request code used for both permission requests in this class.
     */
    private int REQUEST_PERMISSION = 10009;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to empty, so a missing intent or extra leaves the phone field blank and every
        // action then targets an empty number.
        phone = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            try {
                Bundle extras = getIntent().getExtras();
                // getString with a default returns "" when the key is absent.
                phone = extras.getString("phone", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.txtPhone.setText(phone);
        // Each preset replaces the whole message text rather than appending to it, so only the
        // last one pressed is sent.
        binding.btnApn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("APN,telkomsel#");
            }
        });
        binding.btnFactory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("FACTORY#");
            }
        });
        binding.btnGprsset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("GPRSSET#");
            }
        });
        binding.btnIp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("SERVER,0,203.0.113.10,8003,0#");
            }
        });
        binding.btnDomain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("SERVER,1,device-host.example,8003,0#");
            }
        });
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("RESET#");
            }
        });
        binding.btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.txtSms.setText("STATUS#");
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    SmsManager smgr = SmsManager.getDefault();
                    // The text is sent as a single message with null sent and delivery intents, so
                    // no report comes back; the toast below only means the call returned without
                    // throwing.
                    smgr.sendTextMessage(phone, null, binding.txtSms.getText().toString(), null, null);
                    Toast.makeText(getApplicationContext(), "SMS Sent Successfully", Toast.LENGTH_SHORT).show();

                }catch (Exception e){
                    Toast.makeText(getApplicationContext(), "SMS Failed to Send, Please try again", Toast.LENGTH_SHORT).show();
                }

            }
        });

        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                makeCall(phone);
            }
        });
        binding.btnInbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Targets one activity class of the com.android.mms package by name. Where it is
                // absent, startActivity throws ActivityNotFoundException and the catch turns that
                // into a toast.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.putExtra("address", phone);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClassName("com.android.mms", "com.android.mms.ui.ConversationList");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "Messaging app not found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.btnConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setType("vnd.android-dir/mms-sms");
                // setData clears the type set on the previous line, so only the smsto: URI decides
                // which app opens the conversation.
                intent.setData(Uri.parse("smsto:"+ phone));
                startActivity(intent);
            }
        });

        Tools.systemBarLolipop(this);

        // Runtime permission requests exist only from API 23 onward, hence the version check.
        if (!Utils.isPermissionsGranted(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(Utils.permissions, REQUEST_PERMISSION);
        }
    }

    void makeCall(String phoneNo){
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phoneNo));
            // ACTION_CALL dials straight away and needs CALL_PHONE. Without it the method asks for
            // the permission and returns, so the user must press call again after granting it.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                System.out.println("Call not allowed");
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);
                return;
            }
            startActivity(callIntent);
        }catch (ActivityNotFoundException ex){
            Toast.makeText(getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
        }
    }

}
