/*
 * Declares the views of the item_bid_transfer row and its TransferInfo variable, and offers two
 * ways to obtain the binding: inflate the layout, or bind a view that already exists. A concrete
 * subclass implements setViewModel and writes mViewModel, which getViewModel returns. The view
 * fields are final and set once by the constructor.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.dto.TransferInfo;

public abstract class ItemBidTransferBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @Bindable
  protected TransferInfo mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Views arrive in this
   * fixed order, so callers must match it exactly.
   */
  protected ItemBidTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textView40, TextView textView43, TextView textView44,
      TextView textView45, TextView textView46, TextView textView47, TextView textView48) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textView40 = textView40;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
  }

  public abstract void setViewModel(@Nullable TransferInfo viewModel);

  @Nullable
  public TransferInfo getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static ItemBidTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBidTransferBinding>inflateInternal(inflater, R.layout.item_bid_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching the view anywhere.
   */
  @NonNull
  public static ItemBidTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBidTransferBinding>inflateInternal(inflater, R.layout.item_bid_transfer, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the cast in the overload below expects that view to
   * come from item_bid_transfer.
   */
  public static ItemBidTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBidTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBidTransferBinding)bind(component, view, R.layout.item_bid_transfer);
  }
}
