/*
 * Binds the light custom dialog layout, which holds a RecyclerView and a Toolbar under a
 * LinearLayout root. Both inflate overloads lead to bind. bind checks the two views in order and
 * either returns a fully populated binding or throws naming the first view that is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Class for binding the layout activity_dialog_custom_light.xml.
 */
public final class ActivityDialogCustomLightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityDialogCustomLightBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDialogCustomLightBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDialogCustomLightBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogCustomLightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout root. Attaching to the parent happens
        // separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dialog_custom_light, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityDialogCustomLightBinding.bind(root);
    }

    @NonNull
    public static ActivityDialogCustomLightBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the failing ID. If recyclerView
        // is missing, toolbar is never looked up.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root is cast to LinearLayout only at
            // this point.
            return new ActivityDialogCustomLightBinding((LinearLayout) rootView, recyclerView, toolbar);
        }
        // The resource name in the message identifies which of the two views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
