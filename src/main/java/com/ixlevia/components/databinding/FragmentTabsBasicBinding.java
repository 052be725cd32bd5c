/*
 * Binds a tab page layout with a RelativeLayout root and one TextView. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds the label by id and throws naming
 * that id if it is absent.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentTabsBasicBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the layout id section_label, which differs from the field's camel-case name.
     */
    @NonNull
    public final TextView sectionLabel;

    private FragmentTabsBasicBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView sectionLabel) {
        this.rootView = rootView;
        this.sectionLabel = sectionLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabsBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabsBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment happens below, and
        // a true attachToParent with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_tabs_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabsBasicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup, the break path can only report section_label.
        missingId: {
            id = R.id.section_label;
            TextView sectionLabel = (TextView) rootView.findViewById(id);
            if (sectionLabel == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentTabsBasicBinding((RelativeLayout) rootView, sectionLabel);
        }
        // Converts the missing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
