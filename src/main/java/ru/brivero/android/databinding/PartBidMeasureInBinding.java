/*
 * Declares the typed view fields and factory methods for the part_bid_measure_in layout, whose
 * bindable variable is a BidViewModel. The four inflate overloads differ only in parent, attach
 * flag and component, and all reach inflateInternal with that layout id. bind wraps a view already
 * inflated from the layout. The concrete subclass implements setViewModel and passes the nine
 * views to the protected constructor in its parameter order.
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

public abstract class PartBidMeasureInBinding extends ViewDataBinding {
  @NonNull
  public final Button button5;

  @NonNull
  public final Button buttonNav;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textNoMeasure;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView txtAddress;

  @Bindable
  protected BidViewModel mViewModel;

  protected PartBidMeasureInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button5, Button buttonNav, ImageView imageView4, TextView textNoMeasure,
      TextView textView34, TextView textView41, TextView textView42, TextView textView55,
      TextView txtAddress) {
    // _localFieldCount tells ViewDataBinding how many LiveData or observable fields the subclass
    // will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.button5 = button5;
    this.buttonNav = buttonNav;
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
  public static PartBidMeasureInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidMeasureInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<PartBidMeasureInBinding>inflateInternal(inflater, R.layout.part_bid_measure_in, root, attachToRoot, component);
  }

  @NonNull
  public static PartBidMeasureInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartBidMeasureInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout parameters from the layout
    // file are not applied.
    return ViewDataBinding.<PartBidMeasureInBinding>inflateInternal(inflater, R.layout.part_bid_measure_in, null, false, component);
  }

  public static PartBidMeasureInBinding bind(@NonNull View view) {
    // Delegates to the component overload using the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartBidMeasureInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under the part_bid_measure_in layout id. The cast assumes the view
    // was inflated from that layout.
    return (PartBidMeasureInBinding)bind(component, view, R.layout.part_bid_measure_in);
  }
}
