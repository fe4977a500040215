/*
 * Gives typed access to the views of the layout_enroll_policy layout, including seven nested
 * binding objects for its included item layouts, and provides static inflate and bind factories.
 * Each factory without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates, so all of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_enroll_policy. A concrete subclass finds the views and nested bindings in the
 * inflated tree and passes them to the protected constructor. Callers then read the public final
 * fields, and they reach views inside the included items through each nested binding's own fields.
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
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.LinkTextView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so every instance is a concrete subclass that provides the constructor arguments;
 * callers only depend on this type and its fields.
 */
public abstract class LayoutEnrollPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnEasyEnrollStatus;

  @NonNull
  public final BaseButtonView btnEnrollNow;

  @NonNull
  public final ConstraintLayout clEasyEnrollHeader;

  @NonNull
  public final ConstraintLayout clRootLayout;

  /**
   * Typed only as View, so only methods that every View has, such as setVisibility, are available
   * without a cast.
   */
  @NonNull
  public final View dividerEasyEnroll;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final BaseImageView imgInfo;

  /**
   * A binding object, not a view: the included item's views are its fields, and its own getRoot()
   * is the view placed in this layout. There are three of these, numbered 1 to 3.
   */
  @NonNull
  public final ItemPolicyAdvantageBinding llPolicyAdvantages1;

  @NonNull
  public final ItemPolicyAdvantageBinding llPolicyAdvantages2;

  @NonNull
  public final ItemPolicyAdvantageBinding llPolicyAdvantages3;

  /**
   * Four plain LinearLayout containers, numbered 1 to 4, separate from the four
   * ItemPolicyDetailsBinding fields further down; the shown code does not tie them to each other
   * by number.
   */
  @NonNull
  public final LinearLayout llPolicyDetailsView1;

  @NonNull
  public final LinearLayout llPolicyDetailsView2;

  @NonNull
  public final LinearLayout llPolicyDetailsView3;

  @NonNull
  public final LinearLayout llPolicyDetailsView4;

  @NonNull
  public final TextViewBlackPrimary txtAlertInstruction;

  @NonNull
  public final TextViewBlackPrimary txtAlertLabel;

  @NonNull
  public final TextViewBlackPrimary txtDisclaimer;

  @NonNull
  public final TextViewBlackPrimary txtEasyEnrollLabel;

  @NonNull
  public final LinkTextView txtFaq;

  @NonNull
  public final TextViewBlackPrimary txtPolicyAmount;

  @NonNull
  public final TextViewBlackPrimary txtPolicyAmountFrequency;

  @NonNull
  public final TextViewBlackPrimary txtPolicyDetailsLabel;

  @NonNull
  public final TextViewBlackPrimary txtPoweredByResidentInsure;

  /**
   * Like dividerEasyEnroll, this is a plain View with no more specific type.
   */
  @NonNull
  public final View viewLine2;

  /**
   * Four nested bindings of the same item type, numbered 1 to 4. Each has its own set of views, so
   * setting a value on one does not affect the others.
   */
  @NonNull
  public final ItemPolicyDetailsBinding viewPolicyDetails1;

  @NonNull
  public final ItemPolicyDetailsBinding viewPolicyDetails2;

  @NonNull
  public final ItemPolicyDetailsBinding viewPolicyDetails3;

  @NonNull
  public final ItemPolicyDetailsBinding viewPolicyDetails4;

  /**
   * _root becomes getRoot() in the superclass, and _localFieldCount sizes its table of observed
   * fields. The 29 view and binding arguments are stored as given with no null checks, so their
   * order must match the parameter list exactly.
   */
  protected LayoutEnrollPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnEasyEnrollStatus, BaseButtonView btnEnrollNow,
      ConstraintLayout clEasyEnrollHeader, ConstraintLayout clRootLayout, View dividerEasyEnroll,
      ImageView imgAlert, BaseImageView imgEdit, BaseImageView imgInfo,
      ItemPolicyAdvantageBinding llPolicyAdvantages1, ItemPolicyAdvantageBinding llPolicyAdvantages2,
      ItemPolicyAdvantageBinding llPolicyAdvantages3, LinearLayout llPolicyDetailsView1,
      LinearLayout llPolicyDetailsView2, LinearLayout llPolicyDetailsView3,
      LinearLayout llPolicyDetailsView4, TextViewBlackPrimary txtAlertInstruction,
      TextViewBlackPrimary txtAlertLabel, TextViewBlackPrimary txtDisclaimer,
      TextViewBlackPrimary txtEasyEnrollLabel, LinkTextView txtFaq,
      TextViewBlackPrimary txtPolicyAmount, TextViewBlackPrimary txtPolicyAmountFrequency,
      TextViewBlackPrimary txtPolicyDetailsLabel, TextViewBlackPrimary txtPoweredByResidentInsure,
      View viewLine2, ItemPolicyDetailsBinding viewPolicyDetails1,
      ItemPolicyDetailsBinding viewPolicyDetails2, ItemPolicyDetailsBinding viewPolicyDetails3,
      ItemPolicyDetailsBinding viewPolicyDetails4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEasyEnrollStatus = btnEasyEnrollStatus;
    this.btnEnrollNow = btnEnrollNow;
    this.clEasyEnrollHeader = clEasyEnrollHeader;
    this.clRootLayout = clRootLayout;
    this.dividerEasyEnroll = dividerEasyEnroll;
    this.imgAlert = imgAlert;
    this.imgEdit = imgEdit;
    this.imgInfo = imgInfo;
    this.llPolicyAdvantages1 = llPolicyAdvantages1;
    this.llPolicyAdvantages2 = llPolicyAdvantages2;
    this.llPolicyAdvantages3 = llPolicyAdvantages3;
    this.llPolicyDetailsView1 = llPolicyDetailsView1;
    this.llPolicyDetailsView2 = llPolicyDetailsView2;
    this.llPolicyDetailsView3 = llPolicyDetailsView3;
    this.llPolicyDetailsView4 = llPolicyDetailsView4;
    this.txtAlertInstruction = txtAlertInstruction;
    this.txtAlertLabel = txtAlertLabel;
    this.txtDisclaimer = txtDisclaimer;
    this.txtEasyEnrollLabel = txtEasyEnrollLabel;
    this.txtFaq = txtFaq;
    this.txtPolicyAmount = txtPolicyAmount;
    this.txtPolicyAmountFrequency = txtPolicyAmountFrequency;
    this.txtPolicyDetailsLabel = txtPolicyDetailsLabel;
    this.txtPoweredByResidentInsure = txtPoweredByResidentInsure;
    this.viewLine2 = viewLine2;
    this.viewPolicyDetails1 = viewPolicyDetails1;
    this.viewPolicyDetails2 = viewPolicyDetails2;
    this.viewPolicyDetails3 = viewPolicyDetails3;
    this.viewPolicyDetails4 = viewPolicyDetails4;
  }

  /**
   * Inflates without a parent, so the root is detached and LayoutInflater ignores layout
   * parameters declared on the root element; the caller must attach getRoot() itself.
   */
  @NonNull
  public static LayoutEnrollPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_enroll_policy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEnrollPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the resource and binds the tree through the given component, which
    // may be null. The deprecation only points to DataBindingUtil.inflate with the same arguments.
    return ViewDataBinding.<LayoutEnrollPolicyBinding>inflateInternal(inflater, R.layout.layout_enroll_policy, null, false, component);
  }

  /**
   * If attachToParent is true, the root is added to parent immediately. If it is false, parent
   * only supplies layout parameters, following LayoutInflater.inflate(resource, root,
   * attachToRoot).
   */
  @NonNull
  public static LayoutEnrollPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_enroll_policy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutEnrollPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent through unchanged along the same library path as the
    // parentless overload.
    return ViewDataBinding.<LayoutEnrollPolicyBinding>inflateInternal(inflater, R.layout.layout_enroll_policy, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from layout_enroll_policy; the view should be that layout's root,
   * since the layout id selects the binding type that comes back.
   */
  public static LayoutEnrollPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutEnrollPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library chooses the binding class from the layout id passed
    // here; this superclass helper takes the component as its first argument.
    return (LayoutEnrollPolicyBinding)bind(component, view, R.layout.layout_enroll_policy);
  }
}
