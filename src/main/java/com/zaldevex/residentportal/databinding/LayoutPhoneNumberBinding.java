/*
 * Declares the typed view handles and the PhoneNumberComponent variable for the
 * layout_phone_number layout, plus static factories that either inflate that layout or attach to
 * an already inflated view. Every factory ends in the data binding library's inflateInternal or
 * bind with R.layout.layout_phone_number. The concrete subclass fills the final view fields
 * through the protected constructor. Callers hand over the component with setPhoneNumberBinder,
 * which the subclass implements so that clicks on the address label reach the component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;
import com.zaldevex.residentportal.common.components.PhoneNumberPatternedEditText;

/**
 * Abstract so the view fields and factories can be typed here, while the dirty flags and the
 * binding pass live in LayoutPhoneNumberBindingImpl.
 */
public abstract class LayoutPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final PhoneCountryCodeEditText edtCountryCode;

  @NonNull
  public final PhoneNumberPatternedEditText edtPhoneNumber;

  @NonNull
  public final HorizontalScrollView hsvBaseHintError;

  @NonNull
  public final LinearLayout llDisableView;

  @NonNull
  public final TextView txtBaseError;

  @NonNull
  public final TextView txtOptionalPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPhoneNumberAddressLabel;

  @NonNull
  public final TextView txtPhoneNumberBaseError;

  @NonNull
  public final View vDivider;

  @Bindable
  protected PhoneNumberComponent mPhoneNumberBinder;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's mapped view array and are stored as given.
   */
  protected LayoutPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPhoneNumber, PhoneCountryCodeEditText edtCountryCode,
      PhoneNumberPatternedEditText edtPhoneNumber, HorizontalScrollView hsvBaseHintError,
      LinearLayout llDisableView, TextView txtBaseError, TextView txtOptionalPhoneNumber,
      AppCompatTextView txtPhoneNumberAddressLabel, TextView txtPhoneNumberBaseError,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhoneNumber = clPhoneNumber;
    this.edtCountryCode = edtCountryCode;
    this.edtPhoneNumber = edtPhoneNumber;
    this.hsvBaseHintError = hsvBaseHintError;
    this.llDisableView = llDisableView;
    this.txtBaseError = txtBaseError;
    this.txtOptionalPhoneNumber = txtOptionalPhoneNumber;
    this.txtPhoneNumberAddressLabel = txtPhoneNumberAddressLabel;
    this.txtPhoneNumberBaseError = txtPhoneNumberBaseError;
    this.vDivider = vDivider;
  }

  /**
   * Implementations store the component and schedule a rebind. Null is accepted and leaves later
   * label clicks with nothing to call.
   */
  public abstract void setPhoneNumberBinder(@Nullable PhoneNumberComponent phoneNumberBinder);

  @Nullable
  public PhoneNumberComponent getPhoneNumberBinder() {
    return mPhoneNumberBinder;
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<LayoutPhoneNumberBinding>inflateInternal(inflater, R.layout.layout_phone_number, null, false, component);
  }

  @NonNull
  public static LayoutPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_phone_number, so that the library
    // returns this layout's binding type for that id.
    return (LayoutPhoneNumberBinding)bind(component, view, R.layout.layout_phone_number);
  }
}
