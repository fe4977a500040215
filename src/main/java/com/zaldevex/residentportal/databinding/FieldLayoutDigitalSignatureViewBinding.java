/*
 * Gives typed access to the views of field_layout_digital_signature_view: a container, a
 * description text and a CommonEditText for the signature entry. The class declares no bindable
 * variables, so callers work with these views directly. The static inflate methods create an
 * instance from the layout resource, and bind wraps a view already inflated from it. The overloads
 * without a component delegate to the deprecated forms using DataBindingUtil's default component.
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
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FieldLayoutDigitalSignatureViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CommonEditText edtDigitalSignature;

  @NonNull
  public final TextViewBlackPrimary txtDescription;

  /**
   * The subclass supplies the three views from its mapped array, with a local field count of 0
   * because this layout observes nothing.
   */
  protected FieldLayoutDigitalSignatureViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, CommonEditText edtDigitalSignature,
      TextViewBlackPrimary txtDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.edtDigitalSignature = edtDigitalSignature;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public static FieldLayoutDigitalSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters for the
    // inflated root view and does not receive it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutDigitalSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldLayoutDigitalSignatureViewBinding>inflateInternal(inflater, R.layout.field_layout_digital_signature_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutDigitalSignatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutDigitalSignatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<FieldLayoutDigitalSignatureViewBinding>inflateInternal(inflater, R.layout.field_layout_digital_signature_view, null, false, component);
  }

  @NonNull
  public static FieldLayoutDigitalSignatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutDigitalSignatureViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a field_layout_digital_signature_view inflation, since the
    // result is cast to this type.
    return (FieldLayoutDigitalSignatureViewBinding)bind(component, view, R.layout.field_layout_digital_signature_view);
  }
}
