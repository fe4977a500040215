/*
 * Gives typed field access to the views of the fragment_select_lease layout. It also holds a
 * nested LayoutGlobalBannerBinding and one bindable LeaseFragment reference. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach the inherited bind. The forms without a component pass DataBindingUtil's default one. A
 * subclass fills the final fields through the protected constructor and implements
 * setSelectLeaseBinder, while getSelectLeaseBinder reads the shared protected field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.modules.lease.view.LeaseFragment;

public abstract class FragmentSelectLeaseBinding extends ViewDataBinding {
  @NonNull
  public final BackButtonWithText btnBackWithTextTitle;

  @NonNull
  public final BaseButtonView btnContinueLease;

  @NonNull
  public final ConstraintLayout clParentSelectLease;

  @NonNull
  public final ConstraintLayout clSelectLease;

  @NonNull
  public final Guideline gdlHorizontalOuterBottom;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final BaseImageView imgThreeDots;

  /**
   * Not a View but a whole binding, so its views are reached through that binding, for example
   * through its getRoot().
   */
  @NonNull
  public final LayoutGlobalBannerBinding incBannerView;

  @NonNull
  public final RecyclerView rvSelectLease;

  /**
   * Typed only as a plain View.
   */
  @NonNull
  public final View viewWithWhiteColor;

  /**
   * Null until setSelectLeaseBinder stores a LeaseFragment, so getSelectLeaseBinder may return
   * null.
   */
  @Bindable
  protected LeaseFragment mSelectLeaseBinder;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields to
   * track; the view arguments follow alphabetical field order.
   */
  protected FragmentSelectLeaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButtonWithText btnBackWithTextTitle, BaseButtonView btnContinueLease,
      ConstraintLayout clParentSelectLease, ConstraintLayout clSelectLease,
      Guideline gdlHorizontalOuterBottom, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, BaseImageView imgThreeDots,
      LayoutGlobalBannerBinding incBannerView, RecyclerView rvSelectLease, View viewWithWhiteColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackWithTextTitle = btnBackWithTextTitle;
    this.btnContinueLease = btnContinueLease;
    this.clParentSelectLease = clParentSelectLease;
    this.clSelectLease = clSelectLease;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgThreeDots = imgThreeDots;
    this.incBannerView = incBannerView;
    this.rvSelectLease = rvSelectLease;
    this.viewWithWhiteColor = viewWithWhiteColor;
  }

  /**
   * Abstract; the concrete subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setSelectLeaseBinder(@Nullable LeaseFragment selectLeaseBinder);

  @Nullable
  public LeaseFragment getSelectLeaseBinder() {
    return mSelectLeaseBinder;
  }

  /**
   * Inflates with no parent through the two-argument overload and the default component.
   */
  @NonNull
  public static FragmentSelectLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectLeaseBinding>inflateInternal(inflater, R.layout.fragment_select_lease, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSelectLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentSelectLeaseBinding>inflateInternal(inflater, R.layout.fragment_select_lease, null, false, component);
  }

  @NonNull
  public static FragmentSelectLeaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class for the view, and the result is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectLeaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectLeaseBinding)bind(component, view, R.layout.fragment_select_lease);
  }
}
