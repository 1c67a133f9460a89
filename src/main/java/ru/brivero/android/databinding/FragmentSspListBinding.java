/*
 * Base data binding for the SSP list screen layout. It holds the eight views with ids as final
 * fields, along with the @Bindable SspListViewModel. Its static inflate and bind methods build an
 * instance from the fragment_ssp_list layout. Setting the view model is left abstract, so a
 * concrete subclass decides how the views react to it.
 */
package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.brivero.android.R;
import ru.brivero.android.ui.ssp.SspListViewModel;

public abstract class FragmentSspListBinding extends ViewDataBinding {
  @NonNull
  public final Button button3;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView sspView;

  @NonNull
  public final EditText textSearch;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  /**
   * Read by getViewModel and assigned by subclasses in setViewModel. It is null until one is set.
   */
  @Bindable
  protected SspListViewModel mViewModel;

  protected FragmentSspListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button3, ImageButton imageButton2, ImageButton imageButton5, ProgressBar progressBar3,
      RecyclerView sspView, EditText textSearch, TextView textView14, TextView textView2) {
    // Passes the local observable slot count to ViewDataBinding, then keeps the views the caller
    // has already resolved.
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.imageButton2 = imageButton2;
    this.imageButton5 = imageButton5;
    this.progressBar3 = progressBar3;
    this.sspView = sspView;
    this.textSearch = textSearch;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  /**
   * Subclasses store the view model in mViewModel and decide which views to refresh.
   */
  public abstract void setViewModel(@Nullable SspListViewModel viewModel);

  @Nullable
  public SspListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSspListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSspListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_ssp_list with root as the parent, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<FragmentSspListBinding>inflateInternal(inflater, R.layout.fragment_ssp_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSspListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSspListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is not attached and takes no layout params
    // from a parent.
    return ViewDataBinding.<FragmentSspListBinding>inflateInternal(inflater, R.layout.fragment_ssp_list, null, false, component);
  }

  @NonNull
  public static FragmentSspListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSspListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view from fragment_ssp_list through ViewDataBinding.bind and casts it
    // to this type.
    return (FragmentSspListBinding)bind(component, view, R.layout.fragment_ssp_list);
  }
}
