/*
 * Exposes the views of the SSN input component layout as public final typed fields: a header, a
 * description, one SocialSecurityNumberEditBox, a LinearLayout container and a small button.
 * inflate builds a new tree from R.layout.layout_ssn_input_component, and bind wraps an existing
 * one. The overloads without a component argument pass the default component to the deprecated
 * forms.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.insurance.SocialSecurityNumberEditBox;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutSsnInputComponentBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnAnotherSSN;

  @NonNull
  public final SocialSecurityNumberEditBox edtSSNOne;

  @NonNull
  public final LinearLayout llSSNInputBoxContainer;

  @NonNull
  public final TextViewBlackPrimary txtDescription;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  /**
   * Subclasses pass views in this order. txtDescription and txtHeader share a type, so swapping
   * them compiles but shows each text in the other's view.
   */
  protected LayoutSsnInputComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnAnotherSSN,
      SocialSecurityNumberEditBox edtSSNOne, LinearLayout llSSNInputBoxContainer,
      TextViewBlackPrimary txtDescription, TextViewBlackPrimary txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnotherSSN = btnAnotherSSN;
    this.edtSSNOne = edtSSNOne;
    this.llSSNInputBoxContainer = llSSNInputBoxContainer;
    this.txtDescription = txtDescription;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static LayoutSsnInputComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsnInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding of its root, cast to this type.
    return ViewDataBinding.<LayoutSsnInputComponentBinding>inflateInternal(inflater, R.layout.layout_ssn_input_component, null, false, component);
  }

  @NonNull
  public static LayoutSsnInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsnInputComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root, but the binding keeps the layout's own
    // root.
    return ViewDataBinding.<LayoutSsnInputComponentBinding>inflateInternal(inflater, R.layout.layout_ssn_input_component, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSsnInputComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSsnInputComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_ssn_input_component for the cast to this type to hold.
    return (LayoutSsnInputComponentBinding)bind(component, view, R.layout.layout_ssn_input_component);
  }
}
