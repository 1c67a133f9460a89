/*
 * Declares the typed view fields and factory methods for the part_bid_arrival layout, whose
 * bindable variable is a BidViewModel. Every inflate overload ends in inflateInternal with that
 * layout id and differs only in parent, attach flag and component. The bind overloads wrap a view
 * already inflated from the layout. A subclass implements setViewModel and fills the view fields
 * through the protected constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.ui.bid.BidViewModel;

public abstract class PartBidArrivalBinding extends ViewDataBinding {
  @NonNull
  public final Button button4;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView txtAddress;

  @Bindable
  protected BidViewModel mViewModel;

  protected PartBidArrivalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button4, ImageView imageView13, ImageView imageView4, TextView textView34,
      TextView textView51, TextView txtAddress) {
    // _localFieldCount sizes the slots that ViewDataBinding keeps for observed LiveData fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.button4 = button4;
    this.imageView13 = imageView13;
    this.imageView4 = imageView4;
    this.textView34 = textView34;
    this.textView51 = textView51;
    this.txtAddress = txtAddress;
  }

  public abstract void setViewModel(@Nullable BidViewModel viewModel);

  @Nullable
  public BidViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartBidArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartBidArrivalBinding>inflateInternal(inflater, R.layout.part_bid_arrival, root, attachToRoot, component);
  }

  @NonNull
  public static PartBidArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root layout's own layout parameters are not applied by LayoutInflater,
    // and the view is not attached anywhere.
    return ViewDataBinding.<PartBidArrivalBinding>inflateInternal(inflater, R.layout.part_bid_arrival, null, false, component);
  }

  public static PartBidArrivalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartBidArrivalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the part_bid_arrival layout id. The cast assumes the view came
    // from that layout.
    return (PartBidArrivalBinding)bind(component, view, R.layout.part_bid_arrival);
  }
}
