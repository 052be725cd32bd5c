/*
 * Binds the fragment_music_song layout, whose root view is a RecyclerView. Both inflate overloads
 * end in bind, which checks for null and stores the same RecyclerView as root and as the
 * recyclerView field.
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

public final class FragmentMusicSongBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the same object that getRoot returns, because the layout root is the RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentMusicSongBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicSongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicSongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflated RecyclerView itself reaches bind; a caller passing
        // true must also supply a non-null parent.
        View root = inflater.inflate(R.layout.fragment_music_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicSongBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so this check is the only guard against a null root; it
        // throws NullPointerException with message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused instead of searched for by id; a non-RecyclerView root throws
        // ClassCastException.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentMusicSongBinding((RecyclerView) rootView, recyclerView);
    }
}
