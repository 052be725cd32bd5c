/*
 * Binds the fragment_alarm layout, whose root is a CoordinatorLayout, to ten typed fields: two
 * AppCompatButtons, two spinners, two switches, a LinearLayoutCompat, a RecyclerView, a
 * SwipeRefreshLayout and a Toolbar. Callers get an instance through either inflate overload, or
 * through bind on a view that is already inflated, and all three paths reach bind. bind resolves
 * each child beneath the root in field order, then either returns a fully populated binding or
 * throws naming the first id it cannot find.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

public final class FragmentAlarmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnFilter;

  @NonNull
  public final AppCompatButton btnFilterClose;

  @NonNull
  public final AppCompatSpinner cboAlarmType;

  @NonNull
  public final AppCompatSpinner cboVehicle;

  @NonNull
  public final LinearLayoutCompat lyFilter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat swAlarm;

  @NonNull
  public final SwitchCompat swVehicle;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbarAlarm;

  /**
   * The two buttons, the two spinners and the two switches each form a same-typed pair. A
   * reordered call therefore compiles while binding views to the wrong fields, so arguments must
   * follow this declared order.
   */
  private FragmentAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnFilter, @NonNull AppCompatButton btnFilterClose,
      @NonNull AppCompatSpinner cboAlarmType, @NonNull AppCompatSpinner cboVehicle,
      @NonNull LinearLayoutCompat lyFilter, @NonNull RecyclerView recyclerView,
      @NonNull SwitchCompat swAlarm, @NonNull SwitchCompat swVehicle,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull Toolbar toolbarAlarm) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnFilterClose = btnFilterClose;
    this.cboAlarmType = cboAlarmType;
    this.cboVehicle = cboVehicle;
    this.lyFilter = lyFilter;
    this.recyclerView = recyclerView;
    this.swAlarm = swAlarm;
    this.swVehicle = swVehicle;
    this.swipeLayout = swipeLayout;
    this.toolbarAlarm = toolbarAlarm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout itself, and the narrowed return type spares callers a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout_ attributes become params for that parent
    // type without attaching it. Attaching, when asked for, follows through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnFilter;
      AppCompatButton btnFilter = rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnFilterClose;
      AppCompatButton btnFilterClose = rootView.findViewById(id);
      if (btnFilterClose == null) {
        break missingId;
      }

      id = R.id.cboAlarmType;
      AppCompatSpinner cboAlarmType = rootView.findViewById(id);
      if (cboAlarmType == null) {
        break missingId;
      }

      id = R.id.cboVehicle;
      AppCompatSpinner cboVehicle = rootView.findViewById(id);
      if (cboVehicle == null) {
        break missingId;
      }

      id = R.id.lyFilter;
      LinearLayoutCompat lyFilter = rootView.findViewById(id);
      if (lyFilter == null) {
        break missingId;
      }

      // The id recycler_view is spelled differently from the field recyclerView, as swipe_layout
      // is from swipeLayout, so edit the id constant, not the field name, when the XML id changes.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swAlarm;
      SwitchCompat swAlarm = rootView.findViewById(id);
      if (swAlarm == null) {
        break missingId;
      }

      id = R.id.swVehicle;
      SwitchCompat swVehicle = rootView.findViewById(id);
      if (swVehicle == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbarAlarm;
      Toolbar toolbarAlarm = rootView.findViewById(id);
      if (toolbarAlarm == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is checked only after all ten lookups pass, so a root of
      // another class throws ClassCastException even though every child exists.
      return new FragmentAlarmBinding((CoordinatorLayout) rootView, btnFilter, btnFilterClose,
          cboAlarmType, cboVehicle, lyFilter, recyclerView, swAlarm, swVehicle, swipeLayout,
          toolbarAlarm);
    }
    // With btnFilter found but cboAlarmType missing, id is R.id.cboAlarmType here. The later
    // spinner, switches, list, refresh layout and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
