/*
 * Binds a ConstraintLayout dialog with a title, a message, OK and Cancel buttons, an image and two
 * further text views. inflate builds the layout and passes its root to bind. bind finds the seven
 * children by id in a fixed order and stores them in public final fields. If any child is missing,
 * a NullPointerException naming the first one not found stops the binding.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brivero.android.R;

public final class WidgetDialogDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtDetailsLink;

  private WidgetDialogDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull ImageView imgDetails, @NonNull TextView txtDetails,
      @NonNull TextView txtDetailsLink) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.imgDetails = imgDetails;
    this.txtDetails = txtDetails;
    this.txtDetailsLink = txtDetailsLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; with attachToParent true
    // it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_dialog_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogDetailsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Each null result breaks out of this labelled block past the constructor. Lookups run from
    // btnCancel to txtDetailsLink, so if both txtDetails and txtDetailsLink are missing,
    // txtDetails is the one reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.imgDetails;
      ImageView imgDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtDetailsLink;
      TextView txtDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsLink == null) {
        break missingId;
      }

      // Reached only when all seven lookups return a view; the root must be a ConstraintLayout or
      // this cast fails.
      return new WidgetDialogDetailsBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          dialogMessage, dialogTitle, imgDetails, txtDetails, txtDetailsLink);
    }
    // The missing id is turned into its resource name for the exception message, giving a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
