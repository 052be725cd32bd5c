/*
 * Wraps a layout whose root is a NestedScrollView and exposes no child views, so the binding is
 * only a typed handle to that root. Inflation passes the root to bind. bind performs a null check
 * and a cast, and looks up no ids.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentShippingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Takes only the root, because no child views of this layout are bound.
     */
    private FragmentShippingBinding(@NonNull NestedScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShippingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent only afterwards, when attachToParent is true; parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.fragment_shipping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShippingBinding bind(@NonNull View rootView) {
        // Without any lookups, this check is the only validation; null gives a
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a NestedScrollView.
        return new FragmentShippingBinding((NestedScrollView) rootView);
    }
}
