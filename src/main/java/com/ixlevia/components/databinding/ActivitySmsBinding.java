/*
 * Turns the activity_sms layout into typed references. inflate builds the view tree and passes its
 * root to bind. bind finds eleven buttons, a phone label and a message field by id and keeps them
 * in final fields. bind checks the views one at a time in field order and stops at the first that
 * is missing, naming its resource in a NullPointerException. Because the constructor is private,
 * an instance exists only once all thirteen lookups have passed.
 */
package com.ixlevia.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevia.components.R;

/**
 * Holds the views of activity_sms. Every field is set once in bind and is never null
 * afterwards.
 */
public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApn;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnConversation;

  @NonNull
  public final Button btnDomain;

  @NonNull
  public final Button btnFactory;

  @NonNull
  public final Button btnGprsset;

  @NonNull
  public final Button btnInbox;

  @NonNull
  public final Button btnIp;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final TextView txtPhone;

  /**
   * The only editable view here; txtPhone above is a plain TextView.
   */
  @NonNull
  public final EditText txtSms;

  /**
   * Takes the views in the same order bind finds them; swapping two Button arguments would still
   * compile and bind the wrong views.
   */
  private ActivitySmsBinding(@NonNull LinearLayout rootView, @NonNull Button btnApn,
      @NonNull Button btnCall, @NonNull Button btnConversation, @NonNull Button btnDomain,
      @NonNull Button btnFactory, @NonNull Button btnGprsset, @NonNull Button btnInbox,
      @NonNull Button btnIp, @NonNull Button btnReset, @NonNull Button btnSend,
      @NonNull Button btnStatus, @NonNull TextView txtPhone, @NonNull EditText txtSms) {
    this.rootView = rootView;
    this.btnApn = btnApn;
    this.btnCall = btnCall;
    this.btnConversation = btnConversation;
    this.btnDomain = btnDomain;
    this.btnFactory = btnFactory;
    this.btnGprsset = btnGprsset;
    this.btnInbox = btnInbox;
    this.btnIp = btnIp;
    this.btnReset = btnReset;
    this.btnSend = btnSend;
    this.btnStatus = btnStatus;
    this.txtPhone = txtPhone;
    this.txtSms = txtSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root; the addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each block sets id first, so a break leaves id at the view that was not found, and later
      // views are not looked up.
      id = R.id.btnApn;
      Button btnApn = rootView.findViewById(id);
      if (btnApn == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnConversation;
      Button btnConversation = rootView.findViewById(id);
      if (btnConversation == null) {
        break missingId;
      }

      id = R.id.btnDomain;
      Button btnDomain = rootView.findViewById(id);
      if (btnDomain == null) {
        break missingId;
      }

      id = R.id.btnFactory;
      Button btnFactory = rootView.findViewById(id);
      if (btnFactory == null) {
        break missingId;
      }

      id = R.id.btnGprsset;
      Button btnGprsset = rootView.findViewById(id);
      if (btnGprsset == null) {
        break missingId;
      }

      id = R.id.btnInbox;
      Button btnInbox = rootView.findViewById(id);
      if (btnInbox == null) {
        break missingId;
      }

      id = R.id.btnIp;
      Button btnIp = rootView.findViewById(id);
      if (btnIp == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      Button btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSms;
      // An EditText lookup; a view of another type with this id would fail the assignment with
      // ClassCastException.
      EditText txtSms = rootView.findViewById(id);
      if (txtSms == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ActivitySmsBinding((LinearLayout) rootView, btnApn, btnCall, btnConversation,
          btnDomain, btnFactory, btnGprsset, btnInbox, btnIp, btnReset, btnSend, btnStatus,
          txtPhone, txtSms);
    }
    // For example, if btnIp is missing, id holds R.id.btnIp and the message names btnIp; btnReset
    // through txtSms are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
