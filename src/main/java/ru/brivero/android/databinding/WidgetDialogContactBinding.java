/*
 * Binds a ConstraintLayout dialog holding four buttons, an image and a text view. inflate creates
 * the layout and passes its root to bind. bind looks up the six children by id in a fixed order
 * and keeps them in public final fields. The first child not found aborts binding with a
 * NullPointerException naming its resource.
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

public final class WidgetDialogContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPhone;

  @NonNull
  public final Button btnTelegram;

  @NonNull
  public final Button btnViber;

  @NonNull
  public final Button btnWhatsapp;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView35;

  private WidgetDialogContactBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPhone,
      @NonNull Button btnTelegram, @NonNull Button btnViber, @NonNull Button btnWhatsapp,
      @NonNull ImageView imageView8, @NonNull TextView textView35) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnTelegram = btnTelegram;
    this.btnViber = btnViber;
    this.btnWhatsapp = btnWhatsapp;
    this.imageView8 = imageView8;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root reaches bind; with attachToParent true
    // it is added to parent afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.widget_dialog_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogContactBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any null lookup jumps past the constructor to the exception; checks run from btnPhone to
    // textView35, so with several views missing the earliest in that order is reported.
    missingId: {
      id = R.id.btnPhone;
      Button btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      Button btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btnViber;
      Button btnViber = ViewBindings.findChildViewById(rootView, id);
      if (btnViber == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new WidgetDialogContactBinding((ConstraintLayout) rootView, btnPhone, btnTelegram,
          btnViber, btnWhatsapp, imageView8, textView35);
    }
    // The id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
