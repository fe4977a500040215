/*
 * Gives typed access to the eight views of the dialog_additional_insureds_people layout: two edit
 * texts, two mini buttons, a header text, two guidelines and the ConstraintLayout root. The root
 * is exposed as the public field rlRootLayout. Callers obtain an instance through inflate or bind,
 * each of which passes this layout's id to the library. The subclass created by the library
 * supplies every view to the protected constructor.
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
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogAdditionalInsuredsPeopleBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCloseAddInsure;

  @NonNull
  public final MidSmallMiniButtonView btnSaveInsured;

  @NonNull
  public final CommonEditText edtFirstNameAddInsure;

  @NonNull
  public final CommonEditText edtSecondNameAddInsure;

  @NonNull
  public final Guideline gdlLeftAdditionalInsured;

  @NonNull
  public final Guideline gdlRightAdditionalInsured;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtHeaderAddInsure;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so any subclass must
   * pass views in exactly this sequence. Swapping the two MidSmallMiniButtonView arguments, or the
   * two CommonEditText arguments, would still compile but point the fields at the wrong views.
   */
  protected DialogAdditionalInsuredsPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MidSmallMiniButtonView btnCloseAddInsure,
      MidSmallMiniButtonView btnSaveInsured, CommonEditText edtFirstNameAddInsure,
      CommonEditText edtSecondNameAddInsure, Guideline gdlLeftAdditionalInsured,
      Guideline gdlRightAdditionalInsured, ConstraintLayout rlRootLayout,
      TextViewBlackPrimary txtHeaderAddInsure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAddInsure = btnCloseAddInsure;
    this.btnSaveInsured = btnSaveInsured;
    this.edtFirstNameAddInsure = edtFirstNameAddInsure;
    this.edtSecondNameAddInsure = edtSecondNameAddInsure;
    this.gdlLeftAdditionalInsured = gdlLeftAdditionalInsured;
    this.gdlRightAdditionalInsured = gdlRightAdditionalInsured;
    this.rlRootLayout = rlRootLayout;
    this.txtHeaderAddInsure = txtHeaderAddInsure;
  }

  @NonNull
  public static DialogAdditionalInsuredsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdditionalInsuredsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given component. Passing a null root and false, as the two-argument
    // overloads do, gives a detached view without parent layout parameters.
    return ViewDataBinding.<DialogAdditionalInsuredsPeopleBinding>inflateInternal(inflater, R.layout.dialog_additional_insureds_people, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdditionalInsuredsPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdditionalInsuredsPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdditionalInsuredsPeopleBinding>inflateInternal(inflater, R.layout.dialog_additional_insureds_people, null, false, component);
  }

  public static DialogAdditionalInsuredsPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdditionalInsuredsPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library instantiates the binding class tied to this layout id.
    return (DialogAdditionalInsuredsPeopleBinding)bind(component, view, R.layout.dialog_additional_insureds_people);
  }
}
