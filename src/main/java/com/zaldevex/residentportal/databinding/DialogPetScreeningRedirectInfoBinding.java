/*
 * Exposes the views of the pet-screening redirect dialog layout as non-null final fields and
 * offers static entry points that produce them. The inflate overloads build a new view tree from
 * R.layout.dialog_pet_screening_redirect_info, while bind wraps a view that already holds that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one, and those call the ViewDataBinding helpers directly. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;

public abstract class DialogPetScreeningRedirectInfoBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnContinue;

  @NonNull
  public final LinearLayout clPaymentDashboardBalance;

  @NonNull
  public final ConstraintLayout clPaymentDashboardBalanceRoot;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final BaseTextView txtMinimumPointsInfo;

  /**
   * Each view is stored once at construction. _localFieldCount sizes the base class's table of
   * observed fields, and the subclass passes 0.
   */
  protected DialogPetScreeningRedirectInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnContinue, LinearLayout clPaymentDashboardBalance,
      ConstraintLayout clPaymentDashboardBalanceRoot, ImageView imgClose,
      BaseTextView txtMinimumPointsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clPaymentDashboardBalance = clPaymentDashboardBalance;
    this.clPaymentDashboardBalanceRoot = clPaymentDashboardBalanceRoot;
    this.imgClose = imgClose;
    this.txtMinimumPointsInfo = txtMinimumPointsInfo;
  }

  @NonNull
  public static DialogPetScreeningRedirectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPetScreeningRedirectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the new tree comes back
    // unattached, as LayoutInflater does.
    return ViewDataBinding.<DialogPetScreeningRedirectInfoBinding>inflateInternal(inflater, R.layout.dialog_pet_screening_redirect_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPetScreeningRedirectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPetScreeningRedirectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout's root gets no layout parameters from a
    // container until it is added to one.
    return ViewDataBinding.<DialogPetScreeningRedirectInfoBinding>inflateInternal(inflater, R.layout.dialog_pet_screening_redirect_info, null, false, component);
  }

  public static DialogPetScreeningRedirectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPetScreeningRedirectInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout and matches it by layout id; the cast
    // assumes the returned binding belongs to this layout.
    return (DialogPetScreeningRedirectInfoBinding)bind(component, view, R.layout.dialog_pet_screening_redirect_info);
  }
}
