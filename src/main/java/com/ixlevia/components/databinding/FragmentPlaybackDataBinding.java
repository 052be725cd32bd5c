/*
 * Binds the fragment_playback_data layout: a LinearLayout root and the RecyclerView found under
 * R.id.rv1. The inflate overloads build the tree and call bind, which finds rv1, casts the root
 * and passes both to the private constructor. If rv1 is absent, bind throws a NullPointerException
 * naming it instead of returning a binding.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentPlaybackDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id inside the root rather than being the root itself, so it may sit at any depth
     * under the LinearLayout.
     */
    @NonNull
    public final RecyclerView rv1;

    private FragmentPlaybackDataBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv1) {
        this.rootView = rootView;
        this.rv1 = rv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaybackDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaybackDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind receives the inflated root; attaching is done by hand, so
        // a caller passing true must give a parent.
        View root = inflater.inflate(R.layout.fragment_playback_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaybackDataBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block allows a single exit on failure: a null lookup breaks out with id
        // still set to R.id.rv1.
        missingId: {
            id = R.id.rv1;
            RecyclerView rv1 = rootView.findViewById(id);
            if (rv1 == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException even when
            // rv1 was found.
            return new FragmentPlaybackDataBinding((LinearLayout) rootView, rv1);
        }
        // getResourceName turns the id into a package:id/name string, so the message ends in
        // id/rv1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
