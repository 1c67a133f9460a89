/*
 * Gives typed access to the views of the item_bid_cancelled layout and holds the
 * CancelledBidListItemViewModel they show. The static inflate and bind methods build a binding for
 * that layout through ViewDataBinding, and the concrete subclass passes the view references to the
 * constructor and implements setViewModel. Callers inflate or bind first, then set a view model.
 * The view fields stay fixed for the life of the binding, while mViewModel can be replaced.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListItemViewModel;

public abstract class ItemBidCancelledBinding extends ViewDataBinding {
  /**
   * A TextView, not a name string; the subclass writes the formatted consignee text into it.
   */
  @NonNull
  public final TextView consigneeName;

  /**
   * divider and view4 are held as plain View references; the subclass maps them by id and never
   * writes to them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View view4;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected CancelledBidListItemViewModel mViewModel;

  /**
   * Only stores the references a subclass passes in, in parameter order; the superclass receives
   * the component, the root view and the count of observed local fields.
   */
  protected ItemBidCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView consigneeName, View divider, ImageView imageView4, TextView textView33,
      TextView textView34, TextView textView35, TextView textView39, TextView textView40,
      TextView textView41, TextView textView42, TextView textView43, TextView textView44,
      TextView txtAddress, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consigneeName = consigneeName;
    this.divider = divider;
    this.imageView4 = imageView4;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.txtAddress = txtAddress;
    this.view4 = view4;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind; null is
   * accepted and clears the views on the next bind.
   */
  public abstract void setViewModel(@Nullable CancelledBidListItemViewModel viewModel);

  @Nullable
  public CancelledBidListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is false the root only
   * supplies layout parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ItemBidCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBidCancelledBinding>inflateInternal(inflater, R.layout.item_bid_cancelled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ItemBidCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBidCancelledBinding>inflateInternal(inflater, R.layout.item_bid_cancelled, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_bid_cancelled, using the default component.
   */
  public static ItemBidCancelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_bid_cancelled, the layout id the lookup is keyed on.
   */
  @Deprecated
  public static ItemBidCancelledBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBidCancelledBinding)bind(component, view, R.layout.item_bid_cancelled);
  }
}
