/*
 * Declares the binding for the all-amenity child layout, with eight public final view references
 * set once by the constructor and no data variables. The static inflate and bind factories fetch
 * the default component from DataBindingUtil and pass it, with
 * R.layout.fragment_all_amenity_child, to the base class. The base class then inflates or wraps
 * the view tree and returns the concrete subclass that looked the views up.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentAllAmenityChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChildAllAmenity;

  @NonNull
  public final ConstraintLayout clRootAllAmenityChild;

  @NonNull
  public final ErrorBannerView errorBannerAllAmenityChild;

  @NonNull
  public final FrameLayout flLoaderAllAmenityChild;

  @NonNull
  public final NestedScrollView nsvAllAmenityChild;

  @NonNull
  public final RecyclerView rvAllAmenityChild;

  @NonNull
  public final GenericTextView txtCustomTextAllAmenityChild;

  @NonNull
  public final GenericTextView txtNoAmenityAllAmenityChild;

  /**
   * Arguments arrive in the order the subclass casts them; the root ConstraintLayout arrives as
   * clRootAllAmenityChild.
   */
  protected FragmentAllAmenityChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChildAllAmenity,
      ConstraintLayout clRootAllAmenityChild, ErrorBannerView errorBannerAllAmenityChild,
      FrameLayout flLoaderAllAmenityChild, NestedScrollView nsvAllAmenityChild,
      RecyclerView rvAllAmenityChild, GenericTextView txtCustomTextAllAmenityChild,
      GenericTextView txtNoAmenityAllAmenityChild) {
    // _localFieldCount is the number of observable fields the base class tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChildAllAmenity = clChildAllAmenity;
    this.clRootAllAmenityChild = clRootAllAmenityChild;
    this.errorBannerAllAmenityChild = errorBannerAllAmenityChild;
    this.flLoaderAllAmenityChild = flLoaderAllAmenityChild;
    this.nsvAllAmenityChild = nsvAllAmenityChild;
    this.rvAllAmenityChild = rvAllAmenityChild;
    this.txtCustomTextAllAmenityChild = txtCustomTextAllAmenityChild;
    this.txtNoAmenityAllAmenityChild = txtNoAmenityAllAmenityChild;
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true.
   */
  @NonNull
  public static FragmentAllAmenityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAllAmenityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate ends here, with the default component already resolved by the
    // caller.
    return ViewDataBinding.<FragmentAllAmenityChildBinding>inflateInternal(inflater, R.layout.fragment_all_amenity_child, root, attachToRoot, component);
  }

  /**
   * Creates the view tree with no parent, so it is not attached and gets no layout params from a
   * root.
   */
  @NonNull
  public static FragmentAllAmenityChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAllAmenityChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllAmenityChildBinding>inflateInternal(inflater, R.layout.fragment_all_amenity_child, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout instead of inflating it again.
   */
  @NonNull
  public static FragmentAllAmenityChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentAllAmenityChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from fragment_all_amenity_child.
    return (FragmentAllAmenityChildBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_amenity_child);
  }
}
