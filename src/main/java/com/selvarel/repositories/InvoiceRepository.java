/*
 * Loads the selected user's invoices and invoice confirmations from the server through one shared
 * instance. Each public loader marks the repository busy, asks UserRepository for the selected
 * user and passes the id to a private overload. That overload enqueues the Retrofit call and
 * reports through the given callback. An invoice download overwrites the whole invoice table,
 * while confirmations only go to the callback. A missing selected user ends the load at once with
 * success false and a null list.
 */
package com.selvarel.repositories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvarel.AppGps;
import com.selvarel.connection.ApiFactory;
import com.selvarel.connection.callbacks.CallbackLoadInvoice;
import com.selvarel.connection.callbacks.CallbackLoadInvoiceConfirm;
import com.selvarel.dao.InvoiceDao;
import com.selvarel.db.SalesTrackerDatabase;
import com.selvarel.entities.Invoice;
import com.selvarel.entities.InvoiceConfirm;
import com.selvarel.entities.User;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared instance that loads invoices and invoice confirmations. Results go to the callbacks
 * passed in, and downloaded invoices are stored in the invoice table; this class never fills the
 * invoices list.
 */
public class InvoiceRepository {
    private static final String TAG="InvoiceRepository";
    /**
     * Built by getInstance on first use; the public constructor can still make separate instances.
     */
    private static InvoiceRepository INSTANCE;


    /**
     * Both public loaders set this to true, and in this class it is changed back only through
     * setBusy.
     */
    private boolean busy;
    private int selected_user_id=0;

    Handler handler = new Handler(Looper.getMainLooper());
    AppGps application;
    private List<Invoice> invoices;
    /**
     * Holds the message of the last transport failure from either loader; it starts as an empty
     * string.
     */
    private String msg;
    SalesTrackerDatabase db;
    InvoiceDao invoiceDao;

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
    public InvoiceRepository(AppGps application){
        this.application = application;

        invoices = new ArrayList<>();
        db = SalesTrackerDatabase.getInstance();
        invoiceDao = db.getInvoiceDao();
        msg = "";

    }
    /**
     * context is not read; the first call builds the instance from AppGps.getInstance(), and the
     * check inside the lock stops concurrent first calls from building two.
     */
    public static InvoiceRepository getInstance(Context context){
        if(INSTANCE == null){
            synchronized (PositionRepository.class){
                if(INSTANCE == null){
                    AppGps application = AppGps.getInstance();
                    INSTANCE = new InvoiceRepository(application);
                }
            }
        }

        return INSTANCE;
    }

    public List<Invoice> getInvoices() {
        return invoices;
    }

    public interface InvoiceRepositoryEvent{
        public void onBeginDownload();
        public void onFinishDownload(boolean success, String messsage, List<Invoice> positions);
    }
    public interface CallbackLoadConfirm{
        public void onFinish(boolean success, String msg, List<InvoiceConfirm> invoiceConfirms);
    }
    public interface CallbackLoadData{
        public void onFinish(boolean success, String msg,List<Invoice> invoices);
    }
    public interface CallbackDeleteSession{
        public void onFinish(boolean success, String msg);
    }

    public void loadInvoice(final CallbackLoadData callback){
        //ini untuk mengatakan invoice sedang download data

        busy = true;

        /**
         * Load Active user
         */
        UserRepository.getInstance().getSelectedUser(new UserRepository.GetSelectedUserCallback() {
            @Override
            public void onFinish(final User selectedUser, User loginUser) {
                if(selectedUser != null){
                    // The id is sent as a decimal string, e.g. 17 becomes "17".
                    loadInvoice(String.format("%d",selectedUser.id), callback);
                }else if(callback != null){
                    // Without a selected user the callback, if one was given, gets success false
                    // and no rows, and busy stays true.
                    callback.onFinish(false, "SelectedUser==null", null);
                }
            }
        });


    }
    /**
     * Load Confirm Invoice
     */
    public void loadInvoiceConfirm(final CallbackLoadConfirm callback){
        //ini untuk mengatakan invoice sedang download data

        busy = true;

        /**
         * Load Active user
         */
        UserRepository.getInstance().getSelectedUser(new UserRepository.GetSelectedUserCallback() {
            @Override
            public void onFinish(final User selectedUser, User loginUser) {
                if(selectedUser != null){
                    int id_user = selectedUser.id;
                    // The id stays an int here, unlike the String the invoice loader sends.
                    loadInvoiceConfirm(id_user, callback);
                }else if(callback != null){
                    callback.onFinish(false, "SelectedUser==null", null);
                }
            }
        });


    }

    /**
     * On success it logs each total, rewrites the invoice table and passes the server msg and rows
     * to callback. An error status sends "Load Invoice Error=>" plus the reason phrase, e.g. "Load
     * Invoice Error=>Not Found" for a 404.
     */
    private void loadInvoice(String id_user,final CallbackLoadData callback){
        Log.d(TAG,"loadInvoice");
        ApiFactory.createAPI().loadInvoice(id_user).enqueue(new Callback<CallbackLoadInvoice>() {
            @Override
            public void onResponse(Call<CallbackLoadInvoice> call, Response<CallbackLoadInvoice> response) {

                // Exceptions anywhere in handling, such as a null body, land in the outer catch.
                // They are printed and callback is called with success false.
                try {
                    Log.d(TAG,response.message());
                    Log.d(TAG,response.toString());

                    if(response.isSuccessful()){
                        // rows is read without a null check; null rows end in the outer catch,
                        // which reports failure to callback.
                        for (Invoice model:response.body().rows){
                            Log.d(TAG,"Total :"+model.total);
                        }
                        // The downloaded invoices replace the stored ones, which InvoiceActivity
                        // shows on open.
                        final List<Invoice> rows = response.body().rows;
                        // The delete and inserts commit together in one transaction inside
                        // db.execute; callback is called once this call returns.
                        db.execute(() -> db.runInTransaction(() -> {
                            invoiceDao.deleteAll();
                            for (Invoice model : rows) invoiceDao.insert(model);
                        }));
                        // If callback throws, it is called a second time with success true and the
                        // exception message. If that also throws, the outer catch calls it a third
                        // time with success false.
                        try {
                            if(callback!=null){
                                callback.onFinish(true, response.body().msg, response.body().rows);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if(callback!=null){
                                callback.onFinish(true, e.getMessage(), response.body().rows);
                            }
                        }

                    }else{
                        String error = "Load Invoice Error=>"+response.message();
                        Log.d(TAG,error);
                        if(callback!=null){
                            callback.onFinish(false, error, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback!=null){
                        callback.onFinish(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CallbackLoadInvoice> call, Throwable t) {
                t.printStackTrace();
                // The transport error is kept in msg before it is reported.
                msg = t.getMessage();
                callback.onFinish(false, msg, null);
            }
        });
    }
    /**
     * Same flow as loadInvoice, but loadInvoiceConfirm is enqueued with no arguments, so id_user
     * does not reach the request, and the confirmation rows are not written to the database.
     */
    private void loadInvoiceConfirm(int id_user,final CallbackLoadConfirm callback){
        Log.d(TAG,"loadInvoice");
        ApiFactory.createAPI().loadInvoiceConfirm().enqueue(new Callback<CallbackLoadInvoiceConfirm>() {
            @Override
            public void onResponse(Call<CallbackLoadInvoiceConfirm> call, Response<CallbackLoadInvoiceConfirm> response) {

                try {
                    // Same handling as loadInvoice: errors in the outer try report failure, and
                    // a throwing callback is called again with success true.
                    Log.d(TAG,response.message());
                    Log.d(TAG,response.toString());

                    if(response.isSuccessful()){
                        // A null rows list throws here, and the outer catch reports it as a
                        // failure.
                        for (InvoiceConfirm model:response.body().rows){
                            Log.d(TAG,"Total :"+model.total);
                        }
                        try {
                            if(callback!=null){
                                callback.onFinish(true, response.body().msg, response.body().rows);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if(callback!=null){
                                callback.onFinish(true, e.getMessage(), response.body().rows);
                            }
                        }

                    }else{
                        // Uses the same "Load Invoice Error=>" prefix as the invoice loader, so
                        // the message alone does not tell which load failed.
                        String error = "Load Invoice Error=>"+response.message();
                        Log.d(TAG,error);
                        if(callback!=null){
                            callback.onFinish(false, error, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(callback!=null){
                        callback.onFinish(false, e.getMessage(), null);
                    }
                }
            }

            @Override
            public void onFailure(Call<CallbackLoadInvoiceConfirm> call, Throwable t) {
                t.printStackTrace();
                msg = t.getMessage();
                callback.onFinish(false, msg, null);
            }
        });
    }
}
