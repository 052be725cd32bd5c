/*
 * Inflates the cart-options dialog layout and looks up each required child view once, keeping them
 * in final public fields so callers use them without repeated lookups. Both inflate overloads end
 * in bind, and bind can also be called directly on a view tree that already exists. The
 * constructor is private, so bind is the only place an instance is created. bind checks the views
 * one by one in a fixed order and, at the first one it cannot find, throws with that view's
 * resource name instead of returning a partly filled binding. getRoot returns the top-level
 * LinearLayout to use as the screen or dialog content.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Class for binding the layout activity_dialog_cart_options.xml.
 */
public final class ActivityDialogCartOptionsBinding implements ViewBinding {
    /**
     * Top-level view of the layout. bind casts the view it receives to LinearLayout only after
     * every child lookup succeeds, so a root of another type fails with ClassCastException at that
     * point.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btSubmit;

    @NonNull
    public final ImageButton btToggleUnit;

    @NonNull
    public final ImageButton btToggleWarehouse;

    @NonNull
    public final Button btnCheckStock;

    @NonNull
    public final ImageButton btnDecCount;

    @NonNull
    public final ImageButton btnDecPrice;

    @NonNull
    public final ImageButton btnIncCount;

    @NonNull
    public final ImageButton btnIncPrice;

    @NonNull
    public final EditText etCountOrder;

    @NonNull
    public final EditText etPrice;

    @NonNull
    public final LinearLayout lytExpandUnit;

    @NonNull
    public final LinearLayout lytExpandWarehouse;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RadioButton rbDus;

    @NonNull
    public final RadioButton rbKarton;

    @NonNull
    public final RadioButton rbLusin;

    @NonNull
    public final RadioButton rbPcs;

    /**
     * Looked up separately from rbDus, rbKarton, rbLusin and rbPcs. Which buttons sit inside this
     * group is set by the layout, not by this class.
     */
    @NonNull
    public final RadioGroup rgUnit;

    @NonNull
    public final RadioGroup rgWarehouse;

    @NonNull
    public final RecyclerView rvGudang;

    @NonNull
    public final TextView tvProduct;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvUnitx;

    @NonNull
    public final TextView tvWarehouse;

    /**
     * Only bind calls this, and only after confirming that every argument is non-null. Each field
     * is final and assigned once, so every public field stays non-null for the life of the
     * binding.
     */
    private ActivityDialogCartOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
            @NonNull ImageButton btToggleUnit, @NonNull ImageButton btToggleWarehouse,
            @NonNull Button btnCheckStock, @NonNull ImageButton btnDecCount,
            @NonNull ImageButton btnDecPrice, @NonNull ImageButton btnIncCount,
            @NonNull ImageButton btnIncPrice, @NonNull EditText etCountOrder, @NonNull EditText etPrice,
            @NonNull LinearLayout lytExpandUnit, @NonNull LinearLayout lytExpandWarehouse,
            @NonNull NestedScrollView nestedScrollView, @NonNull RadioButton rbDus,
            @NonNull RadioButton rbKarton, @NonNull RadioButton rbLusin, @NonNull RadioButton rbPcs,
            @NonNull RadioGroup rgUnit, @NonNull RadioGroup rgWarehouse, @NonNull RecyclerView rvGudang,
            @NonNull TextView tvProduct, @NonNull TextView tvStock, @NonNull TextView tvUnitx,
            @NonNull TextView tvWarehouse) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.btToggleUnit = btToggleUnit;
        this.btToggleWarehouse = btToggleWarehouse;
        this.btnCheckStock = btnCheckStock;
        this.btnDecCount = btnDecCount;
        this.btnDecPrice = btnDecPrice;
        this.btnIncCount = btnIncCount;
        this.btnIncPrice = btnIncPrice;
        this.etCountOrder = etCountOrder;
        this.etPrice = etPrice;
        this.lytExpandUnit = lytExpandUnit;
        this.lytExpandWarehouse = lytExpandWarehouse;
        this.nestedScrollView = nestedScrollView;
        this.rbDus = rbDus;
        this.rbKarton = rbKarton;
        this.rbLusin = rbLusin;
        this.rbPcs = rbPcs;
        this.rgUnit = rgUnit;
        this.rgWarehouse = rgWarehouse;
        this.rvGudang = rvGudang;
        this.tvProduct = tvProduct;
        this.tvStock = tvStock;
        this.tvUnitx = tvUnitx;
        this.tvWarehouse = tvWarehouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so layout attributes on the root element are not resolved against any
     * container. Use the three-argument overload when a parent is available.
     */
    @NonNull
    public static ActivityDialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDialogCartOptionsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogCartOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, which is what bind needs. The parent still supplies layout parameters for the
        // root.
        View root = inflater.inflate(R.layout.activity_dialog_cart_options, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityDialogCartOptionsBinding.bind(root);
    }

    /**
     * Lookups search the whole subtree under rootView, so this works on any view tree containing
     * these IDs, including one inflated elsewhere. If an ID occurs more than once, the first match
     * found is used.
     */
    @NonNull
    public static ActivityDialogCartOptionsBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so after a break it names the absent
        // view. For example, if bt_submit and bt_toggle_unit are found but bt_toggle_warehouse is
        // not, id is R.id.bt_toggle_warehouse when the block exits.
        int id;
        // Labeled block that gives one exit for any missing view. Every null check breaks out of
        // it, skipping the return, and execution falls through to the throw below.
        missingId: {
            id = R.id.bt_submit;
            Button btSubmit = rootView.findViewById(R.id.bt_submit);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.bt_toggle_unit;
            ImageButton btToggleUnit = rootView.findViewById(R.id.bt_toggle_unit);
            if (btToggleUnit == null) {
                break missingId;
            }

            id = R.id.bt_toggle_warehouse;
            ImageButton btToggleWarehouse = rootView.findViewById(R.id.bt_toggle_warehouse);
            if (btToggleWarehouse == null) {
                break missingId;
            }

            id = R.id.btnCheckStock;
            Button btnCheckStock = rootView.findViewById(R.id.btnCheckStock);
            if (btnCheckStock == null) {
                break missingId;
            }

            id = R.id.btnDecCount;
            ImageButton btnDecCount = rootView.findViewById(R.id.btnDecCount);
            if (btnDecCount == null) {
                break missingId;
            }

            id = R.id.btnDecPrice;
            ImageButton btnDecPrice = rootView.findViewById(R.id.btnDecPrice);
            if (btnDecPrice == null) {
                break missingId;
            }

            id = R.id.btnIncCount;
            ImageButton btnIncCount = rootView.findViewById(R.id.btnIncCount);
            if (btnIncCount == null) {
                break missingId;
            }

            id = R.id.btnIncPrice;
            ImageButton btnIncPrice = rootView.findViewById(R.id.btnIncPrice);
            if (btnIncPrice == null) {
                break missingId;
            }

            id = R.id.etCountOrder;
            EditText etCountOrder = rootView.findViewById(R.id.etCountOrder);
            if (etCountOrder == null) {
                break missingId;
            }

            id = R.id.etPrice;
            EditText etPrice = rootView.findViewById(R.id.etPrice);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.lyt_expand_unit;
            LinearLayout lytExpandUnit = rootView.findViewById(R.id.lyt_expand_unit);
            if (lytExpandUnit == null) {
                break missingId;
            }

            id = R.id.lyt_expand_warehouse;
            LinearLayout lytExpandWarehouse = rootView.findViewById(R.id.lyt_expand_warehouse);
            if (lytExpandWarehouse == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scroll_view);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rb_dus;
            RadioButton rbDus = rootView.findViewById(R.id.rb_dus);
            if (rbDus == null) {
                break missingId;
            }

            id = R.id.rb_karton;
            RadioButton rbKarton = rootView.findViewById(R.id.rb_karton);
            if (rbKarton == null) {
                break missingId;
            }

            id = R.id.rb_lusin;
            RadioButton rbLusin = rootView.findViewById(R.id.rb_lusin);
            if (rbLusin == null) {
                break missingId;
            }

            id = R.id.rb_pcs;
            RadioButton rbPcs = rootView.findViewById(R.id.rb_pcs);
            if (rbPcs == null) {
                break missingId;
            }

            id = R.id.rgUnit;
            RadioGroup rgUnit = rootView.findViewById(R.id.rgUnit);
            if (rgUnit == null) {
                break missingId;
            }

            id = R.id.rgWarehouse;
            RadioGroup rgWarehouse = rootView.findViewById(R.id.rgWarehouse);
            if (rgWarehouse == null) {
                break missingId;
            }

            id = R.id.rvGudang;
            RecyclerView rvGudang = rootView.findViewById(R.id.rvGudang);
            if (rvGudang == null) {
                break missingId;
            }

            id = R.id.tvProduct;
            TextView tvProduct = rootView.findViewById(R.id.tvProduct);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tvStock;
            TextView tvStock = rootView.findViewById(R.id.tvStock);
            if (tvStock == null) {
                break missingId;
            }

            id = R.id.tvUnitx;
            TextView tvUnitx = rootView.findViewById(R.id.tvUnitx);
            if (tvUnitx == null) {
                break missingId;
            }

            id = R.id.tvWarehouse;
            TextView tvWarehouse = rootView.findViewById(R.id.tvWarehouse);
            if (tvWarehouse == null) {
                break missingId;
            }

            // Reached only when all 24 lookups returned non-null.
            return new ActivityDialogCartOptionsBinding((LinearLayout) rootView, btSubmit, btToggleUnit,
                    btToggleWarehouse, btnCheckStock, btnDecCount, btnDecPrice, btnIncCount, btnIncPrice,
                    etCountOrder, etPrice, lytExpandUnit, lytExpandWarehouse, nestedScrollView, rbDus,
                    rbKarton, rbLusin, rbPcs, rgUnit, rgWarehouse, rvGudang, tvProduct, tvStock,
                    tvUnitx, tvWarehouse);
        }
        // Turns the numeric ID into its full resource name, so the message names the view rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Because the checks run in a fixed order, only the first absent view is reported, even
        // when several are missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
