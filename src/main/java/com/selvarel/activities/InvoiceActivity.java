/*
 * Shows a pull-to-refresh list of invoices. The list mirrors the local invoice table through a
 * LiveData observer. A swipe clears it and asks InvoiceRepository for a fresh load. Tapping a
 * row's confirm action serializes that invoice to JSON with Gson and opens ConfirmPayment2Activity
 * with it. The database observer and the refresh callback both write into the one `invoices` list
 * that is handed to the adapter, and each then notifies the adapter.
 */
package com.selvarel.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.ixlevia.components.databinding.ActivityInvoiceBinding;
import com.ixlevia.components.databinding.DialogConfirmBinding;
import com.ixlevia.components.utils.Tools;
import com.selvarel.adapters.AdapterInvoice;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.Invoice;
import com.selvarel.repositories.InvoiceRepository;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends AppCompatActivity {

    private static final String TAG = "InvoiceActivity";

    private ActivityInvoiceBinding binding;
    private InvoiceRepository invoiceRepository;
    private SalesTrackerDatabase db;
    /**
     * Created in onCreate before setupComponent because the adapter is built from this list. Every
     * writer clears and refills this same object and never swaps in a new list.
     */
    private List<Invoice> invoices;
    private AdapterInvoice adapter;
    /**
     * Reassigned each time dialogConfirmPayment builds a dialog, so it only ever refers to the
     * most recent dialog's views.
     */
    DialogConfirmBinding bindingDlgConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters here: `invoices` must exist before setupComponent builds the adapter,
        // and loadFromDatabase runs last because its observer calls methods on that adapter.
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = SalesTrackerDatabase.getInstance();
        invoices = new ArrayList<>();
        invoiceRepository = InvoiceRepository.getInstance(getApplicationContext());
        setupToolbar();
        setupComponent();
        loadFromDatabase();
    }

    void setupToolbar() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null only after the setSupportActionBar call above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Invoice");
        Tools.systemBarLolipop(this);
    }

    private void showException(Exception ex) {
        Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * The receiving screen gets the whole invoice as one JSON string under the extra key "param1",
     * not as separate fields.
     */
    void showConfirm(Invoice invoice) {
        try {
            Gson gson = new Gson();
            String json = gson.toJson(invoice);
            Intent i = new Intent(this, ConfirmPayment2Activity.class);
            i.putExtra("param1", json);
            startActivity(i);

        } catch (Exception ex) {

        }
    }

    void setupComponent() {
        adapter = new AdapterInvoice(this, invoices);
        adapter.setOnItemClickListener(new AdapterInvoice.AdapterInvoiceCallback() {
            @Override
            public void onConfirmClick(Invoice obj) {
                // A null row item shows the toast "obj null" and does not open the confirm screen.
                if (obj == null) {
                    showException(new Exception("obj null"));
                    return;
                }
                showConfirm(obj);
            }

        });
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // A vertical layout that is not reversed, so rows appear top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        binding.swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting to the layout's queue runs the spinner start and the load on the UI
                // thread after the refresh listener returns.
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
     * Empties the list and notifies first, so old rows vanish while the request runs. The
     * repository's message is always toasted. On success the returned items are appended, and a
     * null item list counts as empty. On failure the list stays empty until the database observer
     * emits again. The spinner is stopped in both cases.
     */
    void loadInvoice() {
        invoices.clear();
        adapter.notifyDataSetChanged();
        invoiceRepository.loadInvoice(new InvoiceRepository.CallbackLoadData() {
            @Override
            public void onFinish(boolean success, String msg, List<Invoice> items) {
                Toast.makeText(InvoiceActivity.this, msg, Toast.LENGTH_SHORT).show();
                if (success) {
                    if (items != null) {
                        for (Invoice i : items) {
                            invoices.add(i);
                        }
                    }
                    adapter.notifyDataUpdated();
                }
                // View.post runs the spinner stop on the UI thread, whichever thread delivers
                // onFinish.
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
     * Observes the local invoice table. Each emission replaces the current list.
     */
    void loadFromDatabase() {
        // observe(this) ties the observer to this activity's lifecycle. It delivers only while the
        // activity is started and is removed on destroy. A null result leaves the list empty.
        LiveData<List<Invoice>> data = db.getInvoiceDao().getInvoices();
        data.observe(this, result -> {
            invoices.clear();
            if (result != null) {
                for (Invoice r : result) {
                    invoices.add(r);
                }
            }
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Starts from a copy of the dialog window's current attributes, so only width, height and
     * gravity change. Everything else the window already had is kept.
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
     * button text is fixed. A tap runs the caller's listener first and then dismisses the dialog.
     */
    private void dialogConfirmPayment(String content, String title, View.OnClickListener callback) {
        String negative = "Konfirmasi Pembayaran";
        final Dialog dialog = new Dialog(this);
        bindingDlgConfirm = DialogConfirmBinding.inflate(dialog.getLayoutInflater());

        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content is set only after the no-title feature is requested, because Android requires
        // window features to be requested before content is added.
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
        // The size and gravity override is applied once the dialog is showing.
        dialog.getWindow().setAttributes(createLayoutParams(dialog));
    }


    @Override
    protected void onResume() {
        // Nothing reloads here, because the LiveData observer keeps the list current while the
        // activity is started.
        super.onResume();
    }
}
