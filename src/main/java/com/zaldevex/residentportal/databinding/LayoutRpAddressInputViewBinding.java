/*
 * Exposes the views of an address entry form. These are a root container, eight RPCommonEditText
 * fields for address lines, localities, administrative area, postal code and sorting code, and two
 * RPSelectOptionsView pickers for country and administrative area. A subclass finds the views in
 * the inflated layout and passes them to the constructor, which only assigns the final fields. The
 * static inflate and bind overloads resolve layout_rp_address_input_view, using DataBindingUtil's
 * default component when the caller gives none.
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
import com.zaldevex.residentportal.common.components.RPCommonEditText;
import com.zaldevex.residentportal.common.components.selectOneView.RPSelectOptionsView;

public abstract class LayoutRpAddressInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final RPCommonEditText edtAddressLine1;

  @NonNull
  public final RPCommonEditText edtAddressLine2;

  @NonNull
  public final RPCommonEditText edtAddressLine3;

  /**
   * The administrative area has both this text field and the txtAdministrativeArea picker, each
   * filled from its own view ID.
   */
  @NonNull
  public final RPCommonEditText edtAdministrativeArea;

  @NonNull
  public final RPCommonEditText edtDependantLocality;

  @NonNull
  public final RPCommonEditText edtLocality;

  @NonNull
  public final RPCommonEditText edtPostalCode;

  @NonNull
  public final RPCommonEditText edtSortingCode;

  @NonNull
  public final RPSelectOptionsView txtAdministrativeArea;

  @NonNull
  public final RPSelectOptionsView txtSelectCountry;

  /**
   * Arguments arrive in field declaration order, which need not match the layout's view order;
   * LayoutRpAddressInputViewBindingImpl reads its array slots out of order to fit.
   */
  protected LayoutRpAddressInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootContainer, RPCommonEditText edtAddressLine1,
      RPCommonEditText edtAddressLine2, RPCommonEditText edtAddressLine3,
      RPCommonEditText edtAdministrativeArea, RPCommonEditText edtDependantLocality,
      RPCommonEditText edtLocality, RPCommonEditText edtPostalCode,
      RPCommonEditText edtSortingCode, RPSelectOptionsView txtAdministrativeArea,
      RPSelectOptionsView txtSelectCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootContainer = clRootContainer;
    this.edtAddressLine1 = edtAddressLine1;
    this.edtAddressLine2 = edtAddressLine2;
    this.edtAddressLine3 = edtAddressLine3;
    this.edtAdministrativeArea = edtAdministrativeArea;
    this.edtDependantLocality = edtDependantLocality;
    this.edtLocality = edtLocality;
    this.edtPostalCode = edtPostalCode;
    this.edtSortingCode = edtSortingCode;
    this.txtAdministrativeArea = txtAdministrativeArea;
    this.txtSelectCountry = txtSelectCountry;
  }

  @NonNull
  public static LayoutRpAddressInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpAddressInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding, which builds the concrete binding for that
    // layout id and returns it cast to this type.
    return ViewDataBinding.<LayoutRpAddressInputViewBinding>inflateInternal(inflater, R.layout.layout_rp_address_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpAddressInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpAddressInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout parameters are not resolved against a
    // parent and the caller attaches the view.
    return ViewDataBinding.<LayoutRpAddressInputViewBinding>inflateInternal(inflater, R.layout.layout_rp_address_input_view, null, false, component);
  }

  public static LayoutRpAddressInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRpAddressInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout instead of creating views.
    return (LayoutRpAddressInputViewBinding)bind(component, view, R.layout.layout_rp_address_input_view);
  }
}
