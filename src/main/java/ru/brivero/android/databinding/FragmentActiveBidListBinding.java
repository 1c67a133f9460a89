/*
 * Declares the typed holder for the fragment_active_bid_list layout: a list view, a button, a
 * progress bar and a text view as public final fields, plus a bindable ActiveBidListViewModel
 * slot. The inflate and bind overloads resolve through ViewDataBinding with that layout id, and
 * the shorter ones supply DataBindingUtil's default component. The abstract setViewModel is filled
 * in by the subclass, which writes mViewModel.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brivero.android.R;
import ru.brivero.android.ui.menu.bid.list.ActiveBidListViewModel;

public abstract class FragmentActiveBidListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bidsView;

  @NonNull
  public final Button button3;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView14;

  @Bindable
  protected ActiveBidListViewModel mViewModel;

  /**
   * Stores views already located and cast by the subclass; the local field count reserves the
   * observable slots the subclass registers its LiveData into.
   */
  protected FragmentActiveBidListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bidsView, Button button3, ProgressBar progressBar3, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsView = bidsView;
    this.button3 = button3;
    this.progressBar3 = progressBar3;
    this.textView14 = textView14;
  }

  public abstract void setViewModel(@Nullable ActiveBidListViewModel viewModel);

  /**
   * Returns the model last given to setViewModel, or null before any call.
   */
  @Nullable
  public ActiveBidListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentActiveBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBidListBinding>inflateInternal(inflater, R.layout.fragment_active_bid_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, attachToRoot is passed as false, so the inflated view is returned unattached.
   */
  @Deprecated
  @NonNull
  public static FragmentActiveBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBidListBinding>inflateInternal(inflater, R.layout.fragment_active_bid_list, null, false, component);
  }

  /**
   * Attaches this binding to a view already inflated from the layout instead of inflating a new
   * one.
   */
  public static FragmentActiveBidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveBidListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveBidListBinding)bind(component, view, R.layout.fragment_active_bid_list);
  }
}
