/*
 * Binds a layout whose root is itself a RecyclerView, so the binding holds that one view twice: as
 * the private root and as the public recyclerView field. The inflate overloads inflate the layout
 * and pass its root to bind. bind does no lookups; it only checks for null and casts.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentProductGridBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as rootView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentProductGridBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true, parent receives the root
        // afterwards and must be non-null.
        View root = inflater.inflate(R.layout.fragment_product_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductGridBinding bind(@NonNull View rootView) {
        // Since there are no child ids to look up, a null check takes the place of the
        // missing-view path; null gives a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentProductGridBinding((RecyclerView) rootView, recyclerView);
    }
}
