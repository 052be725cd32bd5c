/*
 * Confirms payment of one invoice. The invoice arrives as JSON in the PARAM1 extra, is parsed with
 * Gson, and its number, month, year and total are shown. The user types the paid amount, picks the
 * paid date in a date dialog, and enters the account number and account holder. save checks these
 * fields in order, then opens a confirmation dialog. Its OK button sends the invoice values and
 * the entered texts to confirmPayment, and the reply is shown as a Toast.
 */
package com.selvarel.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ixlevia.components.R;
import com.ixlevia.components.databinding.ActivityConfirmPaymentBinding;
import com.ixlevia.components.databinding.DialogConfirmBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.entities.Invoice;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmPayment2Activity extends AppCompatActivity {

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    ActivityConfirmPaymentBinding binding;
    DialogConfirmBinding bindingDlgConfirm;


    /**
     * Key of the extra that holds the invoice as JSON text.
     */
    public static final String PARAM1 = "param1"; // invoice json

    private final static String TAG = "ConfirmPayment2Activity";

    /**
     * Stays null if parsing fails; the confirm request reads id, id_user, inv_month, inv_year and
     * total from it.
     */
    private Invoice invoice = null; ///data invoice diterima melalui params menggunakan GSON


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //parsing params
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Malformed JSON makes Gson throw. The exception is printed and the rest of onCreate
            // still runs, leaving invoice null and the invoice fields empty.
            try {
                //invoice

                Gson gson = new Gson();
                String invoice_json = getIntent().getStringExtra(PARAM1);

                Log.d(TAG, invoice_json);

                this.invoice = gson.fromJson(invoice_json, Invoice.class);
                showData(invoice);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        binding.btnPaidDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlgSelectDate(binding.etPaidDate);
            }
        });
    }

    private void showData(Invoice inv) {
        // Each field has its own try, so one failing value does not stop the others from being
        // shown.
        try {
            binding.tvInvNumber.setText(inv.inv_number);
        } catch (Exception e) {
            //skip but show log try/catch
            e.printStackTrace();
        }
        try {
            // %d needs an integral value: a total of 150000, for example, shows as "150000", while
            // a non-integral value would throw and be skipped by the catch.
            binding.tvInvoiceMonth.setText(String.format("%d", inv.inv_month));
        } catch (Exception e) {
            //skip but show log try/catch
            e.printStackTrace();
        }
        try {
            binding.tvInvoiceYear.setText(String.format("%d", inv.inv_year));

        } catch (Exception e) {
            //skip but show log try/catch
            e.printStackTrace();
        }
        try {
            binding.tvInvoiceTotal.setText(String.format("%d", inv.total));

        } catch (Exception e) {
            //skip but show log try/catch
            e.printStackTrace();
        }
    }

    /**
     * Copies the dialog window's current attributes and changes only size and gravity, so the
     * window wraps its content and is centred vertically.
     */
    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    private void dialogConfirmPayment(String desc, String judul, View.OnClickListener callback) {


        // A new Dialog and binding are made on each call, and bindingDlgConfirm is left pointing
        // at the latest one.
        final Dialog dialog = new Dialog(this);
        bindingDlgConfirm = DialogConfirmBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bindingDlgConfirm.getRoot());
        // The dialog is cancelable, so Back closes it without running the callback.
        dialog.setCancelable(true);
        bindingDlgConfirm.title.setText(judul);
        bindingDlgConfirm.content.setText(desc);
        bindingDlgConfirm.btnOk.setText("Konfirmasi Pembayaran");
        bindingDlgConfirm.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the request is already queued when the
                // dialog closes.
                callback.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.show();

        // Set after show so these sizes replace the window attributes once the dialog is
        // displayed.
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }

    private void showException(Exception ex) {
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void dlgSelectDate(TextView tv) {
        Calendar now = Calendar.getInstance();

        final TextView displaytv = tv;

        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based like Calendar.MONTH, so it passes
                        // through unchanged; month index 2 means March in both. The millis keep
                        // the current time of day and are turned into the field text by
                        // Tools.getFormatMysqlDate.
                        Calendar c_minDate = Calendar.getInstance();
                        c_minDate.set(Calendar.YEAR, year);
                        c_minDate.set(Calendar.MONTH, monthOfYear);
                        c_minDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        long millis = c_minDate.getTimeInMillis();
                        displaytv.setText(Tools.getFormatMysqlDate(millis));
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        // The earliest selectable date is three years before today; no latest date is set here.
        Calendar c_minDate = Calendar.getInstance();
        c_minDate.add(Calendar.YEAR, -3);
        dpd.setThemeDark(true);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.setMinDate(c_minDate);

        dpd.show(getSupportFragmentManager(), "Datepickerdialog");
    }

    //cek input,send to web =>COnfirm payment


    private void save() {
        // Integer.valueOf serves only as a check: empty text, letters, spaces or a number above
        // 2147483647 throw NumberFormatException, which is shown and stops saving. The request
        // later sends the field text, not this parsed value.
        Integer jumlah_pembayaran = 0;
        try {
            String str = binding.etJumlahDibayar.getText().toString();
            jumlah_pembayaran = Integer.valueOf(str);
        } catch (Exception e) {
            binding.etJumlahDibayar.setFocusable(true);
            showException(e);
            return;
        }

        //test validation=>paid_date
        try {
            // The checks run in order and stop at the first failure: amount, paid date, account
            // number, account holder. The confirm dialog opens only when all of them pass.
            String str = binding.etPaidDate.getText().toString();
            if (str.isEmpty()) {
                showException(new Exception("Tanggal Pembayaran Mohon Diisi"));
                return;
            }
        } catch (Exception ex) {
            showException(ex);
            return;
        }

        //test validate=>paid_rekening
        try {
            String str = binding.etRekening.getText().toString();
            if (str.isEmpty()) {
                showException(new Exception("Nomor Rekening Tidak Boleh Kosong"));
                return;
            }

            // Requires digits only and at least one: "0123" passes, while "0123-4" and "12 34"
            // fail. Leading zeros survive because the text itself is sent.
            if (!binding.etRekening.getText().toString().matches("[0-9]+")) {
                showException(new Exception("Tidak boleh diisi selain angka"));
                return;
            }
        } catch (Exception ex) {
            showException(ex);
            return;
        }


        //test validate=>paid_rekening_pemilik
        try {
            String str = binding.etNamaPemilikRekening.getText().toString();
            if (str.isEmpty()) {
                showException(new Exception("Pemilik Rekening Tidak BOleh Kosong"));
                return;
            }
        } catch (Exception ex) {
            showException(ex);
            return;
        }



        //CONFIRM
        dialogConfirmPayment("Klik Konfirmasi Pembayaran Untuk Melanjutkan",
                "Konfirmasi Pembayaran", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ///KIRIM KE SERVER
                        ApiFactory.createAPI().confirmPayment(
                                invoice.id,
                                invoice.id_user,
                                invoice.inv_month,
                                invoice.inv_year,
                                invoice.total,
                                binding.etPaidDate.getText().toString(),
                                binding.etJumlahDibayar.getText().toString(),
                                binding.etNamaPemilikRekening.getText().toString(),
                                binding.etRekening.getText().toString()
                        ).enqueue(new Callback<CallbackStatus>() {
                                      @Override
                                      public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                                          // A successful reply shows the body's msg, an HTTP error
                                          // shows the status message, and a network failure shows
                                          // the exception text; the screen stays open in every
                                          // case.
                                          if(response.isSuccessful()){
                                              Toast.makeText(ConfirmPayment2Activity.this,response.body().msg,Toast.LENGTH_SHORT).show();
                                          }else{
                                              Toast.makeText(ConfirmPayment2Activity.this,response.message(),Toast.LENGTH_SHORT).show();
                                          }
                                      }

                                      @Override
                                      public void onFailure(Call<CallbackStatus> call, Throwable t) {
                                          Toast.makeText(ConfirmPayment2Activity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
                                      }
                                  });

                    }
                });


    }
}
