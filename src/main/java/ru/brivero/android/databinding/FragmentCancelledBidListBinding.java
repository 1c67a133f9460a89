/*
 * Holds typed references to the fragment_cancelled_bid_list views (a RecyclerView, a ProgressBar
 * and a TextView) and to the CancelledBidListViewModel bound to them. The static inflate and bind
 * overloads create it from R.layout.fragment_cancelled_bid_list, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass supplies
 * the views and implements setViewModel.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brivero.android.R;
import ru.brivero.android.ui.menu.bid.list.CancelledBidListViewModel;

public abstract class FragmentCancelledBidListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it is null before
   * the first call.
   */
  @Bindable
  protected CancelledBidListViewModel mViewModel;

  public final RecyclerView bidsView;

  public final ProgressBar progressBar3;

  public final TextView textView14;

  /**
   * _localFieldCount is how many observable values the subclass tracks; the three views come from
   * its mapping of the inflated layout.
   */
  protected FragmentCancelledBidListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bidsView, ProgressBar progressBar3, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsView = bidsView;
    this.progressBar3 = progressBar3;
    this.textView14 = textView14;
  }

  public abstract void setViewModel(@Nullable CancelledBidListViewModel viewModel);

  public CancelledBidListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCancelledBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelledBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cancelled_bid_list under root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentCancelledBidListBinding>inflateInternal(inflater, R.layout.fragment_cancelled_bid_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelledBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCancelledBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the hierarchy without a parent.
    return ViewDataBinding.<FragmentCancelledBidListBinding>inflateInternal(inflater, R.layout.fragment_cancelled_bid_list, null, false, component);
  }

  public static FragmentCancelledBidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelledBidListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view; the cast holds only for views inflated from
    // this layout.
    return (FragmentCancelledBidListBinding)bind(component, view, R.layout.fragment_cancelled_bid_list);
  }
}
