/*
 * Holds typed references to the eight views with ids in the fragment_dialog_ofac layout: two
 * buttons, two text views, two guidelines and two ConstraintLayouts. Instances come from the
 * static inflate methods, which inflate that layout, or from bind, which wraps an existing view
 * from it. Both paths end in ViewDataBinding, and FragmentDialogOfacBindingImpl fills the final
 * fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentDialogOfacBinding extends ViewDataBinding {
  /**
   * Both buttons are typed as the app's BaseButtonView, matching the casts in the Impl.
   */
  @NonNull
  public final BaseButtonView btnCloseOFACDialog;

  @NonNull
  public final BaseButtonView btnUpdateInfoOFACDialog;

  @NonNull
  public final ConstraintLayout clChildOFACDialog;

  /**
   * Filled from bindings slot 0, the view the Impl treats as the root by clearing its tag.
   */
  @NonNull
  public final ConstraintLayout clRootOFACDialog;

  @NonNull
  public final Guideline gdlLeftOFACDialog;

  @NonNull
  public final Guideline gdlRightOFACDialog;

  @NonNull
  public final GenericTextView txtBodyVerifyTheAccountHolderInformation;

  @NonNull
  public final GenericTextView txtHeaderAccountHolderVerificationRequired;

  /**
   * Parameter order must match the Impl's argument order: the close button takes slot 7 and the
   * update button slot 6. Swapping the two BaseButtonView parameters would still compile but
   * attach each handler to the other button.
   */
  protected FragmentDialogOfacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCloseOFACDialog, BaseButtonView btnUpdateInfoOFACDialog,
      ConstraintLayout clChildOFACDialog, ConstraintLayout clRootOFACDialog,
      Guideline gdlLeftOFACDialog, Guideline gdlRightOFACDialog,
      GenericTextView txtBodyVerifyTheAccountHolderInformation,
      GenericTextView txtHeaderAccountHolderVerificationRequired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseOFACDialog = btnCloseOFACDialog;
    this.btnUpdateInfoOFACDialog = btnUpdateInfoOFACDialog;
    this.clChildOFACDialog = clChildOFACDialog;
    this.clRootOFACDialog = clRootOFACDialog;
    this.gdlLeftOFACDialog = gdlLeftOFACDialog;
    this.gdlRightOFACDialog = gdlRightOFACDialog;
    this.txtBodyVerifyTheAccountHolderInformation = txtBodyVerifyTheAccountHolderInformation;
    this.txtHeaderAccountHolderVerificationRequired = txtHeaderAccountHolderVerificationRequired;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null unless the app set one.
   */
  @NonNull
  public static FragmentDialogOfacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogOfacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOfacBinding>inflateInternal(inflater, R.layout.fragment_dialog_ofac, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the top view's parent-dependent layout attributes are not applied until
   * the caller attaches it.
   */
  @NonNull
  public static FragmentDialogOfacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogOfacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogOfacBinding>inflateInternal(inflater, R.layout.fragment_dialog_ofac, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dialog_ofac instead of inflating again.
   */
  public static FragmentDialogOfacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogOfacBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the base class builds; the cast narrows its result
    // to this type.
    return (FragmentDialogOfacBinding)bind(component, view, R.layout.fragment_dialog_ofac);
  }
}
