/*
 * Wraps the view tree of the fragment_gps_map layout in one object that holds typed references to
 * its CoordinatorLayout root, seven buttons and a nested SheetGpsMapBinding. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing tree to bind, and
 * both paths end in bind. bind looks up each view by id once and hands the results to the private
 * constructor. After that every reference is final, so later code reads fields instead of
 * repeating findViewById, and a missing id stops binding with a NullPointerException that names
 * it.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Instances only come from bind because the constructor is private, and every field points into
 * the single tree returned by getRoot.
 */
public final class FragmentGpsMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button btnAutoCenter;

    @NonNull
    public final ImageButton btnLabel;

    @NonNull
    public final ImageButton btnLayers;

    @NonNull
    public final Button btnMyLocation;

    @NonNull
    public final ImageButton btnStreetView;

    @NonNull
    public final ImageButton btnZoomIn;

    @NonNull
    public final ImageButton btnZoomOut;

    /**
     * A child binding rather than a plain View: bind builds it by passing the view found under
     * R.id.layoutBottomSheet to SheetGpsMapBinding.bind.
     */
    @NonNull
    public final SheetGpsMapBinding layoutBottomSheet;

    private FragmentGpsMapBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnAutoCenter,
            @NonNull ImageButton btnLabel, @NonNull ImageButton btnLayers, @NonNull Button btnMyLocation,
            @NonNull ImageButton btnStreetView, @NonNull ImageButton btnZoomIn, @NonNull ImageButton btnZoomOut,
            @NonNull SheetGpsMapBinding layoutBottomSheet) {
        this.rootView = rootView;
        this.btnAutoCenter = btnAutoCenter;
        this.btnLabel = btnLabel;
        this.btnLayers = btnLayers;
        this.btnMyLocation = btnMyLocation;
        this.btnStreetView = btnStreetView;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.layoutBottomSheet = layoutBottomSheet;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGpsMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent, so the root gets no parent-derived layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGpsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent while still returning the inflated root; with true it would return parent itself
        // and bind would search the wrong view. Attaching is done by hand below, so a caller
        // passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gps_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGpsMapBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so when a lookup returns null and the block is left,
        // id still holds the failing id; lookups run in field order and stop at the first gap, so
        // only one missing view is ever reported.
        missingId: {
            id = R.id.btnAutoCenter;
            Button btnAutoCenter = rootView.findViewById(id);
            if (btnAutoCenter == null) {
                break missingId;
            }

            id = R.id.btnLabel;
            ImageButton btnLabel = rootView.findViewById(id);
            if (btnLabel == null) {
                break missingId;
            }

            id = R.id.btnLayers;
            ImageButton btnLayers = rootView.findViewById(id);
            if (btnLayers == null) {
                break missingId;
            }

            id = R.id.btnMyLocation;
            Button btnMyLocation = rootView.findViewById(id);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.btnStreetView;
            ImageButton btnStreetView = rootView.findViewById(id);
            if (btnStreetView == null) {
                break missingId;
            }

            id = R.id.btnZoomIn;
            ImageButton btnZoomIn = rootView.findViewById(id);
            if (btnZoomIn == null) {
                break missingId;
            }

            id = R.id.btnZoomOut;
            ImageButton btnZoomOut = rootView.findViewById(id);
            if (btnZoomOut == null) {
                break missingId;
            }

            id = R.id.layoutBottomSheet;
            View layoutBottomSheet = rootView.findViewById(id);
            if (layoutBottomSheet == null) {
                break missingId;
            }
            // Runs only after all seven buttons were found, so the nested sheet is bound last.
            SheetGpsMapBinding binding_layoutBottomSheet = SheetGpsMapBinding.bind(layoutBottomSheet);

            // Requires the layout root to be a CoordinatorLayout; any other type throws
            // ClassCastException here, after every lookup has passed.
            return new FragmentGpsMapBinding((CoordinatorLayout) rootView, btnAutoCenter, btnLabel, btnLayers,
                    btnMyLocation, btnStreetView, btnZoomIn, btnZoomOut, binding_layoutBottomSheet);
        }
        // Reached only through a break; getResourceName turns the int id into a package:id/name
        // string, so a missing btnLabel yields a message ending in id/btnLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
