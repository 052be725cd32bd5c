/*
 * Binds the fragment_jadwal_service layout, keeping only its FrameLayout root, since no child
 * views are exposed by id. The inflate overloads build the tree and hand it to bind, which checks
 * the root for null and casts it.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentJadwalServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentJadwalServiceBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJadwalServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJadwalServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, comes back for bind; a caller
        // passing true must give a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_jadwal_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJadwalServiceBinding bind(@NonNull View rootView) {
        // Casting null would succeed in Java, so without this check a null root would be stored
        // silently; instead bind throws a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root view is not a FrameLayout.
        return new FragmentJadwalServiceBinding((FrameLayout) rootView);
    }
}
