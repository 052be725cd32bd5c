/*
 * Shows alarm types in a spinner by their name, overriding the text the base ArrayAdapter writes.
 * The closed view and the drop-down rows both go through label, which casts the row to TextView,
 * so the layout resource passed in must have a TextView as its root.
 */
package com.selvarel.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selvarel.model.AlarmType;

import java.util.List;

/**
 * Spinner adapter showing each alarm type. It keeps the caller's list, so the caller may refill it
 * and call notifyDataSetChanged.
 */
public class SpinAdapterAlarmTypes extends ArrayAdapter<AlarmType> {

    public SpinAdapterAlarmTypes(Context context, int resource, List<AlarmType> values) {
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
        // A null item shows an empty label instead of failing.
        AlarmType item = getItem(position);
        ((TextView) view).setText(item != null ? item.name : "");
        return view;
    }
}
