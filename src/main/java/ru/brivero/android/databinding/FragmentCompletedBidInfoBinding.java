/*
 * Typed access to the views of the fragment_completed_bid_info layout, plus the
 * CompletedBidInfoViewModel variable that drives them. Each view with an id is exposed as a final
 * field. The view model is held in a bindable field that subclasses write through setViewModel.
 * Every static inflate and bind factory ends in a ViewDataBinding helper, which builds the
 * concrete binding for this layout id. Views show bid data only after a view model has been set
 * and a binding pass has run.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.ui.menu.bid.CompletedBidInfoViewModel;

public abstract class FragmentCompletedBidInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final LinearLayout transfersView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View view4;

  /**
   * Bindable slot for the layout variable. Subclasses assign it in setViewModel, and getViewModel
   * reads it without locking.
   */
  @Bindable
  protected CompletedBidInfoViewModel mViewModel;

  /**
   * Views arrive already located by the subclass. _localFieldCount tells the base class how many
   * observable slots to reserve; the implementation passes 6, one per LiveData it watches.
   */
  protected FragmentCompletedBidInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consigneeName, View divider, ImageButton imageButton4, ImageView imageView4,
      ProgressBar progressBar3, TextView textView2, TextView textView3, TextView textView34,
      TextView textView35, TextView textView39, LinearLayout transfersView, TextView txtAddress,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consigneeName = consigneeName;
    this.divider = divider;
    this.imageButton4 = imageButton4;
    this.imageView4 = imageView4;
    this.progressBar3 = progressBar3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.transfersView = transfersView;
    this.txtAddress = txtAddress;
    this.view4 = view4;
  }

  /**
   * Implementations must store the model, mark it dirty and schedule a rebind. Null is accepted
   * and binds every view as if all data were absent.
   */
  public abstract void setViewModel(@Nullable CompletedBidInfoViewModel viewModel);

  @Nullable
  public CompletedBidInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompletedBidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in a binding. With attachToRoot false, root is used only
    // for layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentCompletedBidInfoBinding>inflateInternal(inflater, R.layout.fragment_completed_bid_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedBidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentCompletedBidInfoBinding>inflateInternal(inflater, R.layout.fragment_completed_bid_info, null, false, component);
  }

  public static FragmentCompletedBidInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBidInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_completed_bid_info layout, because the
    // lookup is keyed by that layout id before the cast.
    return (FragmentCompletedBidInfoBinding)bind(component, view, R.layout.fragment_completed_bid_info);
  }
}
