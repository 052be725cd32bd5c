/*
 * Lists invoice payment confirmations, reusing the invoice list's layout binding with its toolbar,
 * recycler and swipe layout. Rows come only from InvoiceRepository.loadInvoiceConfirm. That load
 * runs from onResume while the list is empty and again on each pull-to-refresh, and both paths
 * fill the shared `confirms` list. Tapping a row's confirm action sends its id and id_invoice to
 * the remote API's confirmPaymentReceived call through Retrofit. The server's message, or the HTTP
 * reason, is then toasted. A confirmation does not reload the list.
 */
package com.selvarel.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevia.components.databinding.ActivityInvoiceBinding;
import com.ixlevia.components.databinding.DialogConfirmBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterConfirmInvoice;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackStatus;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.InvoiceConfirm;
import com.selvarel.repositories.InvoiceRepository;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceConfirmListActivity extends AppCompatActivity {
    /**
     * Log output from this screen carries the same tag as the invoice list screen.
     */
    private static final String TAG = "InvoiceActivity";
    /**
     * This is the invoice layout's binding, so the screen depends on that layout keeping its
     * toolbar, recycleView and swipeLayout views.
     */
    private ActivityInvoiceBinding binding;
    private InvoiceRepository invoiceRepository;
    /**
     * Handed to the adapter in setupComponent. Both the refresh path and onResume clear and refill
     * this one object.
     */
    private List<InvoiceConfirm> confirms;
    private SalesTrackerDatabase db;
    private AdapterConfirmInvoice adapter;
    DialogConfirmBinding bindingDlgConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No load is started here; the first load comes from onResume, which finds the list empty.
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = SalesTrackerDatabase.getInstance();
        confirms = new ArrayList<>();
        invoiceRepository = InvoiceRepository.getInstance(getApplicationContext());

        setupToolbar();
        setupComponent();
    }

    void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Invoice");
        Tools.systemBarLolipop(this);
    }

    private void showException(Exception ex) {
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * The request is queued with enqueue and its result arrives later in the callbacks below. A
     * successful response toasts the body's msg; a null body throws inside the try and that
     * exception's message is toasted instead. A non-2xx response toasts response.message(), the
     * HTTP reason phrase.
     */
    void showConfirm(InvoiceConfirm invoice) {
        try {
            ApiFactory.createAPI().confirmPaymentReceived(invoice.id, invoice.id_invoice).enqueue(new Callback<CallbackStatus>() {
                @Override
                public void onResponse(Call<CallbackStatus> call, Response<CallbackStatus> response) {
                    try {
                        if (response.isSuccessful()) {
                            Toast.makeText(getApplicationContext(), response.body().msg, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getApplicationContext(), response.message(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        showException(ex);
                    }
                }

                @Override
                public void onFailure(Call<CallbackStatus> call, Throwable t) {
                    // A network or conversion failure is wrapped in an Exception so showException
                    // can toast its message.
                    showException(new Exception(t.getMessage()));
                }
            });
        } catch (Exception ex) {
            // Catches failures raised while building or queuing the call itself, before any
            // response exists.
            showException(ex);
        }

    }

    void setupComponent() {
        adapter = new AdapterConfirmInvoice(this, confirms);
        adapter.setOnItemClickListener(new AdapterConfirmInvoice.AdapterInvoiceCallback() {
            @Override
            public void onConfirmClick(InvoiceConfirm obj) {
                // A null row item shows the toast "obj null" and sends no request.
                if (obj == null) {
                    showException(new Exception("obj null"));
                    return;
                }
                showConfirm(obj);
            }

        });
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting runs the spinner start and the load on the UI thread after the listener
                // returns.
                binding.swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(true);
                        loadInvoice();
                    }
                });

            }
        });
    }

    /**
     * Clears and notifies first so stale rows disappear during the request. On success it clears
     * again before adding, so rows put into the list by the onResume load in the meantime are not
     * duplicated. A null item list counts as empty. A failure leaves the list empty. The spinner
     * is stopped in both cases.
     */
    void loadInvoice() {
        confirms.clear();
        adapter.notifyDataUpdated();
        invoiceRepository.loadInvoiceConfirm(new InvoiceRepository.CallbackLoadConfirm() {

            @Override
            public void onFinish(boolean success, String msg, List<InvoiceConfirm> items) {
                Toast.makeText(InvoiceConfirmListActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (success) {
                    confirms.clear();
                    if (items != null) {
                        for (InvoiceConfirm i : items) {
                            confirms.add(i);
                        }
                    }
                    adapter.notifyDataUpdated();
                }
                // View.post makes sure the spinner stop runs on the UI thread.
                binding.swipeLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeLayout.setRefreshing(false);
                    }
                });
            }
        });
    }

    /**
     * Copies the dialog window's current attributes and changes only the width, height and
     * gravity.
     */
    WindowManager.LayoutParams createLayoutParams(Dialog dialog) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Builds a cancellable dialog with no title, showing the given title and content. The OK
     * button label is fixed, and a tap runs the caller's listener before dismissing the dialog.
     */
    private void dialogConfirmPayment(String content, String title, View.OnClickListener callback) {
        String negative = "Konfirmasi Pembayaran";
        final Dialog dialog = new Dialog(this);
        bindingDlgConfirm = DialogConfirmBinding.inflate(dialog.getLayoutInflater());

        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content is set after the no-title request, because window features must be requested
        // before content is added.
        dialog.setContentView(bindingDlgConfirm.getRoot());
        dialog.setCancelable(true);
        bindingDlgConfirm.title.setText(title);
        bindingDlgConfirm.content.setText(content);

        bindingDlgConfirm.btnOk.setText(negative);

        bindingDlgConfirm.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick(v);
                dialog.dismiss();
            }
        });

        dialog.show();
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The repository is asked only while the list is empty. After a non-empty load, coming
        // back to this screen shows the same rows; an empty result means every resume asks again.
        if (confirms.size() <= 0) {
            InvoiceRepository.getInstance(InvoiceConfirmListActivity.this).loadInvoiceConfirm(new InvoiceRepository.CallbackLoadConfirm() {
                @Override
                public void onFinish(boolean success, String msg, List<InvoiceConfirm> items) {
                    // Each item is logged before it is added. Unlike the refresh path, this one
                    // leaves the spinner alone, and it toasts the message whether or not the load
                    // succeeded.
                    if (success) {
                        confirms.clear();
                        for (InvoiceConfirm invoice : items) {
                            Log.d(TAG,invoice.toString());
                            confirms.add(invoice);
                        }
                        adapter.notifyDataUpdated();
                        // Forces the recycler to redraw after the adapter has been told about the
                        // new rows.
                        binding.recycleView.invalidate();
                        Log.d(TAG, "Load Invoice Sukses");
                    } else {
                        Log.d(TAG, "Load Invoice Error=>" + msg);
                    }
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            });

        }
    }
}
