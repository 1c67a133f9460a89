/*
 * Gives typed access to the views of the item_bid_completed layout and holds the
 * CompletedBidListItemViewModel they show. The static inflate and bind methods build a binding for
 * that layout through ViewDataBinding, and the concrete subclass passes the view references to the
 * constructor and implements setViewModel. Callers inflate or bind first, then set a view model.
 * The view fields and their types match the cancelled item binding one for one; only the layout
 * and the view model type differ.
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
import ru.brivero.android.ui.menu.bid.list.CompletedBidListItemViewModel;

public abstract class ItemBidCompletedBinding extends ViewDataBinding {
  /**
   * A TextView, not a name string, which holds the consignee text of the item.
   */
  @NonNull
  public final TextView consigneeName;

  /**
   * divider and view4 are held as plain View references, not as a more specific widget type.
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
   * Set through the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected CompletedBidListItemViewModel mViewModel;

  /**
   * Only stores the references a subclass passes in, in parameter order; the superclass receives
   * the component, the root view and the count of observed local fields.
   */
  protected ItemBidCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implemented by the subclass, which is expected to store the value and schedule a rebind; null
   * is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable CompletedBidListItemViewModel viewModel);

  @Nullable
  public CompletedBidListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; when attachToRoot is false the root only
   * supplies layout parameters and the caller adds the returned view itself.
   */
  @NonNull
  public static ItemBidCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBidCompletedBinding>inflateInternal(inflater, R.layout.item_bid_completed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no container layout
   * parameters.
   */
  @NonNull
  public static ItemBidCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBidCompletedBinding>inflateInternal(inflater, R.layout.item_bid_completed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_bid_completed, using the default component.
   */
  public static ItemBidCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_bid_completed, the layout id the lookup is keyed on.
   */
  @Deprecated
  public static ItemBidCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBidCompletedBinding)bind(component, view, R.layout.item_bid_completed);
  }
}
