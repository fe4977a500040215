/*
 * Holds typed fields for the views of the dialog_device_deprecation_custom_dialog layout: two
 * ConstraintLayouts, a BaseButtonView named bntAcknowledge and five TextViewBlackPrimary fields.
 * The static inflate and bind overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads call inflateInternal or bind with R.layout.dialog_device_deprecation_custom_dialog. A
 * subclass locates every view and passes them once to the protected constructor, which fixes the
 * final fields for the life of the binding.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogDeviceDeprecationCustomDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView bntAcknowledge;

  @NonNull
  public final ConstraintLayout clDeviceDialog;

  @NonNull
  public final ConstraintLayout clsDialogRoot;

  @NonNull
  public final TextViewBlackPrimary txtAppName;

  @NonNull
  public final TextViewBlackPrimary txtDecember;

  @NonNull
  public final TextViewBlackPrimary txtImportantNote;

  @NonNull
  public final TextViewBlackPrimary txtNoLongerSupport;

  @NonNull
  public final TextViewBlackPrimary txtYouLose;

  /**
   * The view parameters are in alphabetical order of field name: bntAcknowledge, the two layouts,
   * then txtAppName through txtYouLose. Five consecutive parameters share the type
   * TextViewBlackPrimary, so passing them out of order compiles but binds text views to the wrong
   * fields.
   */
  protected DialogDeviceDeprecationCustomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView bntAcknowledge, ConstraintLayout clDeviceDialog,
      ConstraintLayout clsDialogRoot, TextViewBlackPrimary txtAppName,
      TextViewBlackPrimary txtDecember, TextViewBlackPrimary txtImportantNote,
      TextViewBlackPrimary txtNoLongerSupport, TextViewBlackPrimary txtYouLose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bntAcknowledge = bntAcknowledge;
    this.clDeviceDialog = clDeviceDialog;
    this.clsDialogRoot = clsDialogRoot;
    this.txtAppName = txtAppName;
    this.txtDecember = txtDecember;
    this.txtImportantNote = txtImportantNote;
    this.txtNoLongerSupport = txtNoLongerSupport;
    this.txtYouLose = txtYouLose;
  }

  @NonNull
  public static DialogDeviceDeprecationCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both overloads produce the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceDeprecationCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With a null root it has no parent layout
    // parameters.
    return ViewDataBinding.<DialogDeviceDeprecationCustomDialogBinding>inflateInternal(inflater, R.layout.dialog_device_deprecation_custom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceDeprecationCustomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceDeprecationCustomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<DialogDeviceDeprecationCustomDialogBinding>inflateInternal(inflater, R.layout.dialog_device_deprecation_custom_dialog, null, false, component);
  }

  public static DialogDeviceDeprecationCustomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeviceDeprecationCustomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for the view to this type, so the view is expected to come from this same
    // layout.
    return (DialogDeviceDeprecationCustomDialogBinding)bind(component, view, R.layout.dialog_device_deprecation_custom_dialog);
  }
}
