/*
 * Gives typed access to the seven views of the fragment_mfa_confirmation_bottom_sheet layout: two
 * MaterialCardView buttons, two Guidelines, the root ConstraintLayout and two TextViews. It
 * declares no bindable variables. The static inflate and bind overloads all pass that layout
 * resource to the data binding library. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the library supplies the concrete subclass that fills
 * the fields through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zaldevex.residentportal.R;

public abstract class FragmentMfaConfirmationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnKeepEnabled;

  @NonNull
  public final MaterialCardView btnYesDisable;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final TextView txtAdDetails;

  @NonNull
  public final TextView txtAdHeader;

  /**
   * Parameters follow the field names alphabetically; both MaterialCardView and both TextView
   * parameters share a type, so swapping a pair still compiles but binds the wrong view.
   */
  protected FragmentMfaConfirmationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnKeepEnabled, MaterialCardView btnYesDisable,
      Guideline gdlLeft, Guideline gdlRight, ConstraintLayout rlRootLayout, TextView txtAdDetails,
      TextView txtAdHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKeepEnabled = btnKeepEnabled;
    this.btnYesDisable = btnYesDisable;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rlRootLayout = rlRootLayout;
    this.txtAdDetails = txtAdDetails;
    this.txtAdHeader = txtAdHeader;
  }

  @NonNull
  public static FragmentMfaConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; use the four-argument form to supply a specific
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMfaConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root and attaches it only when attachToRoot is true, returning
    // the binding typed as this class.
    return ViewDataBinding.<FragmentMfaConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_mfa_confirmation_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMfaConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMfaConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentMfaConfirmationBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_mfa_confirmation_bottom_sheet, null, false, component);
  }

  public static FragmentMfaConfirmationBottomSheetBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMfaConfirmationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result from the library is cast to this type; the layout resource passed here must be
    // the one the view was inflated from.
    return (FragmentMfaConfirmationBottomSheetBinding)bind(component, view, R.layout.fragment_mfa_confirmation_bottom_sheet);
  }
}
