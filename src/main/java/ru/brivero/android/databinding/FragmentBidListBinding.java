/*
 * Holds typed references to the views of the fragment_bid_list layout (an image button, a
 * TabLayout, a text view and a ViewPager2) plus the BidListViewModel bound to them. The static
 * inflate and bind overloads build an instance from R.layout.fragment_bid_list, forwarding
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass supplies
 * the views and implements setViewModel.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ru.brivero.android.R;
import ru.brivero.android.ui.menu.bid.BidListViewModel;

public abstract class FragmentBidListBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it is null until
   * set.
   */
  @Bindable
  protected BidListViewModel mViewModel;

  public final ImageButton imageButton2;

  public final TabLayout tabLayout;

  public final TextView textView2;

  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is how many observable values the subclass watches; the four views come from
   * its mapping of the inflated layout and are stored once.
   */
  protected FragmentBidListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton2, TabLayout tabLayout, TextView textView2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton2 = imageButton2;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable BidListViewModel viewModel);

  public BidListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bid_list under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentBidListBinding>inflateInternal(inflater, R.layout.fragment_bid_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBidListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated hierarchy without a parent.
    return ViewDataBinding.<FragmentBidListBinding>inflateInternal(inflater, R.layout.fragment_bid_list, null, false, component);
  }

  public static FragmentBidListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast relies on the view having been inflated from
    // fragment_bid_list.
    return (FragmentBidListBinding)bind(component, view, R.layout.fragment_bid_list);
  }
}
