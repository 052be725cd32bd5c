/*
 * Declares Room access to the invoice table: insert, delete and update of single invoices, a
 * LiveData list ordered by id descending, and deleteAll to empty the table.
 */
package com.selvarel.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.selvarel.entities.Invoice;

import java.util.List;

@Dao
public interface InvoiceDao {

    @Insert
    void insert(Invoice model);

    @Delete
    void delete(Invoice model);

    @Update
    void update(Invoice model);

    @Query("Select * from invoice order by id DESC")
    LiveData<List<Invoice>> getInvoices();

    @Query("DELETE FROM invoice")
    void deleteAll();


}
