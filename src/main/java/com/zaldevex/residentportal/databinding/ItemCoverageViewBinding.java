/*
 * Holds typed references to the six views of the item_coverage_view layout: a get-coverage button,
 * a root ConstraintLayout, a horizontal scroll view, a renter insurance action status view, and
 * title and description text views. The inflate overloads build the layout and its binding from
 * the resource id, and bind wraps a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil's default component. A subclass passes the found views to the
 * protected constructor, and the final fields keep them from then on.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.renterinsurance.RenterInsuranceActionStatusView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemCoverageViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnGetCoverage;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * A HorizontalScrollView scrolls its single child sideways when the child is wider than the view
   * itself.
   */
  @NonNull
  public final HorizontalScrollView hsvCoverageTitle;

  @NonNull
  public final RenterInsuranceActionStatusView renterInsuranceActionStatusView;

  @NonNull
  public final TextViewBlackPrimary txtCoverageDescription;

  @NonNull
  public final TextViewBlackPrimary txtCoverageTitle;

  /**
   * The two TextViewBlackPrimary parameters share a type, so txtCoverageDescription and
   * txtCoverageTitle must arrive in this order, because the compiler cannot catch a swap.
   */
  protected ItemCoverageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnGetCoverage, ConstraintLayout clRootLayout,
      HorizontalScrollView hsvCoverageTitle,
      RenterInsuranceActionStatusView renterInsuranceActionStatusView,
      TextViewBlackPrimary txtCoverageDescription, TextViewBlackPrimary txtCoverageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCoverage = btnGetCoverage;
    this.clRootLayout = clRootLayout;
    this.hsvCoverageTitle = hsvCoverageTitle;
    this.renterInsuranceActionStatusView = renterInsuranceActionStatusView;
    this.txtCoverageDescription = txtCoverageDescription;
    this.txtCoverageTitle = txtCoverageTitle;
  }

  @NonNull
  public static ItemCoverageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The parent supplies layout params, and attachToRoot also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is keyed on item_coverage_view, so the result is the binding the library maps to
    // that layout.
    return ViewDataBinding.<ItemCoverageViewBinding>inflateInternal(inflater, R.layout.item_coverage_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoverageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent
    // params to fill.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoverageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCoverageViewBinding>inflateInternal(inflater, R.layout.item_coverage_view, null, false, component);
  }

  /**
   * Wraps a coverage view that was already inflated, without creating new views.
   */
  public static ItemCoverageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoverageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_coverage_view.
    return (ItemCoverageViewBinding)bind(component, view, R.layout.item_coverage_view);
  }
}
