/*
 * Holds final references to the views of one verification-method row: its method icon, title and
 * description, a set-up button with chevron, and a configured indicator with tick and label.
 * Static inflate and bind factories resolve layout_enforced_mfa_verification_method_row and hand
 * off to ViewDataBinding, which builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Whether a row shows the set-up or the configured state is
 * left to callers, since nothing here sets visibility or content.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class LayoutEnforcedMfaVerificationMethodRowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout configuredIndicator;

  @NonNull
  public final FrameLayout iconCircle;

  /**
   * imgConfiguredCheck and imgConfiguredTick below are separate views; the concrete binding's
   * table puts the check among the icon views (slot 3) and the tick right after
   * configuredIndicator (slot 10).
   */
  @NonNull
  public final ImageView imgConfiguredCheck;

  @NonNull
  public final ImageView imgConfiguredTick;

  @NonNull
  public final ImageView imgMethod;

  @NonNull
  public final ImageView imgSetUpChevron;

  /**
   * The row's root view, filled from slot 0 of the mapped array rather than through an id entry in
   * the table.
   */
  @NonNull
  public final ConstraintLayout rowContainer;

  @NonNull
  public final ConstraintLayout setUpButton;

  @NonNull
  public final TextView txtConfigured;

  @NonNull
  public final TextView txtMethodDescription;

  @NonNull
  public final TextView txtMethodTitle;

  @NonNull
  public final TextView txtSetUp;

  /**
   * Four ImageViews, four TextViews and three ConstraintLayouts share types, so this parameter
   * order must match the subclass's casts exactly, or fields compile but point at the wrong views.
   */
  protected LayoutEnforcedMfaVerificationMethodRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout configuredIndicator, FrameLayout iconCircle,
      ImageView imgConfiguredCheck, ImageView imgConfiguredTick, ImageView imgMethod,
      ImageView imgSetUpChevron, ConstraintLayout rowContainer, ConstraintLayout setUpButton,
      TextView txtConfigured, TextView txtMethodDescription, TextView txtMethodTitle,
      TextView txtSetUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configuredIndicator = configuredIndicator;
    this.iconCircle = iconCircle;
    this.imgConfiguredCheck = imgConfiguredCheck;
    this.imgConfiguredTick = imgConfiguredTick;
    this.imgMethod = imgMethod;
    this.imgSetUpChevron = imgSetUpChevron;
    this.rowContainer = rowContainer;
    this.setUpButton = setUpButton;
    this.txtConfigured = txtConfigured;
    this.txtMethodDescription = txtMethodDescription;
    this.txtMethodTitle = txtMethodTitle;
    this.txtSetUp = txtSetUp;
  }

  /**
   * Entry point when the row goes into a parent: root supplies layout parameters, and attachToRoot
   * true also adds the row to root.
   */
  @NonNull
  public static LayoutEnforcedMfaVerificationMethodRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedMfaVerificationMethodRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEnforcedMfaVerificationMethodRowBinding>inflateInternal(inflater, R.layout.layout_enforced_mfa_verification_method_row, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller must attach the row and supply
   * its layout parameters.
   */
  @NonNull
  public static LayoutEnforcedMfaVerificationMethodRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedMfaVerificationMethodRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEnforcedMfaVerificationMethodRowBinding>inflateInternal(inflater, R.layout.layout_enforced_mfa_verification_method_row, null, false, component);
  }

  /**
   * For a row view already inflated from this layout; wraps it without inflating again.
   */
  @NonNull
  public static LayoutEnforcedMfaVerificationMethodRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEnforcedMfaVerificationMethodRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEnforcedMfaVerificationMethodRowBinding)bind(component, view, R.layout.layout_enforced_mfa_verification_method_row);
  }
}
