/*
 * Holds typed references to a key label, a value label and their containing ConstraintLayout from
 * the layout_transfer_mate_detail_row layout, and provides static factories to inflate that layout
 * or bind an existing view from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * LayoutTransferMateDetailRowBindingImpl supplies the three views through the protected
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutTransferMateDetailRowBinding extends ViewDataBinding {
  /**
   * LayoutTransferMateDetailRowBindingImpl fills this field with bindings[0], the row's root view,
   * so both labels sit inside it.
   */
  @NonNull
  public final ConstraintLayout transferMatePaymentDetailLayoutContent;

  @NonNull
  public final ReSkinGenericTextView txtKeyLabel;

  @NonNull
  public final ReSkinGenericTextView txtValueLabel;

  protected LayoutTransferMateDetailRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout transferMatePaymentDetailLayoutContent,
      ReSkinGenericTextView txtKeyLabel, ReSkinGenericTextView txtValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transferMatePaymentDetailLayoutContent = transferMatePaymentDetailLayoutContent;
    this.txtKeyLabel = txtKeyLabel;
    this.txtValueLabel = txtValueLabel;
  }

  @NonNull
  public static LayoutTransferMateDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root right away or whether root only
    // supplies layout parameters for the row's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferMateDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferMateDetailRowBinding>inflateInternal(inflater, R.layout.layout_transfer_mate_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferMateDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferMateDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row comes back detached and without resolved layout
    // attributes, ready for the caller to add.
    return ViewDataBinding.<LayoutTransferMateDetailRowBinding>inflateInternal(inflater, R.layout.layout_transfer_mate_detail_row, null, false, component);
  }

  public static LayoutTransferMateDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferMateDetailRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding already recorded on the view, or creates one for this layout, and casts
    // the result to this type.
    return (LayoutTransferMateDetailRowBinding)bind(component, view, R.layout.layout_transfer_mate_detail_row);
  }
}
