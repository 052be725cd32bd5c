/*
 * Binds the fragment_no_item_tabs layout: a RelativeLayout root holding two TextViews and an
 * ImageView, looked up by id. The inflate overloads build the tree and call bind, which finds
 * brief, image and title in that order and passes them to the private constructor. A missing id
 * ends binding with a NullPointerException naming the first one not found.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentNoItemTabsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * brief and title are both TextView, so swapping them in the constructor call would compile
     * but bind each field to the other view.
     */
    @NonNull
    public final TextView brief;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    private FragmentNoItemTabsBinding(@NonNull RelativeLayout rootView, @NonNull TextView brief,
            @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.brief = brief;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNoItemTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoItemTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so bind gets the inflated root; attaching happens by hand, so true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_no_item_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoItemTabsBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before every lookup so that, after a break, it names the view that was
        // missing; if brief is absent, image and title are never searched.
        missingId: {
            id = R.id.brief;
            TextView brief = rootView.findViewById(id);
            if (brief == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Requires a RelativeLayout root; another root type throws ClassCastException after
            // all three lookups succeed.
            return new FragmentNoItemTabsBinding((RelativeLayout) rootView, brief, image, title);
        }
        // getResourceName gives a package:id/name string, so a missing title yields a message
        // ending in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
