/*
 * Typed access to the views of the fragment_completed_bid_list layout: the bid RecyclerView, a
 * progress bar and a text view. It also holds the CompletedBidListViewModel variable. The static
 * inflate and bind factories pass the layout id to ViewDataBinding helpers, which return the
 * concrete binding. A concrete subclass implements setViewModel and decides how the model reaches
 * the views. Callers set the view model after inflation.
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
import ru.brivero.android.ui.menu.bid.list.CompletedBidListViewModel;

public abstract class FragmentCompletedBidListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bidsView;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView textView14;

  /**
   * Bindable layout variable. Subclasses assign it through setViewModel, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected CompletedBidListViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount sets how many observable slots the base
   * class reserves for this layout.
   */
  protected FragmentCompletedBidListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView bidsView, ProgressBar progressBar3, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidsView = bidsView;
    this.progressBar3 = progressBar3;
    this.textView14 = textView14;
  }

  /**
   * Implementations must accept null, which leaves the views without a model.
   */
  public abstract void setViewModel(@Nullable CompletedBidListViewModel viewModel);

  @Nullable
  public CompletedBidListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompletedBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class the helper builds, so the cast result always matches
    // this type.
    return ViewDataBinding.<FragmentCompletedBidListBinding>inflateInternal(inflater, R.layout.fragment_completed_bid_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentCompletedBidListBinding>inflateInternal(inflater, R.layout.fragment_completed_bid_list, null, false, component);
  }

  public static FragmentCompletedBidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedBidListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_completed_bid_list layout for the lookup
    // and cast to succeed.
    return (FragmentCompletedBidListBinding)bind(component, view, R.layout.fragment_completed_bid_list);
  }
}
