/*
 * Gives typed access to the email field, the preferred-name field and the primary and secondary
 * phone components of the basic personal-info edit layout, and holds one nullable
 * EditPersonalInfoView variable. Every inflate overload ends in inflateInternal with
 * R.layout.layout_edit_personal_info_basic, and bind attaches to a root that is already inflated.
 * A concrete subclass finds the views and passes them to the protected constructor, so each view
 * field is set once and never changes. The binder variable is written only through the abstract
 * setter, and the getter returns it as stored.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CommonEditText;
import com.zaldevex.residentportal.common.components.EditPersonalInfoView;
import com.zaldevex.residentportal.common.components.EmailEditText;
import com.zaldevex.residentportal.common.components.PhoneNumberComponent;

public abstract class LayoutEditPersonalInfoBasicBinding extends ViewDataBinding {
  @NonNull
  public final EmailEditText edtEmail;

  @NonNull
  public final CommonEditText edtPreferredName;

  @NonNull
  public final PhoneNumberComponent viewPrimaryPhone;

  @NonNull
  public final PhoneNumberComponent viewSecondaryPhone;

  @Bindable
  protected EditPersonalInfoView mEditPersonalInfoViewBinder;

  protected LayoutEditPersonalInfoBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmailEditText edtEmail, CommonEditText edtPreferredName, PhoneNumberComponent viewPrimaryPhone,
      PhoneNumberComponent viewSecondaryPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPreferredName = edtPreferredName;
    this.viewPrimaryPhone = viewPrimaryPhone;
    this.viewSecondaryPhone = viewSecondaryPhone;
  }

  public abstract void setEditPersonalInfoViewBinder(@Nullable EditPersonalInfoView editPersonalInfoViewBinder);

  @Nullable
  public EditPersonalInfoView getEditPersonalInfoViewBinder() {
    return mEditPersonalInfoViewBinder;
  }

  @NonNull
  public static LayoutEditPersonalInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so the result matches calling the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params and may be null.
    return ViewDataBinding.<LayoutEditPersonalInfoBasicBinding>inflateInternal(inflater, R.layout.layout_edit_personal_info_basic, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEditPersonalInfoBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalInfoBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditPersonalInfoBasicBinding>inflateInternal(inflater, R.layout.layout_edit_personal_info_basic, null, false, component);
  }

  public static LayoutEditPersonalInfoBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditPersonalInfoBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of layout_edit_personal_info_basic, because bind
    // looks up the binding by that layout id.
    return (LayoutEditPersonalInfoBasicBinding)bind(component, view, R.layout.layout_edit_personal_info_basic);
  }
}
