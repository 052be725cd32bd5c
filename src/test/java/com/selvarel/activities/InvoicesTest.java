/*
 * Covers the invoice screens against the StubServer after a login. InvoiceActivity downloads
 * invoices when refreshed and stores them, so a later activity lists them without a refresh. An
 * unpaid row opens ConfirmPayment2Activity, and its filled form reaches the server as a new
 * confirm. Other tests check the form's input rules one field at a time, bind and filter both
 * adapters directly, and have InvoiceConfirmListActivity mark a confirm as paid on the server.
 * Results are read from the server's snapshot JSON and, through ScreenSupport, from the app's
 * database.
 */
package com.selvarel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixlevia.components.R;
import com.selvarel.TestSupport;
import com.selvarel.adapters.AdapterConfirmInvoice;
import com.selvarel.adapters.AdapterInvoice;
import com.selvarel.entities.Invoice;
import com.selvarel.entities.InvoiceConfirm;
import com.selvarel.stub.StubServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invoices and payment confirmation, payment confirmations marked received; as budi. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")   // tall enough to lay out every row
public class InvoicesTest {
    /**
     * setUp starts a new server for every test; its snapshot holds the server-side invoices and
     * confirms that the assertions read.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.login("budi", "budi123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Counts the adapter's items, which can be more than the rows actually laid out; row needs
     * rows that are laid out.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The row showing that number (it must be laid out). */
    private static View row(RecyclerView list, String number) {
        // Only attached children are searched, so a row that is off screen or not yet laid out is
        // not found, and the AssertionError names the missing number.
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (number.equals(((TextView) v.findViewById(R.id.tvInvNumber)).getText().toString())) return v;
        }
        throw new AssertionError("no row " + number);
    }

    @Test
    public void downloadedInvoicesAreStoredListedAndConfirmed() throws Exception {
        // The first activity is refreshed, so the invoices are downloaded and written to the
        // invoice table.
        InvoiceActivity first = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        RecyclerView firstList = first.findViewById(R.id.recycleView);
        ScreenSupport.refresh(first.findViewById(R.id.swipe_layout));
        TestSupport.waitFor("downloaded invoices", () -> rows(firstList) == 2);
        // Both downloaded ids are stored and are read back with the highest id first.
        assertEquals(Arrays.asList("9002", "9001"), ScreenSupport.stored("select id from invoice order by id desc"));

        // The second activity is not refreshed, so its two rows come from the stored table.
        InvoiceActivity again = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.recycleView);
        TestSupport.waitFor("stored invoices", () -> rows(list) == 2 && list.getChildCount() == 2);
        // The paid invoice shows no confirm button.
        assertEquals(View.GONE, row(list, "INV/2024/0001").findViewById(R.id.btnConfirm).getVisibility());
        View unpaid = row(list, "INV/2024/0002");
        // The unpaid invoice shows a status of 0.
        assertEquals("0", ((TextView) unpaid.findViewById(R.id.tvStatus)).getText().toString());
        unpaid.findViewById(R.id.btnConfirm).performClick();
        // The tap starts the confirm form through an intent; the test takes it from the queue of
        // started activities and builds it itself.
        Intent next = TestSupport.nextStarted("confirm form");
        assertEquals(ConfirmPayment2Activity.class.getName(), next.getComponent().getClassName());

        ConfirmPayment2Activity form = TestSupport.launch(next);
        // The form takes its invoice number from the intent.
        assertEquals("INV/2024/0002", ((TextView) form.findViewById(R.id.tvInvNumber)).getText().toString());
        fill(form, "150000", "2024-02-08", "1234567890", "Budi Santoso");
        form.findViewById(R.id.btnSave).performClick();
        // Save opens a confirmation dialog, and that dialog's OK button sends the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        TestSupport.waitFor("server answer", () -> "Konfirmasi pembayaran terkirim".equals(ShadowToast.getTextOfLatestToast()));
        // The confirm the server stored must hold the invoice id and every typed value, with the
        // amount as a number.
        JsonObject sent = ScreenSupport.row(server.snapshot(), "confirms", 9503);
        assertEquals(9002, sent.get("id_invoice").getAsInt());
        assertEquals(150000, sent.get("jumlah").getAsInt());
        assertEquals("2024-02-08", sent.get("tgl_dibayar").getAsString());
        assertEquals("1234567890", sent.get("norek").getAsString());
        assertEquals("Budi Santoso", sent.get("pemilikrek").getAsString());
    }

    /**
     * Sets the four form fields, in order: amount paid, paid date, account number and account
     * holder.
     */
    private static void fill(ConfirmPayment2Activity form, String amount, String date, String account, String holder) {
        ((TextView) form.findViewById(R.id.etJumlahDibayar)).setText(amount);
        ((TextView) form.findViewById(R.id.etPaidDate)).setText(date);
        ((TextView) form.findViewById(R.id.etRekening)).setText(account);
        ((TextView) form.findViewById(R.id.etNamaPemilikRekening)).setText(holder);
    }

    @Test
    public void paymentFormRefusesBadInputWithoutSending() {
        // The form receives its invoice as Gson JSON under PARAM1, so no invoice list is needed.
        Invoice invoice = new Invoice();
        invoice.id = 9002;
        invoice.id_user = 2;
        invoice.inv_number = "INV/2024/0002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPayment2Activity.class)
                .putExtra(ConfirmPayment2Activity.PARAM1, new Gson().toJson(invoice));
        ConfirmPayment2Activity form = TestSupport.launch(intent);
        // Each case spoils one field and gives the toast expected for it; the first expected text
        // is the NumberFormatException message for an amount that is not an integer.
        String[][] cases = {
                {"15.000", "2024-02-08", "123", "Budi", "For input string: \"15.000\""},
                {"150000", "", "123", "Budi", "Tanggal Pembayaran Mohon Diisi"},
                {"150000", "2024-02-08", "", "Budi", "Nomor Rekening Tidak Boleh Kosong"},
                {"150000", "2024-02-08", "123-45", "Budi", "Tidak boleh diisi selain angka"},
                {"150000", "2024-02-08", "123", "", "Pemilik Rekening Tidak BOleh Kosong"}};
        for (String[] c : cases) {
            // Every case refills all four fields, so the only bad value in the form is that
            // case's.
            fill(form, c[0], c[1], c[2], c[3]);
            form.findViewById(R.id.btnSave).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No confirmation dialog ever opened, so nothing could have been sent.
        assertNull(ShadowDialog.getLatestDialog());
        // The server still holds two confirms, so none was added.
        assertEquals(2, server.snapshot().getAsJsonArray("confirms").size());
    }

    @Test
    public void adaptersShowConfirmOnUnpaidRecycledRowsAndFilterByNumber() {
        // A bare parent is enough because holders are created and bound directly, with no
        // RecyclerView.
        android.widget.FrameLayout parent = new android.widget.FrameLayout(RuntimeEnvironment.getApplication());
        Invoice paid = new Invoice(), unpaid = new Invoice();
        paid.paid = 1;
        paid.inv_number = "INV/2024/0001";
        unpaid.inv_number = "INV/2024/0002";
        AdapterInvoice invoices = new AdapterInvoice(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(paid, unpaid)));
        // One holder is bound first to the paid row and then to the unpaid row, as happens on
        // recycling, so the button must be hidden and then shown again from the data.
        AdapterInvoice.InvoiceViewHolder h = invoices.onCreateViewHolder(parent, 0);
        invoices.onBindViewHolder(h, 0);
        assertEquals(View.GONE, h.binding.btnConfirm.getVisibility());
        invoices.onBindViewHolder(h, 1);
        assertEquals(View.VISIBLE, h.binding.btnConfirm.getVisibility());
        // Filtering runs asynchronously and publishes its result through the main looper, so the
        // count is polled.
        invoices.getFilter().filter("0002");
        TestSupport.waitFor("invoice filter", () -> invoices.getItemCount() == 1);

        InvoiceConfirm done = new InvoiceConfirm(), open = new InvoiceConfirm();
        done.paid = 1;
        done.inv_number = "INV/2024/0001";
        open.inv_number = "INV/2024/0003";
        AdapterConfirmInvoice confirms = new AdapterConfirmInvoice(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(done, open)));
        AdapterConfirmInvoice.InvoiceViewHolder c = confirms.onCreateViewHolder(parent, 0);
        confirms.onBindViewHolder(c, 0);
        assertEquals(View.GONE, c.binding.btnDibayar.getVisibility());
        confirms.onBindViewHolder(c, 1);
        assertEquals(View.VISIBLE, c.binding.btnDibayar.getVisibility());
        // A lower-case query still matches, so this filter ignores case; the empty query below
        // brings both items back.
        confirms.getFilter().filter("inv/2024/0003");
        TestSupport.waitFor("confirm filter", () -> confirms.getItemCount() == 1);
        confirms.getFilter().filter("");
        TestSupport.waitFor("filter cleared", () -> confirms.getItemCount() == 2);
    }

    @Test
    public void confirmationIsMarkedReceivedOnTheServer() throws Exception {
        // Creating the activity starts a load, which ends in one toast.
        InvoiceConfirmListActivity activity = Robolectric.buildActivity(InvoiceConfirmListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        TestSupport.waitFor("first load", () -> ShadowToast.shownToastCount() == 1);
        ScreenSupport.refresh(activity.findViewById(R.id.swipe_layout));
        ScreenSupport.refresh(activity.findViewById(R.id.swipe_layout));   // again while that load runs
        // Each load ends in a toast, so three toasts mean the first load and both refreshes have
        // been answered; the list still holds 2 items and no duplicates.
        TestSupport.waitFor("both loads answered", () -> ShadowToast.shownToastCount() == 3);
        assertEquals(2, rows(list));
        // Also waits for both rows to be laid out, so row can find them.
        TestSupport.waitFor("confirmations", () -> rows(list) == 2 && list.getChildCount() == 2);
        // A paid confirm shows no received button.
        assertEquals(View.GONE, row(list, "INV/2024/0001").findViewById(R.id.btnDibayar).getVisibility());
        row(list, "INV/2024/0003").findViewById(R.id.btnDibayar).performClick();
        TestSupport.waitFor("server answer", () -> "Pembayaran diterima".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject snap = server.snapshot();
        // Marking confirm 9502 as received sets paid both on it and on invoice 9003.
        assertEquals(1, ScreenSupport.row(snap, "confirms", 9502).get("paid").getAsInt());
        assertEquals(1, ScreenSupport.row(snap, "invoices", 9003).get("paid").getAsInt());
    }
}
