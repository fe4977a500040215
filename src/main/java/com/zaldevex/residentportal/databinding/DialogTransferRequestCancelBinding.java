/*
 * Holds typed references to the seven views of R.layout.dialog_transfer_request_cancel, so callers
 * reach them without looking views up by id. Instances come only from the static factories:
 * inflate builds the view tree from that layout, and bind wraps a view already inflated from it.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which passes the layout id to ViewDataBinding. The concrete
 * subclass supplies the view instances through the protected constructor, and the final fields
 * keep them for the binding's whole life.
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

public abstract class DialogTransferRequestCancelBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnNoKeepMyTransferRequest;

  @NonNull
  public final BaseButtonView btnYesCancelMyTransferRequest;

  @NonNull
  public final ConstraintLayout clChildContainerCancelTransferRequest;

  @NonNull
  public final ConstraintLayout clRootContainerCancelTransferRequest;

  @NonNull
  public final TextView txtMessageCancelTransferRequest;

  @NonNull
  public final AppCompatTextView txtTitleCancelTransferRequest;

  @NonNull
  public final View viewDividerCancelTransferRequest;

  /**
   * Takes the views in the same order as the fields. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields by it.
   */
  protected DialogTransferRequestCancelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnNoKeepMyTransferRequest,
      BaseButtonView btnYesCancelMyTransferRequest,
      ConstraintLayout clChildContainerCancelTransferRequest,
      ConstraintLayout clRootContainerCancelTransferRequest,
      TextView txtMessageCancelTransferRequest, AppCompatTextView txtTitleCancelTransferRequest,
      View viewDividerCancelTransferRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoKeepMyTransferRequest = btnNoKeepMyTransferRequest;
    this.btnYesCancelMyTransferRequest = btnYesCancelMyTransferRequest;
    this.clChildContainerCancelTransferRequest = clChildContainerCancelTransferRequest;
    this.clRootContainerCancelTransferRequest = clRootContainerCancelTransferRequest;
    this.txtMessageCancelTransferRequest = txtMessageCancelTransferRequest;
    this.txtTitleCancelTransferRequest = txtTitleCancelTransferRequest;
    this.viewDividerCancelTransferRequest = viewDividerCancelTransferRequest;
  }

  /**
   * Inflates against the given parent. With attachToRoot false, the parent only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static DialogTransferRequestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferRequestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTransferRequestCancelBinding>inflateInternal(inflater, R.layout.dialog_transfer_request_cancel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogTransferRequestCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTransferRequestCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTransferRequestCancelBinding>inflateInternal(inflater, R.layout.dialog_transfer_request_cancel, null, false, component);
  }

  /**
   * The view should be the root of a hierarchy inflated from dialog_transfer_request_cancel. That
   * layout id decides which binding ViewDataBinding builds, and the result is then cast to this
   * type.
   */
  public static DialogTransferRequestCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferRequestCancelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTransferRequestCancelBinding)bind(component, view, R.layout.dialog_transfer_request_cancel);
  }
}
