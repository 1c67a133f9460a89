package ru.brivero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.brivero.android.R;

/**
 * A view binding class for the layout resource `fragment_menu.xml`. This class holds references to
 * views with an ID in the layout resource along with a method to inflate views from that layout.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView menuNavHost;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView menuNavHost) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.menuNavHost = menuNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws {@link NullPointerException} if a binding has not been found.
   * No additional root view is specified.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified xml resource. Throws {@link NullPointerException} if a binding has not been found.
   * When {@code attachToParent} is true, the inflated hierarchy is attached to {@code parent}. Otherwise,
   * no inflated hierarchy will be attached to {@code parent}, although the {@code parent} parameter is
   * used in the {@link ViewBinding}.getRoot() of the returned hierarchy to figure out which
   * {@link ViewGroup.LayoutParams} values to set on the inflated hierarchy's root.
   */
  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to a new instance of {@link FragmentMenuBinding}. Throws {@link NullPointerException} if a binding has not been found.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView_) {
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView_, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.menu_nav_host;
      FragmentContainerView menuNavHost = ViewBindings.findChildViewById(rootView_, id);
      if (menuNavHost == null) {
        break missingId;
      }

      return new FragmentMenuBinding((ConstraintLayout) rootView_, bottomNavigationView,
          menuNavHost);
    }
    String missingId_ = rootView_.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
  }
}
