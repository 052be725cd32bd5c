/*
 * Binds the custom dialog layout that holds one AppCompatButton and seven TextViews. Either
 * inflate overload produces the root view and passes it to bind. bind looks up each child in a
 * fixed order and, at the first one missing, throws with its resource name. Otherwise it builds
 * the binding through the private constructor. getRoot returns the LinearLayout root.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Class for binding the layout activity_dialog_custom.xml.
 */
public final class ActivityDialogCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The declared type is AppCompatButton, so the view with ID custom_dialog must be that class
     * or a subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatButton customDialog;

    @NonNull
    public final TextView tvAllday;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTimezone;

    @NonNull
    public final TextView tvTo;

    /**
     * Called only from bind, with arguments already checked against null, so every field is set
     * exactly once.
     */
    private ActivityDialogCustomBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton customDialog, @NonNull TextView tvAllday,
            @NonNull TextView tvEmail, @NonNull TextView tvFrom, @NonNull TextView tvLocation,
            @NonNull TextView tvName, @NonNull TextView tvTimezone, @NonNull TextView tvTo) {
        this.rootView = rootView;
        this.customDialog = customDialog;
        this.tvAllday = tvAllday;
        this.tvEmail = tvEmail;
        this.tvFrom = tvFrom;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTimezone = tvTimezone;
        this.tvTo = tvTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityDialogCustomBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that bind receives the layout root. The view is then
        // added to the parent only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_dialog_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityDialogCustomBinding.bind(root);
    }

    @NonNull
    public static ActivityDialogCustomBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block that acts as a single failure exit. Each lookup records its ID in id
        // first, so after a break id names the absent view. For example, if tv_from is missing,
        // custom_dialog, tv_allday and tv_email pass, and the throw reports tv_from. Later views
        // are never looked up.
        missingId: {
            id = R.id.custom_dialog;
            AppCompatButton customDialog = rootView.findViewById(R.id.custom_dialog);
            if (customDialog == null) {
                break missingId;
            }

            id = R.id.tv_allday;
            TextView tvAllday = rootView.findViewById(R.id.tv_allday);
            if (tvAllday == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = rootView.findViewById(R.id.tv_email);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_from;
            TextView tvFrom = rootView.findViewById(R.id.tv_from);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(R.id.tv_location);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_timezone;
            TextView tvTimezone = rootView.findViewById(R.id.tv_timezone);
            if (tvTimezone == null) {
                break missingId;
            }

            id = R.id.tv_to;
            TextView tvTo = rootView.findViewById(R.id.tv_to);
            if (tvTo == null) {
                break missingId;
            }

            // Reached only when all eight lookups found their views. The root cast to LinearLayout
            // happens here.
            return new ActivityDialogCustomBinding((LinearLayout) rootView, customDialog, tvAllday,
                    tvEmail, tvFrom, tvLocation, tvName, tvTimezone, tvTo);
        }
        // Reports only the first missing view, named by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
