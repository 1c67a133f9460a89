/*
 * Holds typed references to the views of the fragment_bid layout and to the BidViewModel bound to
 * them. The static inflate and bind methods build an instance in one of two ways: by inflating
 * R.layout.fragment_bid, or by attaching to a view already inflated from it. Each overload without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to its counterpart. The
 * concrete subclass supplies every view through the protected constructor and implements
 * setViewModel, and getViewModel reads back what that setter stored.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.brivero.android.R;
import ru.brivero.android.ui.bid.BidViewModel;
import ru.brivero.android.widgets.DottedLineView;
import ru.brivero.android.widgets.ProgressButton;

public abstract class FragmentBidBinding extends ViewDataBinding {
  @Bindable
  protected BidViewModel mViewModel;

  public final ProgressButton button11;

  public final Button button5;

  public final NestedScrollView contentScroll;

  public final View divider;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final DottedLineView dottedLineView;

  public final DottedLineView dottedLineView1;

  public final DottedLineView dottedLineView2;

  public final DottedLineView dottedLineView3;

  public final ImageButton imageButton5;

  public final ImageView imageView10;

  public final ImageView imageView11;

  public final ImageView imageView12;

  public final ImageView imageView13;

  public final ImageView imageView9;

  /**
   * These three fields are bindings of included layouts rather than single views; their own views
   * are reached through these objects.
   */
  public final PartBidArrivalBinding partBidArrival;

  public final PartBidMeasureInBinding partBidMeasureIn;

  public final PartBidMeasureOutBinding partBidMeasureOut;

  public final Button retryMeasureBtn;

  public final SwipeRefreshLayout swipeContainer;

  public final TextView textView2;

  public final TextView textView32;

  public final TextView textView49;

  public final TextView txtArrivalTitle;

  public final TextView txtBidClosed;

  public final TextView txtLoadingTitle;

  public final TextView txtMeasureInTitle;

  public final TextView txtMeasureOutTitle;

  public final TextView txtPhone;

  public final View view4;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks. The
   * view arguments come from the subclass's mapping of the inflated layout and are stored only
   * once, since every field is final.
   */
  protected FragmentBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton button11, Button button5, NestedScrollView contentScroll, View divider,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      DottedLineView dottedLineView, DottedLineView dottedLineView1, DottedLineView dottedLineView2,
      DottedLineView dottedLineView3, ImageButton imageButton5, ImageView imageView10,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView9,
      PartBidArrivalBinding partBidArrival, PartBidMeasureInBinding partBidMeasureIn,
      PartBidMeasureOutBinding partBidMeasureOut, Button retryMeasureBtn,
      SwipeRefreshLayout swipeContainer, TextView textView2, TextView textView32,
      TextView textView49, TextView txtArrivalTitle, TextView txtBidClosed,
      TextView txtLoadingTitle, TextView txtMeasureInTitle, TextView txtMeasureOutTitle,
      TextView txtPhone, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button11 = button11;
    this.button5 = button5;
    this.contentScroll = contentScroll;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.dottedLineView = dottedLineView;
    this.dottedLineView1 = dottedLineView1;
    this.dottedLineView2 = dottedLineView2;
    this.dottedLineView3 = dottedLineView3;
    this.imageButton5 = imageButton5;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView9 = imageView9;
    this.partBidArrival = partBidArrival;
    this.partBidMeasureIn = partBidMeasureIn;
    this.partBidMeasureOut = partBidMeasureOut;
    this.retryMeasureBtn = retryMeasureBtn;
    this.swipeContainer = swipeContainer;
    this.textView2 = textView2;
    this.textView32 = textView32;
    this.textView49 = textView49;
    this.txtArrivalTitle = txtArrivalTitle;
    this.txtBidClosed = txtBidClosed;
    this.txtLoadingTitle = txtLoadingTitle;
    this.txtMeasureInTitle = txtMeasureInTitle;
    this.txtMeasureOutTitle = txtMeasureOutTitle;
    this.txtPhone = txtPhone;
    this.view4 = view4;
  }

  /**
   * Implemented by the subclass, which stores the model in mViewModel and requests a rebind; a
   * null model is accepted.
   */
  public abstract void setViewModel(@Nullable BidViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  public BidViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_bid under root, adding it to root only when
    // attachToRoot is true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<FragmentBidBinding>inflateInternal(inflater, R.layout.fragment_bid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout is inflated standalone, so its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<FragmentBidBinding>inflateInternal(inflater, R.layout.fragment_bid, null, false, component);
  }

  /**
   * For a view already inflated from fragment_bid, this attaches a binding instead of inflating
   * again.
   */
  public static FragmentBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind pick the matching binding class; the cast assumes
    // the view was inflated from fragment_bid.
    return (FragmentBidBinding)bind(component, view, R.layout.fragment_bid);
  }
}
