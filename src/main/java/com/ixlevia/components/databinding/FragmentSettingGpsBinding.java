/*
 * Binds the GPS settings layout: six LinearLayout rows and three TextViews under a FrameLayout
 * root. The inflate overloads inflate the layout and pass the root to bind. bind looks up the nine
 * views in declaration order, LinearLayouts first, and stops at the first missing one. It then
 * throws a NullPointerException carrying that view's resource name. Fields are final and non-null
 * once constructed.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentSettingGpsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a FrameLayout; bind casts the given root to this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout lyCutEngine;

    @NonNull
    public final LinearLayout lyOdometer;

    @NonNull
    public final LinearLayout lyOverSpeed;

    @NonNull
    public final LinearLayout lyOverTimePark;

    @NonNull
    public final LinearLayout lyResumeEngine;

    @NonNull
    public final LinearLayout lySOS;

    @NonNull
    public final TextView tvOdometer;

    @NonNull
    public final TextView tvOverSpeed;

    @NonNull
    public final TextView tvSOS;

    /**
     * Called only from bind, with arguments in the same order as the fields; two LinearLayouts or
     * two TextViews swapped here would compile but point fields at the wrong views.
     */
    private FragmentSettingGpsBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout lyCutEngine, @NonNull LinearLayout lyOdometer,
            @NonNull LinearLayout lyOverSpeed, @NonNull LinearLayout lyOverTimePark,
            @NonNull LinearLayout lyResumeEngine, @NonNull LinearLayout lySOS,
            @NonNull TextView tvOdometer, @NonNull TextView tvOverSpeed, @NonNull TextView tvSOS) {
        this.rootView = rootView;
        this.lyCutEngine = lyCutEngine;
        this.lyOdometer = lyOdometer;
        this.lyOverSpeed = lyOverSpeed;
        this.lyOverTimePark = lyOverTimePark;
        this.lyResumeEngine = lyResumeEngine;
        this.lySOS = lySOS;
        this.tvOdometer = tvOdometer;
        this.tvOverSpeed = tvOverSpeed;
        this.tvSOS = tvSOS;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingGpsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingGpsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the returned view is the layout's root, not
        // parent.
        View root = inflater.inflate(R.layout.fragment_setting_gps, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingGpsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup stores its id first, so a break from this block reports the exact view that
        // was not found.
        missingId: {
            // The first failed lookup ends the chain; for example, if lyOverSpeed is missing, the
            // four LinearLayouts and three TextViews after it are never searched.
            id = R.id.lyCutEngine;
            LinearLayout lyCutEngine = (LinearLayout) rootView.findViewById(id);
            if (lyCutEngine == null) {
                break missingId;
            }

            id = R.id.lyOdometer;
            LinearLayout lyOdometer = (LinearLayout) rootView.findViewById(id);
            if (lyOdometer == null) {
                break missingId;
            }

            id = R.id.lyOverSpeed;
            LinearLayout lyOverSpeed = (LinearLayout) rootView.findViewById(id);
            if (lyOverSpeed == null) {
                break missingId;
            }

            id = R.id.lyOverTimePark;
            LinearLayout lyOverTimePark = (LinearLayout) rootView.findViewById(id);
            if (lyOverTimePark == null) {
                break missingId;
            }

            id = R.id.lyResumeEngine;
            LinearLayout lyResumeEngine = (LinearLayout) rootView.findViewById(id);
            if (lyResumeEngine == null) {
                break missingId;
            }

            id = R.id.lySOS;
            LinearLayout lySOS = (LinearLayout) rootView.findViewById(id);
            if (lySOS == null) {
                break missingId;
            }

            // From here the casts are to TextView; a view with this id of another type would fail
            // with ClassCastException, not the missing-view error.
            id = R.id.tvOdometer;
            TextView tvOdometer = (TextView) rootView.findViewById(id);
            if (tvOdometer == null) {
                break missingId;
            }

            id = R.id.tvOverSpeed;
            TextView tvOverSpeed = (TextView) rootView.findViewById(id);
            if (tvOverSpeed == null) {
                break missingId;
            }

            id = R.id.tvSOS;
            TextView tvSOS = (TextView) rootView.findViewById(id);
            if (tvSOS == null) {
                break missingId;
            }

            // Reached only when all nine lookups found their views; the root must be a FrameLayout
            // for this cast.
            return new FragmentSettingGpsBinding((FrameLayout) rootView, lyCutEngine, lyOdometer,
                    lyOverSpeed, lyOverTimePark, lyResumeEngine, lySOS, tvOdometer, tvOverSpeed,
                    tvSOS);
        }
        // getResourceName gives the full name of the recorded id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
