/*
 * Declares the typed view holder for the guest terms-and-conditions layout: one final field per
 * view with an id, plus static entry points that inflate that layout or wrap an existing view of
 * it. The inflate and bind overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads hand the layout resource to ViewDataBinding, and
 * the concrete subclass fills the fields through the protected constructor.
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
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentGuestTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCloseTermsAndCondition;

  @NonNull
  public final BaseImageView ivCloseTermsAndCondition;

  @NonNull
  public final ConstraintLayout llExplanationView;

  @NonNull
  public final ConstraintLayout rlParentLayout;

  @NonNull
  public final TextViewBlackPrimary txtTermsAndCondition;

  @NonNull
  public final TextViewBlackPrimary txtTermsTitle;

  @NonNull
  public final View vwSeparator;

  /**
   * Takes each view already looked up from the inflated tree and stores it once; the subclass must
   * pass them in this parameter order, and _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected FragmentGuestTermsAndConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCloseTermsAndCondition,
      BaseImageView ivCloseTermsAndCondition, ConstraintLayout llExplanationView,
      ConstraintLayout rlParentLayout, TextViewBlackPrimary txtTermsAndCondition,
      TextViewBlackPrimary txtTermsTitle, View vwSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTermsAndCondition = btnCloseTermsAndCondition;
    this.ivCloseTermsAndCondition = ivCloseTermsAndCondition;
    this.llExplanationView = llExplanationView;
    this.rlParentLayout = rlParentLayout;
    this.txtTermsAndCondition = txtTermsAndCondition;
    this.txtTermsTitle = txtTermsTitle;
    this.vwSeparator = vwSeparator;
  }

  @NonNull
  public static FragmentGuestTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; root may be null, and the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestTermsAndConditionBinding>inflateInternal(inflater, R.layout.fragment_guest_terms_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentGuestTermsAndConditionBinding>inflateInternal(inflater, R.layout.fragment_guest_terms_and_condition, null, false, component);
  }

  public static FragmentGuestTermsAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestTermsAndConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the binding is built for this layout; the cast assumes the view
    // was inflated from it.
    return (FragmentGuestTermsAndConditionBinding)bind(component, view, R.layout.fragment_guest_terms_and_condition);
  }
}
