/*
 * Holds the CardView root of item_feedback_file along with its delete button, file-name text and
 * image, created by inflating or by binding an existing view. bind looks up the three children in
 * order and throws on the first one that is absent, naming its ID.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.brivero.android.R;

public final class ItemFeedbackFileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView imageView17;

  private ItemFeedbackFileBinding(@NonNull CardView rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView fileName, @NonNull ImageView imageView17) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.fileName = fileName;
    this.imageView17 = imageView17;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent only after inflation; passing true for attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ItemFeedbackFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackFileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path reports the missing view. Lookups stop at
    // the first failure: if file_name is absent, imageView17 is never searched.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      // Reached only after all three children are found; the root must be a CardView or the cast
      // fails.
      return new ItemFeedbackFileBinding((CardView) rootView, btnDelete, fileName, imageView17);
    }
    // Builds the exception message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
