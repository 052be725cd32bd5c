/*
 * Wraps the view tree of the fragment_info_gps layout in one object with typed references to its
 * FrameLayout root and fifteen views: four ImageViews, one Button, seven EditTexts and three
 * LinearLayouts. Both inflate overloads end in bind, which resolves every view by id in a fixed
 * order and passes them to the private constructor. If any id is absent from the tree, bind throws
 * a NullPointerException naming the first one it failed to find. The fields are final, so the
 * binding reflects exactly the tree given to bind and never changes afterwards.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Created only through bind; all fields refer to views inside the tree returned by getRoot.
 */
public final class FragmentInfoGpsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The four btnMore fields are typed ImageView, not Button, so code using them gets ImageView
     * and View methods such as setOnClickListener rather than Button ones.
     */
    @NonNull
    public final ImageView btnMoreObjectType;

    @NonNull
    public final ImageView btnMoreOwner;

    @NonNull
    public final ImageView btnMoreTglGaransi;

    @NonNull
    public final ImageView btnMoreTglInstall;

    @NonNull
    public final Button btnSave;

    /**
     * The seven EditText fields are looked up in bind in this same declaration order, after
     * btnSave.
     */
    @NonNull
    public final EditText etImei;

    @NonNull
    public final EditText etNopol;

    @NonNull
    public final EditText etObjectType;

    @NonNull
    public final EditText etOwner;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etTglGaransi;

    @NonNull
    public final EditText etTglInstall;

    /**
     * The three ly fields are LinearLayout containers, kept so callers can work on each container
     * as a whole rather than only on its children.
     */
    @NonNull
    public final LinearLayout lyOwner;

    @NonNull
    public final LinearLayout lyTglGaransi;

    @NonNull
    public final LinearLayout lyTglInstall;

    /**
     * Sixteen parameters, many of the same type, taken in the order bind finds them; swapping two
     * same-typed arguments would still compile but would wire fields to the wrong views.
     */
    private FragmentInfoGpsBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnMoreObjectType,
            @NonNull ImageView btnMoreOwner, @NonNull ImageView btnMoreTglGaransi,
            @NonNull ImageView btnMoreTglInstall, @NonNull Button btnSave, @NonNull EditText etImei,
            @NonNull EditText etNopol, @NonNull EditText etObjectType, @NonNull EditText etOwner,
            @NonNull EditText etPhone, @NonNull EditText etTglGaransi, @NonNull EditText etTglInstall,
            @NonNull LinearLayout lyOwner, @NonNull LinearLayout lyTglGaransi, @NonNull LinearLayout lyTglInstall) {
        this.rootView = rootView;
        this.btnMoreObjectType = btnMoreObjectType;
        this.btnMoreOwner = btnMoreOwner;
        this.btnMoreTglGaransi = btnMoreTglGaransi;
        this.btnMoreTglInstall = btnMoreTglInstall;
        this.btnSave = btnSave;
        this.etImei = etImei;
        this.etNopol = etNopol;
        this.etObjectType = etObjectType;
        this.etOwner = etOwner;
        this.etPhone = etPhone;
        this.etTglGaransi = etTglGaransi;
        this.etTglInstall = etTglInstall;
        this.lyOwner = lyOwner;
        this.lyTglGaransi = lyTglGaransi;
        this.lyTglInstall = lyTglInstall;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root, which bind needs, while
        // parent still shapes its layout params; attaching happens by hand below, so passing true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_info_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInfoGpsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so a break leaves id set to the first view
        // that was not found; later lookups are skipped.
        missingId: {
            id = R.id.btnMoreObjectType;
            ImageView btnMoreObjectType = rootView.findViewById(id);
            if (btnMoreObjectType == null) {
                break missingId;
            }

            id = R.id.btnMoreOwner;
            ImageView btnMoreOwner = rootView.findViewById(id);
            if (btnMoreOwner == null) {
                break missingId;
            }

            id = R.id.btnMoreTglGaransi;
            ImageView btnMoreTglGaransi = rootView.findViewById(id);
            if (btnMoreTglGaransi == null) {
                break missingId;
            }

            id = R.id.btnMoreTglInstall;
            ImageView btnMoreTglInstall = rootView.findViewById(id);
            if (btnMoreTglInstall == null) {
                break missingId;
            }

            // btnSave is the only Button in the layout, and it is checked after all four
            // ImageViews.
            id = R.id.btnSave;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etImei;
            EditText etImei = rootView.findViewById(id);
            if (etImei == null) {
                break missingId;
            }

            id = R.id.etNopol;
            EditText etNopol = rootView.findViewById(id);
            if (etNopol == null) {
                break missingId;
            }

            id = R.id.etObjectType;
            EditText etObjectType = rootView.findViewById(id);
            if (etObjectType == null) {
                break missingId;
            }

            id = R.id.etOwner;
            EditText etOwner = rootView.findViewById(id);
            if (etOwner == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etTglGaransi;
            EditText etTglGaransi = rootView.findViewById(id);
            if (etTglGaransi == null) {
                break missingId;
            }

            id = R.id.etTglInstall;
            EditText etTglInstall = rootView.findViewById(id);
            if (etTglInstall == null) {
                break missingId;
            }

            id = R.id.lyOwner;
            LinearLayout lyOwner = rootView.findViewById(id);
            if (lyOwner == null) {
                break missingId;
            }

            id = R.id.lyTglGaransi;
            LinearLayout lyTglGaransi = rootView.findViewById(id);
            if (lyTglGaransi == null) {
                break missingId;
            }

            // Last required lookup; reaching the return below means all fifteen views exist.
            id = R.id.lyTglInstall;
            LinearLayout lyTglInstall = rootView.findViewById(id);
            if (lyTglInstall == null) {
                break missingId;
            }

            // Needs the layout root to be a FrameLayout; another root type throws
            // ClassCastException here even though every id was found.
            return new FragmentInfoGpsBinding((FrameLayout) rootView, btnMoreObjectType, btnMoreOwner,
                    btnMoreTglGaransi, btnMoreTglInstall, btnSave, etImei, etNopol, etObjectType, etOwner, etPhone,
                    etTglGaransi, etTglInstall, lyOwner, lyTglGaransi, lyTglInstall);
        }
        // getResourceName turns the stored int id into a package:id/name string, so a missing
        // etPhone produces a message ending in id/etPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
