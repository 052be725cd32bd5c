/*
 * Single shared SQLiteOpenHelper for the "salestracker" database at version 5, which also exposes
 * table and column name constants. The instance is created lazily with double-checked locking, and
 * the constructor opens a writable database at once, so the first getInstance call does disk I/O
 * on the caller's thread. onCreate and onUpgrade are empty, so this helper creates and migrates no
 * tables of its own.
 */
package com.selvarel.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 5;
    private static final String DATABASE_NAME = "salestracker";
    // Table Names
    public static final String TABLE_CUSTOMERS = "customers";
    public static final String TABLE_PRODUCTS = "products";
    public static final String TABLE_PRODUCT_CATEGORY = "product_category";
    public static final String TABLE_USERS = "users";
    /**
     * volatile lets the unlocked first check in getInstance see only a fully constructed instance.
     */
    private static volatile DatabaseHandler INSTANCE;

    private final Context context;
    private SQLiteDatabase db;

    public static final String TABLE_PURCHASE_ORDER = "purchase_order";
    public static final String TABLE_PURCHASE_ORDER_ITEMS = "purchase_order_items";
    public static final String TABLE_SALES = "sales";

    public static final String COL_PRODUCT_ID = "product_category";
    public static final String COL_PO_ID = "id";
    public static final String COL_PO_ID_PRODUCT = "id_product";
    public static final String COL_PO_ID_HARGA = "id_harga";


    /**
     * Package-private, so code outside com.selvarel.db can only obtain the helper through
     * getInstance.
     */
    DatabaseHandler(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // Opening the writable database here is what triggers onCreate or onUpgrade when the file
        // is new or its version differs.
        db = getWritableDatabase();
    }

    public static DatabaseHandler getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (DatabaseHandler.class) {
                if (INSTANCE == null) {
                    // Only the first caller's context is stored. Contexts passed on later calls
                    // are ignored.
                    INSTANCE = new DatabaseHandler(context);
                }
            }
        }

        return INSTANCE;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    // Upgrading database
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }

}
