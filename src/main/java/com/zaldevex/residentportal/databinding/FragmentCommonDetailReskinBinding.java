/*
 * Declares the detail screen's view references and the static entry points that create them from
 * the fragment_common_detail_reskin layout. The inflate overloads build a new view tree, and bind
 * wraps a tree that already exists. The shorter overloads add the default binding component and
 * pass through to the longer ones, which call ViewDataBinding with this layout's resource id. A
 * subclass supplies the view instances through the protected constructor, which stores each one
 * once in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.DetailBottomViewComponent;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.cardviews.reskin.CommonCardDetailComponentView;

public abstract class FragmentCommonDetailReskinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ActionBarView commonActionViewDetails;

  @NonNull
  public final CommonCardDetailComponentView commonCardLayout;

  @NonNull
  public final DetailBottomViewComponent commonDetailBottomComponent;

  @NonNull
  public final ErrorBannerView commonErrorBannerDetail;

  @NonNull
  public final FrameLayout flCommonDetailReSKin;

  /**
   * Receives views already found by a subclass and stores them as given; _localFieldCount is
   * passed up as the number of watched fields.
   */
  protected FragmentCommonDetailReskinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, ActionBarView commonActionViewDetails,
      CommonCardDetailComponentView commonCardLayout,
      DetailBottomViewComponent commonDetailBottomComponent,
      ErrorBannerView commonErrorBannerDetail, FrameLayout flCommonDetailReSKin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.commonActionViewDetails = commonActionViewDetails;
    this.commonCardLayout = commonCardLayout;
    this.commonDetailBottomComponent = commonDetailBottomComponent;
    this.commonErrorBannerDetail = commonErrorBannerDetail;
    this.flCommonDetailReSKin = flCommonDetailReSKin;
  }

  @NonNull
  public static FragmentCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. With attachToRoot true the
    // new tree is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its root, typed to this
    // class.
    return ViewDataBinding.<FragmentCommonDetailReskinBinding>inflateInternal(inflater, R.layout.fragment_common_detail_reskin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonDetailReskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add its
    // root view to a container.
    return ViewDataBinding.<FragmentCommonDetailReskinBinding>inflateInternal(inflater, R.layout.fragment_common_detail_reskin, null, false, component);
  }

  public static FragmentCommonDetailReskinBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonDetailReskinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, and its result is cast to this type.
    return (FragmentCommonDetailReskinBinding)bind(component, view, R.layout.fragment_common_detail_reskin);
  }
}
