/*
 * Declares the views of the item_ssp row and its SspItemViewModel variable, and creates the
 * binding either by inflating item_ssp or by binding an existing view. A concrete subclass
 * implements setViewModel, stores the model in mViewModel and binds it; getViewModel returns that
 * field. Every view field is final and set once from the constructor's arguments.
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
import ru.brivero.android.ui.ssp.SspItemViewModel;

public abstract class ItemSspBinding extends ViewDataBinding {
  @NonNull
  public final Button button12;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final View loadIndicator;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final View view4;

  @Bindable
  protected SspItemViewModel mViewModel;

  /**
   * Arguments must arrive in exactly this order. Swapping two of the same type would still compile
   * but attach views to the wrong fields.
   */
  protected ItemSspBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button12, View divider, View divider1, ImageView imageView, ImageView imageView14,
      ImageView imageView15, ImageView imageView4, View loadIndicator, TextView textView33,
      TextView textView34, TextView textView41, TextView textView42, TextView textView43,
      TextView textView44, TextView textView45, TextView textView46, TextView textView53,
      TextView textView54, TextView textView8, TextView txtAddress, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button12 = button12;
    this.divider = divider;
    this.divider1 = divider1;
    this.imageView = imageView;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView4 = imageView4;
    this.loadIndicator = loadIndicator;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView8 = textView8;
    this.txtAddress = txtAddress;
    this.view4 = view4;
  }

  /**
   * The implementation must store the model in mViewModel and request a rebind for the views to
   * change.
   */
  public abstract void setViewModel(@Nullable SspItemViewModel viewModel);

  @Nullable
  public SspItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot controls whether the new view is added to
   * root.
   */
  @NonNull
  public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the layout is always item_ssp.
   */
  @NonNull
  @Deprecated
  public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSspBinding>inflateInternal(inflater, R.layout.item_ssp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the result is not attached anywhere.
   */
  @NonNull
  public static ItemSspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSspBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the new view stays detached.
    return ViewDataBinding.<ItemSspBinding>inflateInternal(inflater, R.layout.item_ssp, null, false, component);
  }

  /**
   * Binds a view that already exists using the default component; that view must have been
   * inflated from item_ssp.
   */
  public static ItemSspBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSspBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for item_ssp to return an ItemSspBinding.
    return (ItemSspBinding)bind(component, view, R.layout.item_ssp);
  }
}
