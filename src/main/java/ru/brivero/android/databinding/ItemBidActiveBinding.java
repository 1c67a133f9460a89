/*
 * Gives typed access to the views of the item_bid_active layout and holds the
 * ActiveBidListItemViewModel they show. The static inflate and bind methods build a binding for
 * that layout through ViewDataBinding. The concrete subclass receives the view references in its
 * constructor and implements setViewModel. Callers inflate or bind first and then set a view
 * model. The view fields stay fixed for the life of the binding, while mViewModel can be replaced
 * at any time.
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
import ru.brivero.android.ui.menu.bid.list.ActiveBidListItemViewModel;

public abstract class ItemBidActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView bidNum;

  @NonNull
  public final TextView consignee;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView txtAddress;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel, so it stays null
   * until a view model has been set.
   */
  @Bindable
  protected ActiveBidListItemViewModel mViewModel;

  /**
   * Only stores the view references a subclass passes in, in parameter order; the superclass
   * receives the component, the root view and the count of observed local fields.
   */
  protected ItemBidActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bidNum, TextView consignee, ImageView imageView18, ImageView imageView4,
      ImageView imageView5, TextView textView34, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, TextView textView39, TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidNum = bidNum;
    this.consignee = consignee;
    this.imageView18 = imageView18;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.txtAddress = txtAddress;
  }

  /**
   * The subclass stores the value, marks the binding dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ActiveBidListItemViewModel viewModel);

  @Nullable
  public ActiveBidListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; as with LayoutInflater, when attachToRoot is
   * false the root only supplies layout parameters and the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemBidActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBidActiveBinding>inflateInternal(inflater, R.layout.item_bid_active, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemBidActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBidActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBidActiveBinding>inflateInternal(inflater, R.layout.item_bid_active, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_bid_active, using the default component.
   */
  public static ItemBidActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_bid_active, since that layout id is what the
   * lookup is keyed on.
   */
  @Deprecated
  public static ItemBidActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBidActiveBinding)bind(component, view, R.layout.item_bid_active);
  }
}
