/*
 * Binds the fragment_map_delivery_order layout, holding just its LinearLayout root with no child
 * references. The inflate overloads produce the tree and pass it to bind, which checks the root
 * for null and casts it to LinearLayout.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentMapDeliveryOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentMapDeliveryOrderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root itself reaches bind, while parent still
        // supplies layout params; with attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_map_delivery_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapDeliveryOrderBinding bind(@NonNull View rootView) {
        // Casting null does not fail in Java, so this check is what keeps a null root out; it
        // throws NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout makes this cast throw ClassCastException.
        return new FragmentMapDeliveryOrderBinding((LinearLayout) rootView);
    }
}
