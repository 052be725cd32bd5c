/*
 * Binds the playback map layout's three text views to final fields, following an inflate-then-bind
 * path. bind resolves tvAddress, tvDate and tvNopol in that order and throws on the first missing
 * one, naming its resource id. An instance therefore exists only when all three were found under a
 * FrameLayout root.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentPlaybackMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNopol;

    private FragmentPlaybackMapBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddress,
            @NonNull TextView tvDate, @NonNull TextView tvNopol) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvNopol = tvNopol;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaybackMapBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaybackMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater; when attachToParent is true, the root
        // is added to parent afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_playback_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaybackMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block jumps to the throw with id set to the failed lookup's id. For
        // example, if tvDate is absent, id is R.id.tvDate and tvNopol is never looked up.
        missingId: {
            id = R.id.tvAddress;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvNopol;
            TextView tvNopol = (TextView) rootView.findViewById(id);
            if (tvNopol == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentPlaybackMapBinding((FrameLayout) rootView, tvAddress, tvDate,
                    tvNopol);
        }
        // Converts the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
