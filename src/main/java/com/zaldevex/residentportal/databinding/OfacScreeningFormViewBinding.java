/*
 * Declares the binding for the screening form layout, giving typed access to its views. These are
 * a scroll container, two constraint layouts, name and birth-date inputs, two checkboxes, an
 * information banner, an address input and a heading text view. A subclass constructor supplies
 * all twelve views, and the fields stay fixed for the binding's life. Callers create an instance
 * with inflate, which builds a new tree from the fixed layout resource, or with bind, which wraps
 * a tree already inflated from it. Each shorter overload adds DataBindingUtil's default component
 * before delegating.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CheckBoxWithTextview;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.DateComponentEditText;
import com.zaldevex.residentportal.common.components.ItemInformationBanner;
import com.zaldevex.residentportal.common.components.addressview.AddressInputView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

/**
 * No variables or observable fields are declared here, so form logic works directly against these
 * view fields.
 */
public abstract class OfacScreeningFormViewBinding extends ViewDataBinding {
  @NonNull
  public final AddressInputView addressInputOFACView;

  /**
   * The two checkbox fields share a type, so mixing them up still compiles; the subclass decides
   * which view each one holds by argument position.
   */
  @NonNull
  public final CheckBoxWithTextview chkMiddleNameOFAC;

  @NonNull
  public final CheckBoxWithTextview chkSameAsProfileInfo;

  @NonNull
  public final ConstraintLayout clChildRootOFACScreening;

  @NonNull
  public final ConstraintLayout clRootOFACScreening;

  @NonNull
  public final DateComponentEditText edtBirthDateOFAC;

  @NonNull
  public final CommonEditText edtFirstNameOFAC;

  @NonNull
  public final CommonEditText edtLastNameOFAC;

  @NonNull
  public final CommonEditText edtMiddleNameOFAC;

  @NonNull
  public final ItemInformationBanner infoBannerOFAC;

  @NonNull
  public final NestedScrollView nssOFACScreening;

  @NonNull
  public final GenericTextView txtCardHolderInfo;

  /**
   * Arguments are stored in declaration order. Five of them share either the CommonEditText or the
   * CheckBoxWithTextview type, so a swapped argument compiles and quietly puts the wrong view in a
   * field.
   */
  protected OfacScreeningFormViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressInputView addressInputOFACView, CheckBoxWithTextview chkMiddleNameOFAC,
      CheckBoxWithTextview chkSameAsProfileInfo, ConstraintLayout clChildRootOFACScreening,
      ConstraintLayout clRootOFACScreening, DateComponentEditText edtBirthDateOFAC,
      CommonEditText edtFirstNameOFAC, CommonEditText edtLastNameOFAC,
      CommonEditText edtMiddleNameOFAC, ItemInformationBanner infoBannerOFAC,
      NestedScrollView nssOFACScreening, GenericTextView txtCardHolderInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInputOFACView = addressInputOFACView;
    this.chkMiddleNameOFAC = chkMiddleNameOFAC;
    this.chkSameAsProfileInfo = chkSameAsProfileInfo;
    this.clChildRootOFACScreening = clChildRootOFACScreening;
    this.clRootOFACScreening = clRootOFACScreening;
    this.edtBirthDateOFAC = edtBirthDateOFAC;
    this.edtFirstNameOFAC = edtFirstNameOFAC;
    this.edtLastNameOFAC = edtLastNameOFAC;
    this.edtMiddleNameOFAC = edtMiddleNameOFAC;
    this.infoBannerOFAC = infoBannerOFAC;
    this.nssOFACScreening = nssOFACScreening;
    this.txtCardHolderInfo = txtCardHolderInfo;
  }

  @NonNull
  public static OfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the form layout; a non-null root with attachToRoot false supplies layout params
    // without attaching the tree.
    return ViewDataBinding.<OfacScreeningFormViewBinding>inflateInternal(inflater, R.layout.ofac_screening_form_view, root, attachToRoot, component);
  }

  @NonNull
  public static OfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OfacScreeningFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<OfacScreeningFormViewBinding>inflateInternal(inflater, R.layout.ofac_screening_form_view, null, false, component);
  }

  public static OfacScreeningFormViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OfacScreeningFormViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to create for the view, and
    // the result is then cast to this type.
    return (OfacScreeningFormViewBinding)bind(component, view, R.layout.ofac_screening_form_view);
  }
}
