/*
 * Exposes the seven views of dialog_fragment_event_cancellation_reason as final, non-null fields
 * and supplies the ways to get a binding: inflate with or without a parent, or bind to an existing
 * view. Each overload ends in ViewDataBinding with
 * R.layout.dialog_fragment_event_cancellation_reason, which resolves the concrete binding. That
 * class passes the views it found into the protected constructor, and after that the fields never
 * change.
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

/**
 * Constructed only through its subclass; callers obtain instances from inflate or bind.
 */
public abstract class DialogFragmentEventCancellationReasonBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnClose;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtHeading;

  @NonNull
  public final View viewPaymentDashboardBalance;

  /**
   * Stores each view in its matching field. Assignment is by position, so swapping two arguments
   * of the same type, such as txtContent and txtHeading, would quietly bind the wrong views.
   */
  protected DialogFragmentEventCancellationReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnClose, ConstraintLayout clContainer,
      ConstraintLayout clRoot, AppCompatImageView imgClose, AppCompatTextView txtContent,
      AppCompatTextView txtHeading, View viewPaymentDashboardBalance) {
    // _localFieldCount is forwarded unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.clContainer = clContainer;
    this.clRoot = clRoot;
    this.imgClose = imgClose;
    this.txtContent = txtContent;
    this.txtHeading = txtHeading;
    this.viewPaymentDashboardBalance = viewPaymentDashboardBalance;
  }

  /**
   * Uses DataBindingUtil's default component, possibly null, so callers need no component of their
   * own.
   */
  @NonNull
  public static DialogFragmentEventCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentEventCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout against root. If attachToRoot is false, the caller still has to add
    // getRoot() to a container.
    return ViewDataBinding.<DialogFragmentEventCancellationReasonBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_cancellation_reason, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEventCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentEventCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the returned tree stands alone until the caller places it.
    return ViewDataBinding.<DialogFragmentEventCancellationReasonBinding>inflateInternal(inflater, R.layout.dialog_fragment_event_cancellation_reason, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating a new one.
   */
  public static DialogFragmentEventCancellationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFragmentEventCancellationReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind is typed as ViewDataBinding.
    return (DialogFragmentEventCancellationReasonBinding)bind(component, view, R.layout.dialog_fragment_event_cancellation_reason);
  }
}
