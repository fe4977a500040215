/*
 * Exposes the views of the request-renewal cancel dialog layout as non-null final fields and
 * provides static factories that create them. The inflate overloads build a fresh tree from
 * R.layout.dialog_request_renewal_cancel, and the bind overloads attach to a view that already
 * holds that layout. Each overload lacking a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that calls
 * ViewDataBinding. Instances come from a concrete subclass calling the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class DialogRequestRenewalCancelBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnNoKeepMyRequestRenewal;

  @NonNull
  public final BaseButtonView btnYesCancelMyRequestRenewal;

  @NonNull
  public final ConstraintLayout clChildContainerCancelRequestRenewal;

  @NonNull
  public final ConstraintLayout clRootContainerCancelRequestRenewal;

  @NonNull
  public final TextView txtMessageCancelRequestRenewal;

  @NonNull
  public final AppCompatTextView txtTitleCancelRequestRenewal;

  @NonNull
  public final View viewDividerCancelRequestRenewal;

  /**
   * Parameters are in field-name order, not layout order. Subclasses must pass views in exactly
   * this sequence, because the two buttons share a type, as do the two containers, so a swap would
   * cast without error and bind the wrong view.
   */
  protected DialogRequestRenewalCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnNoKeepMyRequestRenewal,
      BaseButtonView btnYesCancelMyRequestRenewal,
      ConstraintLayout clChildContainerCancelRequestRenewal,
      ConstraintLayout clRootContainerCancelRequestRenewal,
      TextView txtMessageCancelRequestRenewal, AppCompatTextView txtTitleCancelRequestRenewal,
      View viewDividerCancelRequestRenewal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoKeepMyRequestRenewal = btnNoKeepMyRequestRenewal;
    this.btnYesCancelMyRequestRenewal = btnYesCancelMyRequestRenewal;
    this.clChildContainerCancelRequestRenewal = clChildContainerCancelRequestRenewal;
    this.clRootContainerCancelRequestRenewal = clRootContainerCancelRequestRenewal;
    this.txtMessageCancelRequestRenewal = txtMessageCancelRequestRenewal;
    this.txtTitleCancelRequestRenewal = txtTitleCancelRequestRenewal;
    this.viewDividerCancelRequestRenewal = viewDividerCancelRequestRenewal;
  }

  @NonNull
  public static DialogRequestRenewalCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component, which is null unless the app
    // installed one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRenewalCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRequestRenewalCancelBinding>inflateInternal(inflater, R.layout.dialog_request_renewal_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRequestRenewalCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRequestRenewalCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRequestRenewalCancelBinding>inflateInternal(inflater, R.layout.dialog_request_renewal_cancel, null, false, component);
  }

  public static DialogRequestRenewalCancelBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere; the view is expected to be the root of
    // dialog_request_renewal_cancel so the layout id matches.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRequestRenewalCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogRequestRenewalCancelBinding)bind(component, view, R.layout.dialog_request_renewal_cancel);
  }
}
