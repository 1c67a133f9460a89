/*
 * Abstract binding for the part_bid_measure_out layout. It holds typed references to seven views
 * and the bindable BidViewModel, which a concrete subclass supplies through setViewModel. Every
 * inflate and bind factory delegates to ViewDataBinding for this layout and casts the result to
 * this type.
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
import ru.brivero.android.ui.bid.BidViewModel;

public abstract class PartBidMeasureOutBinding extends ViewDataBinding {
  public final ImageView imageView4;

  public final TextView textNoMeasure;

  public final TextView textView34;

  public final TextView textView41;

  public final TextView textView42;

  public final TextView textView55;

  public final TextView txtAddress;

  /**
   * Protected so that the subclass's setViewModel can store the model; getViewModel returns
   * whatever is stored there, possibly null.
   */
  @Bindable
  protected BidViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observed-field slots the subclass will use.
   */
  protected PartBidMeasureOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView textNoMeasure, TextView textView34, TextView textView41,
      TextView textView42, TextView textView55, TextView txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.textNoMeasure = textNoMeasure;
    this.textView34 = textView34;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView55 = textView55;
    this.txtAddress = txtAddress;
  }

  public abstract void setViewModel(@Nullable BidViewModel viewModel);

  @Nullable
  public BidViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PartBidMeasureOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The factories without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidMeasureOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PartBidMeasureOutBinding)inflateInternal(inflater, R.layout.part_bid_measure_out, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PartBidMeasureOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidMeasureOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // parent.
    return (PartBidMeasureOutBinding)inflateInternal(inflater, R.layout.part_bid_measure_out, null, false, bindingComponent);
  }

  @NonNull
  public static PartBidMeasureOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidMeasureOutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of part_bid_measure_out, because the result is cast to this class.
    return (PartBidMeasureOutBinding)bind(bindingComponent, view, R.layout.part_bid_measure_out);
  }
}
