/*
 * Declares the view references for dialog_fragment_marketing_communication_opt_in and the static
 * ways to get a binding for it. inflate creates the tree from that layout, with or without a
 * parent, while bind wraps a tree that already exists. All paths end in ViewDataBinding with this
 * one layout id. The concrete binding the library resolves for that id finds the eight views and
 * passes them to the protected constructor, which stores them in final fields that callers read
 * directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so callers never construct it; they use inflate or bind.
 */
public abstract class DialogFragmentMarketingCommunicationOptInBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCustomizeMyPreferences;

  @NonNull
  public final BaseButtonView btnReceiveAll;

  @NonNull
  public final ConstraintLayout clMarketingCommunicationLayout;

  @NonNull
  public final ConstraintLayout clRootMarketingCommunicationLayout;

  @NonNull
  public final TextView txtCancelMarketingCommunication;

  @NonNull
  public final BackButtonWithText txtMarketingCommunicationTitle;

  @NonNull
  public final TextViewBlackPrimary txtMarketingCommunicationVerbiage;

  @NonNull
  public final View viewSeparateMarketingCommunication;

  /**
   * The two BaseButtonView arguments and the two ConstraintLayout arguments can be swapped without
   * a compile error, so the argument order must match this declaration.
   */
  protected DialogFragmentMarketingCommunicationOptInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCustomizeMyPreferences,
      BaseButtonView btnReceiveAll, ConstraintLayout clMarketingCommunicationLayout,
      ConstraintLayout clRootMarketingCommunicationLayout,
      TextView txtCancelMarketingCommunication, BackButtonWithText txtMarketingCommunicationTitle,
      TextViewBlackPrimary txtMarketingCommunicationVerbiage,
      View viewSeparateMarketingCommunication) {
    // Forwards the observable field count to ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomizeMyPreferences = btnCustomizeMyPreferences;
    this.btnReceiveAll = btnReceiveAll;
    this.clMarketingCommunicationLayout = clMarketingCommunicationLayout;
    this.clRootMarketingCommunicationLayout = clRootMarketingCommunicationLayout;
    this.txtCancelMarketingCommunication = txtCancelMarketingCommunication;
    this.txtMarketingCommunicationTitle = txtMarketingCommunicationTitle;
    this.txtMarketingCommunicationVerbiage = txtMarketingCommunicationVerbiage;
    this.viewSeparateMarketingCommunication = viewSeparateMarketingCommunication;
  }

  /**
   * Preferred form: it fills in the default component, which may be null, and delegates.
   */
  @NonNull
  public static DialogFragmentMarketingCommunicationOptInBinding inflate(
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
  public static DialogFragmentMarketingCommunicationOptInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params and the caller adds getRoot() later.
    return ViewDataBinding.<DialogFragmentMarketingCommunicationOptInBinding>inflateInternal(inflater, R.layout.dialog_fragment_marketing_communication_opt_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMarketingCommunicationOptInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogFragmentMarketingCommunicationOptInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and its layout_ attributes from
    // XML are not applied.
    return ViewDataBinding.<DialogFragmentMarketingCommunicationOptInBinding>inflateInternal(inflater, R.layout.dialog_fragment_marketing_communication_opt_in, null, false, component);
  }

  /**
   * Use this when the view was already inflated from this layout and only the typed references are
   * needed.
   */
  public static DialogFragmentMarketingCommunicationOptInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, DataBindingComponent
   * is used to provide instances of BindingAdapters.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogFragmentMarketingCommunicationOptInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is required because the inherited static bind is typed as ViewDataBinding.
    return (DialogFragmentMarketingCommunicationOptInBinding)bind(component, view, R.layout.dialog_fragment_marketing_communication_opt_in);
  }
}
