/*
 * Wraps item_mou, whose root is itself a TextView with no child views to look up; the binding is
 * created by inflating the layout or by binding an existing view.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import ru.brivero.android.R;

public final class ItemMouBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMouBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the view is added only
   * after inflation.
   */
  @NonNull
  public static ItemMouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, with a message naming rootView; a root that is not a
    // TextView fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemMouBinding((TextView) rootView);
  }
}
