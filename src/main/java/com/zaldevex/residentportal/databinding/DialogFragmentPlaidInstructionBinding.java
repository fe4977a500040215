/*
 * Declares typed handles for the views of the Plaid instruction dialog layout, plus one bindable
 * dialog variable, and the static entry points that inflate or bind that layout. Each overload
 * without a component argument forwards to its deprecated twin, passing DataBindingUtil's default
 * component. That twin hands the fixed layout resource to ViewDataBinding's inflateInternal or
 * bind. A subclass sets the final view fields once, through the protected constructor, and
 * provides setMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.payments.makepayment.view.PlaidInstructionDialog;

public abstract class DialogFragmentPlaidInstructionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final BaseButtonView btnYes;

  @NonNull
  public final ConstraintLayout clPlaidInstruction;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final TextViewBlackPrimary txtHeader;

  @NonNull
  public final TextViewBlackPrimary txtMessage;

  @NonNull
  public final View view;

  @Bindable
  protected PlaidInstructionDialog mMBinder;

  /**
   * Parameters follow field order, so a subclass must pass each view in exactly this position. Two
   * views of the same type, such as the two guidelines or the two text views, would compile if
   * swapped but end up in the wrong fields.
   */
  protected DialogFragmentPlaidInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNo, BaseButtonView btnYes,
      ConstraintLayout clPlaidInstruction, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, ErrorBannerView incErrorBanner, LinearLayout llInner,
      TextViewBlackPrimary txtHeader, TextViewBlackPrimary txtMessage, View view) {
    // The superclass takes the component, the root and the local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.clPlaidInstruction = clPlaidInstruction;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.incErrorBanner = incErrorBanner;
    this.llInner = llInner;
    this.txtHeader = txtHeader;
    this.txtMessage = txtMessage;
    this.view = view;
  }

  /**
   * Left abstract so the subclass decides what storing the dialog does, since it is the class that
   * handles rebinding.
   */
  public abstract void setMBinder(@Nullable PlaidInstructionDialog MBinder);

  @Nullable
  public PlaidInstructionDialog getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static DialogFragmentPlaidInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component. attachToRoot follows LayoutInflater rules: when it
    // is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlaidInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed dialog_fragment_plaid_instruction resource and returns the binding for
    // its root. The result is typed by the generic argument rather than checked.
    return ViewDataBinding.<DialogFragmentPlaidInstructionBinding>inflateInternal(inflater, R.layout.dialog_fragment_plaid_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPlaidInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPlaidInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, LayoutInflater does not apply the layout parameters
    // declared on the XML root, and the view is left unattached.
    return ViewDataBinding.<DialogFragmentPlaidInstructionBinding>inflateInternal(inflater, R.layout.dialog_fragment_plaid_instruction, null, false, component);
  }

  public static DialogFragmentPlaidInstructionBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPlaidInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_fragment_plaid_instruction.
    return (DialogFragmentPlaidInstructionBinding)bind(component, view, R.layout.dialog_fragment_plaid_instruction);
  }
}
