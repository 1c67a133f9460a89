/*
 * Binds a dialog layout holding a title, a message, an OK button and three pairs of
 * TextInputLayout and AutoCompleteTextView. inflate builds the layout and hands its root to bind.
 * bind looks up each child by id in a fixed order and stores the views in public final fields. The
 * first child not found ends the lookup and is reported by its resource name, and the root itself
 * is cast to LinearLayout.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.brivero.android.R;

public final class WidgetDialogBidParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextInputLayout inputCarrier;

  @NonNull
  public final AutoCompleteTextView inputCarriers;

  @NonNull
  public final TextInputLayout inputConsignee;

  @NonNull
  public final AutoCompleteTextView inputConsignees;

  @NonNull
  public final TextInputLayout inputShipper;

  @NonNull
  public final AutoCompleteTextView inputShippers;

  private WidgetDialogBidParticipantsBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull TextInputLayout inputCarrier, @NonNull AutoCompleteTextView inputCarriers,
      @NonNull TextInputLayout inputConsignee, @NonNull AutoCompleteTextView inputConsignees,
      @NonNull TextInputLayout inputShipper, @NonNull AutoCompleteTextView inputShippers) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.inputCarrier = inputCarrier;
    this.inputCarriers = inputCarriers;
    this.inputConsignee = inputConsignee;
    this.inputConsignees = inputConsignees;
    this.inputShipper = inputShipper;
    this.inputShippers = inputShippers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogBidParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogBidParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the layout's own root; with attachToParent true
    // it is added to parent afterwards, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_dialog_bid_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogBidParticipantsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it holds the id of the first view
    // that was not found.
    int id;
    // A null result leaves this labelled block, skipping the constructor and falling through to
    // the exception; the order of lookups decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.input_carrier;
      TextInputLayout inputCarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrier == null) {
        break missingId;
      }

      id = R.id.input_carriers;
      AutoCompleteTextView inputCarriers = ViewBindings.findChildViewById(rootView, id);
      if (inputCarriers == null) {
        break missingId;
      }

      id = R.id.input_consignee;
      TextInputLayout inputConsignee = ViewBindings.findChildViewById(rootView, id);
      if (inputConsignee == null) {
        break missingId;
      }

      id = R.id.input_consignees;
      AutoCompleteTextView inputConsignees = ViewBindings.findChildViewById(rootView, id);
      if (inputConsignees == null) {
        break missingId;
      }

      id = R.id.input_shipper;
      TextInputLayout inputShipper = ViewBindings.findChildViewById(rootView, id);
      if (inputShipper == null) {
        break missingId;
      }

      id = R.id.input_shippers;
      AutoCompleteTextView inputShippers = ViewBindings.findChildViewById(rootView, id);
      if (inputShippers == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout fails the
      // cast here.
      return new WidgetDialogBidParticipantsBinding((LinearLayout) rootView, btnOk, dialogMessage,
          dialogTitle, inputCarrier, inputCarriers, inputConsignee, inputConsignees, inputShipper,
          inputShippers);
    }
    // getResourceName turns the numeric id into its resource name, so a missing btnOk is reported
    // by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
