/*
 * Wraps the product category layout, whose root is a CoordinatorLayout exposed both through
 * getRoot and through the parentView field. Either inflate overload inflates the layout and passes
 * the root to bind. bind takes parentView directly from the root, then looks up the recycler view
 * and the toolbar by id. It throws naming the first of those two that is missing.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentProductCategoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Refers to the same object as rootView, because bind assigns both from the view it is given.
     */
    @NonNull
    public final CoordinatorLayout parentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private FragmentProductCategoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout parentView, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.parentView = parentView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent and no attachment.
     */
    @NonNull
    public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment to parent, when requested, happens after inflation; parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a CoordinatorLayout fails with
            // ClassCastException instead of the missing-view exception. No findViewById is needed,
            // because the root itself is this view.
            CoordinatorLayout parentView = (CoordinatorLayout) rootView;

            // This layout uses the id recyclerView, while other layouts bound in this package use
            // recycler_view.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The cast expects the androidx appcompat Toolbar, not android.widget.Toolbar; a
            // platform Toolbar in the layout would throw ClassCastException.
            Toolbar toolbar = (Toolbar) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Both the root and parentView arguments are the same view.
            return new FragmentProductCategoryBinding((CoordinatorLayout) rootView, parentView,
                    recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
