/*
 * Declares typed handles for the signature-input dialog layout: two BaseButtonView buttons, a
 * SignatureView and a title text view. The static inflate methods create the view tree and binding
 * together, and bind wraps a tree inflated earlier. Each short form supplies the default
 * DataBindingComponent and forwards to the deprecated overload that takes a component, which calls
 * into the library with R.layout.dialog_fragment_signature_input. No variables are declared, so
 * the binding only gives access to views.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.signature.SignatureView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogFragmentSignatureInputBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * The subclass passes views in the order btnCancel, btnSave, signatureView, txtTitle; each is
   * stored once and never reassigned.
   */
  protected DialogFragmentSignatureInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCancel, BaseButtonView btnSave, SignatureView signatureView,
      TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.signatureView = signatureView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogFragmentSignatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSignatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogFragmentSignatureInputBinding>inflateInternal(inflater, R.layout.dialog_fragment_signature_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSignatureInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSignatureInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller receives a detached tree and must add it to a
    // container.
    return ViewDataBinding.<DialogFragmentSignatureInputBinding>inflateInternal(inflater, R.layout.dialog_fragment_signature_input, null, false, component);
  }

  public static DialogFragmentSignatureInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSignatureInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a tree from this layout; the cast to this class relies on that.
    return (DialogFragmentSignatureInputBinding)bind(component, view, R.layout.dialog_fragment_signature_input);
  }
}
