/*
 * Holds the remainder screen's views: a floating action button, a recycler view, a swipe refresh
 * layout and a toolbar, under a CoordinatorLayout root. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks the four views up in that order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has all
 * four fields set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevia.components.R;

public final class FragmentRemainderBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A Material FloatingActionButton; the layout's btnAdd must be that class or a subclass, or
     * the cast in bind fails.
     */
    @NonNull
    public final FloatingActionButton btnAdd;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the layout id swipe_layout, not under the field's name.
     */
    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Bound from toolbarRemainder, an id distinct from the plain toolbar id used in the product
     * category layout.
     */
    @NonNull
    public final Toolbar toolbarRemainder;

    private FragmentRemainderBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton btnAdd, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbarRemainder) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.toolbarRemainder = toolbarRemainder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemainderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemainderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here, because attachToRoot is false.
        View root = inflater.inflate(R.layout.fragment_remainder, parent, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemainderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break exits to the throw with id still holding the lookup that returned null.
        missingId: {
            id = R.id.btnAdd;
            FloatingActionButton btnAdd = (FloatingActionButton) rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            // The layout id is recycler_view; the field is named recyclerView.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipe_layout;
            // The layout must declare swipe_layout as an androidx SwipeRefreshLayout for this
            // cast.
            SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (swipeLayout == null) {
                break missingId;
            }

            id = R.id.toolbarRemainder;
            Toolbar toolbarRemainder = (Toolbar) rootView.findViewById(id);
            if (toolbarRemainder == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new FragmentRemainderBinding((CoordinatorLayout) rootView, btnAdd, recyclerView,
                    swipeLayout, toolbarRemainder);
        }
        // Turns the failing numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
