/*
 * Holds typed references to the address form views inside a container. They are a country
 * selector, three address lines, dependant locality, locality, sorting code, an
 * administrative-area selector and field, and a postal code field. The static inflate and bind
 * methods pass this layout's id to ViewDataBinding, which builds or wraps the tree and returns a
 * concrete subclass. The constructor sets the references once and they are final, so callers read
 * them directly from the binding after inflation.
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
import com.zaldevex.residentportal.common.components.AddressCommonEditText;
import com.zaldevex.residentportal.common.components.PostalCodeEditText;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;

public abstract class LayoutAddressInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootContainer;

  @NonNull
  public final AddressCommonEditText edtAddressLine1;

  @NonNull
  public final AddressCommonEditText edtAddressLine2;

  @NonNull
  public final AddressCommonEditText edtAddressLine3;

  @NonNull
  public final AddressCommonEditText edtAdministrativeArea;

  @NonNull
  public final AddressCommonEditText edtDependantLocality;

  @NonNull
  public final AddressCommonEditText edtLocality;

  @NonNull
  public final PostalCodeEditText edtPostalCode;

  @NonNull
  public final AddressCommonEditText edtSortingCode;

  /**
   * Kept separate from edtAdministrativeArea. The two differ in type: this one is a
   * TextFieldWithRightIcon and the other an AddressCommonEditText.
   */
  @NonNull
  public final TextFieldWithRightIcon txtAdministrativeArea;

  @NonNull
  public final TextFieldWithRightIcon txtSelectCountry;

  /**
   * Seven parameters share the AddressCommonEditText type. A subclass that swaps two of them still
   * compiles but leaves fields pointing at the wrong inputs, so arguments must follow this exact
   * order.
   */
  protected LayoutAddressInputViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootContainer, AddressCommonEditText edtAddressLine1,
      AddressCommonEditText edtAddressLine2, AddressCommonEditText edtAddressLine3,
      AddressCommonEditText edtAdministrativeArea, AddressCommonEditText edtDependantLocality,
      AddressCommonEditText edtLocality, PostalCodeEditText edtPostalCode,
      AddressCommonEditText edtSortingCode, TextFieldWithRightIcon txtAdministrativeArea,
      TextFieldWithRightIcon txtSelectCountry) {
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

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters for the inflated tree.
   */
  @NonNull
  public static LayoutAddressInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAddressInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressInputViewBinding>inflateInternal(inflater, R.layout.layout_address_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned tree is detached and the caller places
   * getRoot() where it is needed.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutAddressInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressInputViewBinding>inflateInternal(inflater, R.layout.layout_address_input_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout using the default component, without inflating
   * again.
   */
  public static LayoutAddressInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAddressInputViewBinding)bind(component, view, R.layout.layout_address_input_view);
  }
}
