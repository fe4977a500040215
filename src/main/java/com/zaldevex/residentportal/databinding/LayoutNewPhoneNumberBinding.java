/*
 * Base binding for the new phone number layout. It holds eight public final view references, from
 * clPhoneNumber and the country code and number fields to the error text and divider, plus one
 * bindable variable, mPhoneNumberBinder. Subclasses receive the views through the protected
 * constructor and must implement setPhoneNumberBinder; getPhoneNumberBinder only returns the
 * stored field. The static inflate and bind factories all funnel into layout_new_phone_number,
 * with the shorter overloads forwarding DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.PhoneCountryCodeEditText;
import com.zaldevex.residentportal.common.components.PhoneNumberPatternedEditText;
import com.zaldevex.residentportal.common.components.zoomImageview.NewPhoneNumberPatternedEditText;

public abstract class LayoutNewPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final PhoneCountryCodeEditText edtCountryCode;

  @NonNull
  public final PhoneNumberPatternedEditText edtPhoneNumber;

  @NonNull
  public final LinearLayout llDisableView;

  @NonNull
  public final TextView txtOptionalPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPhoneNumberAddressLabel;

  @NonNull
  public final TextView txtPhoneNumberBaseError;

  @NonNull
  public final View vDivider;

  @Bindable
  protected NewPhoneNumberPatternedEditText mPhoneNumberBinder;

  /**
   * Views arrive already cast from the subclass; each becomes a final field and cannot be replaced
   * after construction.
   */
  protected LayoutNewPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoneNumber, PhoneCountryCodeEditText edtCountryCode,
      PhoneNumberPatternedEditText edtPhoneNumber, LinearLayout llDisableView,
      TextView txtOptionalPhoneNumber, AppCompatTextView txtPhoneNumberAddressLabel,
      TextView txtPhoneNumberBaseError, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoneNumber = clPhoneNumber;
    this.edtCountryCode = edtCountryCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.llDisableView = llDisableView;
    this.txtOptionalPhoneNumber = txtOptionalPhoneNumber;
    this.txtPhoneNumberAddressLabel = txtPhoneNumberAddressLabel;
    this.txtPhoneNumberBaseError = txtPhoneNumberBaseError;
    this.vDivider = vDivider;
  }

  /**
   * The implementation in LayoutNewPhoneNumberBindingImpl only stores the value; it does not
   * update any view.
   */
  public abstract void setPhoneNumberBinder(@Nullable NewPhoneNumberPatternedEditText phoneNumberBinder);

  /**
   * Returns null until setPhoneNumberBinder, or setVariable with the matching id, has stored a
   * value.
   */
  @Nullable
  public NewPhoneNumberPatternedEditText getPhoneNumberBinder() {
    return mPhoneNumberBinder;
  }

  @NonNull
  public static LayoutNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the view to root; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNewPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_new_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is created detached.
    return ViewDataBinding.<LayoutNewPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_new_phone_number, null, false, component);
  }

  public static LayoutNewPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding built for a view already inflated from layout_new_phone_number.
    return (LayoutNewPhoneNumberBinding)bind(component, view, R.layout.layout_new_phone_number);
  }
}
