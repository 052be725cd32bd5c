/*
 * Binds the fragment_maps layout and keeps its root as a plain View, with no typed children. Both
 * inflate paths end in bind, which only rejects null.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentMapsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private FragmentMapsBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind gets the inflated root rather than parent; a caller
        // passing true must also pass a parent.
        View root = inflater.inflate(R.layout.fragment_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapsBinding bind(@NonNull View rootView) {
        // Null is the only rejected input, raising NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No cast is made, so bind accepts a root of any View type.
        return new FragmentMapsBinding(rootView);
    }
}
