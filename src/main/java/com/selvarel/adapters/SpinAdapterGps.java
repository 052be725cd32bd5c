package com.selvarel.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvarel.entities.GpsPosition;

import java.util.List;

/**
 * Spinner adapter showing each vehicle by its plate number. It keeps the caller's list, so the
 * caller may refill it and call notifyDataSetChanged.
 */
public class SpinAdapterGps extends ArrayAdapter<GpsPosition> {

    public SpinAdapterGps(Context context, int resource, List<GpsPosition> values) {
        super(context, resource, values);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return label(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return label(super.getDropDownView(position, convertView, parent), position);
    }

    private View label(View view, int position) {
        GpsPosition item = getItem(position);
        ((TextView) view).setText(item != null ? item.nopol : "");
        return view;
    }
}
