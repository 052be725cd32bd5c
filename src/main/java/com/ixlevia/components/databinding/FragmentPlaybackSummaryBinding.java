/*
 * Binds the playback summary layout: five buttons, two inner LinearLayouts, a RecyclerView, a
 * SeekBar and seven TextViews under a LinearLayout root. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks up all sixteen children in a fixed order and builds the
 * binding only if every lookup succeeds. On the first missing view it throws a
 * NullPointerException naming that view's resource id, so fields of a returned binding are never
 * null.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentPlaybackSummaryBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot returns the concrete type; bind casts the given root to
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFast;

    @NonNull
    public final Button btnSlow;

    @NonNull
    public final Button btnTotalDist;

    @NonNull
    public final Button btnTotalOff;

    @NonNull
    public final Button btnTotalOn;

    @NonNull
    public final LinearLayout lyPlayback;

    @NonNull
    public final LinearLayout lySummary;

    /**
     * Filled from the id recycler_view, so the field name and the layout id differ; the error
     * message would show recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A SeekBar, so the layout must declare trackBar with that type or a subclass of it.
     */
    @NonNull
    public final SeekBar trackBar;

    @NonNull
    public final TextView tvAcc;

    @NonNull
    public final TextView tvBatt;

    @NonNull
    public final TextView tvCharger;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLokasi;

    @NonNull
    public final TextView tvPark;

    @NonNull
    public final TextView tvSpeed;

    /**
     * Parameter order matches the order of the lookups in bind and the argument list of its final
     * call; swapping two views of the same type would compile but bind the wrong views.
     */
    private FragmentPlaybackSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnFast,
            @NonNull Button btnSlow, @NonNull Button btnTotalDist, @NonNull Button btnTotalOff,
            @NonNull Button btnTotalOn, @NonNull LinearLayout lyPlayback,
            @NonNull LinearLayout lySummary, @NonNull RecyclerView recyclerView,
            @NonNull SeekBar trackBar, @NonNull TextView tvAcc, @NonNull TextView tvBatt,
            @NonNull TextView tvCharger, @NonNull TextView tvDate, @NonNull TextView tvLokasi,
            @NonNull TextView tvPark, @NonNull TextView tvSpeed) {
        this.rootView = rootView;
        this.btnFast = btnFast;
        this.btnSlow = btnSlow;
        this.btnTotalDist = btnTotalDist;
        this.btnTotalOff = btnTotalOff;
        this.btnTotalOn = btnTotalOn;
        this.lyPlayback = lyPlayback;
        this.lySummary = lySummary;
        this.recyclerView = recyclerView;
        this.trackBar = trackBar;
        this.tvAcc = tvAcc;
        this.tvBatt = tvBatt;
        this.tvCharger = tvCharger;
        this.tvDate = tvDate;
        this.tvLokasi = tvLokasi;
        this.tvPark = tvPark;
        this.tvSpeed = tvSpeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaybackSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaybackSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params; attachToRoot is always false, so
        // the returned view is the layout's own root.
        View root = inflater.inflate(R.layout.fragment_playback_summary, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaybackSummaryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup writes id before searching, so when a break leaves this block the throw
        // below reports exactly the view that failed.
        missingId: {
            // The first null stops the chain: later views are not searched, and only one missing
            // id is reported even when several are absent.
            id = R.id.btnFast;
            Button btnFast = (Button) rootView.findViewById(id);
            if (btnFast == null) {
                break missingId;
            }

            id = R.id.btnSlow;
            Button btnSlow = (Button) rootView.findViewById(id);
            if (btnSlow == null) {
                break missingId;
            }

            id = R.id.btnTotalDist;
            Button btnTotalDist = (Button) rootView.findViewById(id);
            if (btnTotalDist == null) {
                break missingId;
            }

            id = R.id.btnTotalOff;
            Button btnTotalOff = (Button) rootView.findViewById(id);
            if (btnTotalOff == null) {
                break missingId;
            }

            id = R.id.btnTotalOn;
            Button btnTotalOn = (Button) rootView.findViewById(id);
            if (btnTotalOn == null) {
                break missingId;
            }

            id = R.id.lyPlayback;
            LinearLayout lyPlayback = (LinearLayout) rootView.findViewById(id);
            if (lyPlayback == null) {
                break missingId;
            }

            id = R.id.lySummary;
            LinearLayout lySummary = (LinearLayout) rootView.findViewById(id);
            if (lySummary == null) {
                break missingId;
            }

            // The layout id here is recycler_view, not recyclerView, unlike the field name.
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.trackBar;
            // The cast requires trackBar to be a SeekBar in the layout; any other type fails with
            // ClassCastException rather than the missing-view error.
            SeekBar trackBar = (SeekBar) rootView.findViewById(id);
            if (trackBar == null) {
                break missingId;
            }

            id = R.id.tvAcc;
            TextView tvAcc = (TextView) rootView.findViewById(id);
            if (tvAcc == null) {
                break missingId;
            }

            id = R.id.tvBatt;
            TextView tvBatt = (TextView) rootView.findViewById(id);
            if (tvBatt == null) {
                break missingId;
            }

            id = R.id.tvCharger;
            TextView tvCharger = (TextView) rootView.findViewById(id);
            if (tvCharger == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLokasi;
            TextView tvLokasi = (TextView) rootView.findViewById(id);
            if (tvLokasi == null) {
                break missingId;
            }

            id = R.id.tvPark;
            TextView tvPark = (TextView) rootView.findViewById(id);
            if (tvPark == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = (TextView) rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned non-null views; the root must be a
            // LinearLayout or this cast throws.
            return new FragmentPlaybackSummaryBinding((LinearLayout) rootView, btnFast, btnSlow,
                    btnTotalDist, btnTotalOff, btnTotalOn, lyPlayback, lySummary, recyclerView,
                    trackBar, tvAcc, tvBatt, tvCharger, tvDate, tvLokasi, tvPark, tvSpeed);
        }
        // getResourceName maps the recorded id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
