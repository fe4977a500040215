/*
 * Declares typed references to the views of the manage-property-and-lease dialog layout, along
 * with the fragment variable and the static ways to obtain a binding. A concrete subclass maps the
 * views and passes them to the constructor, which stores each in a final field. inflate and bind
 * resolve the same layout resource and cast the result to this type. The fragment variable is
 * written only through the abstract setter and read through getManagePropertyLeaseBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.managepropertylease.view.ManagePropertyLeaseDialogFragment;

public abstract class FragmentManagePropertyAndLeaseDialogBinding extends ViewDataBinding {
  /**
   * Public final view fields, each set once in the constructor; the non-null annotations tell
   * callers a view is present for every one.
   */
  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final ConstraintLayout clRootManagePropertyLease;

  @NonNull
  public final Guideline gdlHorizontalOuterBottom;

  @NonNull
  public final Guideline gdlHorizontalOuterTop;

  @NonNull
  public final Guideline gdlVerticalInnerLeft;

  @NonNull
  public final Guideline gdlVerticalInnerRight;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final CustomMaxHeightRecyclerView rvManage;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final BackButtonWithText txtManagedPropertyOrLeaseTitle;

  /**
   * Typed only as View, so code using it gets no subtype methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Stays null until the subclass's setter stores the dialog fragment.
   */
  @Bindable
  protected ManagePropertyLeaseDialogFragment mManagePropertyLeaseBinder;

  /**
   * _localFieldCount goes to the superclass to size its table of observed fields; the remaining
   * parameters map one-to-one onto the fields below.
   */
  protected FragmentManagePropertyAndLeaseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnSave, ConstraintLayout clInner,
      ConstraintLayout clRootManagePropertyLease, Guideline gdlHorizontalOuterBottom,
      Guideline gdlHorizontalOuterTop, Guideline gdlVerticalInnerLeft,
      Guideline gdlVerticalInnerRight, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, ErrorBannerView incErrorBanner,
      CustomMaxHeightRecyclerView rvManage, TextView txtCancel,
      BackButtonWithText txtManagedPropertyOrLeaseTitle, View view) {
    // Superclass setup runs before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.clInner = clInner;
    this.clRootManagePropertyLease = clRootManagePropertyLease;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlHorizontalOuterTop = gdlHorizontalOuterTop;
    this.gdlVerticalInnerLeft = gdlVerticalInnerLeft;
    this.gdlVerticalInnerRight = gdlVerticalInnerRight;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.incErrorBanner = incErrorBanner;
    this.rvManage = rvManage;
    this.txtCancel = txtCancel;
    this.txtManagedPropertyOrLeaseTitle = txtManagedPropertyOrLeaseTitle;
    this.view = view;
  }

  /**
   * Implemented by the subclass, which decides whether storing the fragment marks the binding for
   * a rebind.
   */
  public abstract void setManagePropertyLeaseBinder(@Nullable ManagePropertyLeaseDialogFragment ManagePropertyLeaseBinder);

  @Nullable
  public ManagePropertyLeaseDialogFragment getManagePropertyLeaseBinder() {
    return mManagePropertyLeaseBinder;
  }

  @NonNull
  public static FragmentManagePropertyAndLeaseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePropertyAndLeaseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the dialog layout and adds it to root only when attachToRoot is
    // true. The cast holds because the layout maps to this binding type.
    return (FragmentManagePropertyAndLeaseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_property_and_lease_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManagePropertyAndLeaseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is inflated detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePropertyAndLeaseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root view is returned unattached, with no layout params
    // taken from a parent.
    return (FragmentManagePropertyAndLeaseDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_property_and_lease_dialog, null, false, component);
  }

  @NonNull
  public static FragmentManagePropertyAndLeaseDialogBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManagePropertyAndLeaseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource lets bind resolve the binding for this dialog layout before the cast.
    return (FragmentManagePropertyAndLeaseDialogBinding)bind(component, view, R.layout.fragment_manage_property_and_lease_dialog);
  }
}
