/*
 * Holds typed references to the views of the dialog_fragment_card_sacnning layout and offers
 * static factories that either inflate that layout or attach to a view tree already inflated from
 * it. A subclass supplies the views through the protected constructor. That constructor first
 * hands the binding component, root and local field count to ViewDataBinding, then stores each
 * view in a final field, so the fields stay fixed for the binding's lifetime. The factory
 * overloads without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads that take one, which pass the layout id to inflateInternal or bind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class DialogFragmentCardSacnningBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtConfirmationLabel;

  @NonNull
  public final AppCompatTextView txtHeading;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View viewPaymentDashboardBalance;

  protected DialogFragmentCardSacnningBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, BaseButtonView btnConfirm, ConstraintLayout clContainer,
                                              ConstraintLayout clRoot, AppCompatImageView imgCard, AppCompatTextView txtCancel,
                                              AppCompatTextView txtConfirmationLabel, AppCompatTextView txtHeading, View viewPaymentDashboardBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.imgCard = imgCard;
    this.txtCancel = txtCancel;
    this.txtConfirmationLabel = txtConfirmationLabel;
    this.txtHeading = txtHeading;
    this.viewPaymentDashboardBalance = viewPaymentDashboardBalance;
  }

  @NonNull
  public static DialogFragmentCardSacnningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes straight to the inflater: when it is true and root is non-null, the
    // inflated tree is added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCardSacnningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCardSacnningBinding>inflateInternal(inflater, R.layout.dialog_fragment_card_sacnning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCardSacnningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentCardSacnningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree stays detached and its root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<DialogFragmentCardSacnningBinding>inflateInternal(inflater, R.layout.dialog_fragment_card_sacnning, null, false, component);
  }

  public static DialogFragmentCardSacnningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCardSacnningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding made for this layout id being a
    // DialogFragmentCardSacnningBinding.
    return (DialogFragmentCardSacnningBinding)bind(component, view, R.layout.dialog_fragment_card_sacnning);
  }
}
