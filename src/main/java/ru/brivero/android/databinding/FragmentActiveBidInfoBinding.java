/*
 * Declares the typed holder for the fragment_active_bid_info layout. It has a public final field
 * for each view it exposes, a bindable view-model slot and static factories. Every inflate and
 * bind overload ends in a ViewDataBinding call with that same layout id, so callers get back
 * whatever binding the library maps to that layout, cast to this type. The subclass supplies
 * setViewModel and stores the model in mViewModel, which getViewModel returns unchanged, null
 * included.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.brivero.android.R;
import ru.brivero.android.ui.menu.bid.ActiveBidInfoViewModel;
import ru.brivero.android.widgets.ProgressButton;

public abstract class FragmentActiveBidInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bidNum;

  @NonNull
  public final ProgressButton button;

  @NonNull
  public final TextView consigneeName;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView31;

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
  public final TextView textView41;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPhone;

  /**
   * Written only by the subclass's setViewModel and null until that call; the subclass's binding
   * pass and click handler both check for that null before using it.
   */
  @Bindable
  protected ActiveBidInfoViewModel mViewModel;

  /**
   * Receives views the subclass has already located and cast, in this fixed parameter order; the
   * local field count tells ViewDataBinding how many observable slots to reserve for LiveData
   * tracking.
   */
  protected FragmentActiveBidInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bidNum, ProgressButton button, TextView consigneeName, View divider, View divider1,
      View divider2, View divider3, ImageButton imageButton3, ImageView imageView2,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      TextView textView, TextView textView31, TextView textView35, TextView textView36,
      TextView textView37, TextView textView38, TextView textView39, TextView textView41,
      TextView txtAddress, TextView txtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidNum = bidNum;
    this.button = button;
    this.consigneeName = consigneeName;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.imageButton3 = imageButton3;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView = textView;
    this.textView31 = textView31;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.txtAddress = txtAddress;
    this.txtPhone = txtPhone;
  }

  /**
   * Abstract so the concrete binding can raise its own view-model dirty flag and schedule a rebind
   * when the model is replaced.
   */
  public abstract void setViewModel(@Nullable ActiveBidInfoViewModel viewModel);

  @Nullable
  public ActiveBidInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentActiveBidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the shorter overloads above and below funnel into this
   * one or its no-parent twin.
   */
  @Deprecated
  @NonNull
  public static FragmentActiveBidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBidInfoBinding>inflateInternal(inflater, R.layout.fragment_active_bid_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentActiveBidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveBidInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveBidInfoBinding>inflateInternal(inflater, R.layout.fragment_active_bid_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one, forwarding with
   * the default component.
   */
  public static FragmentActiveBidInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveBidInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActiveBidInfoBinding)bind(component, view, R.layout.fragment_active_bid_info);
  }
}
