/*
 * Exposes the views of layout_edit_personal_info_address and one bindable variable, an
 * EditPersonalInfoView, which the subclass uses as the target of a click. The static inflate and
 * bind overloads resolve a missing component with DataBindingUtil.getDefaultComponent() and pass
 * the layout id to ViewDataBinding. The variable lives in a protected field: the subclass writes
 * it through the abstract setter, and this class reads it back through the getter.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.EditPersonalInfoView;
import com.zaldevex.residentportal.common.components.addressview.AddressInputView;

@SuppressWarnings("unchecked")
public abstract class LayoutEditPersonalInfoAddressBinding extends ViewDataBinding {
  @NonNull
  public final AddressInputView addressInputView;

  @NonNull
  public final Guideline gdlEditInfoAddressCenter;

  @NonNull
  public final Guideline gdlEditPersonalInfoAddressVertical25;

  @NonNull
  public final BaseImageView imgAlternateMailingAddressInfo;

  @NonNull
  public final AppCompatTextView txtAlternateMailingAddressLabel;

  @Bindable
  protected EditPersonalInfoView mEditPersonalInfoViewBinder;

  /**
   * Assigns each view field once; _localFieldCount sizes ViewDataBinding's tracking of observed
   * fields.
   */
  protected LayoutEditPersonalInfoAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddressInputView addressInputView,
      Guideline gdlEditInfoAddressCenter, Guideline gdlEditPersonalInfoAddressVertical25,
      BaseImageView imgAlternateMailingAddressInfo,
      AppCompatTextView txtAlternateMailingAddressLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInputView = addressInputView;
    this.gdlEditInfoAddressCenter = gdlEditInfoAddressCenter;
    this.gdlEditPersonalInfoAddressVertical25 = gdlEditPersonalInfoAddressVertical25;
    this.imgAlternateMailingAddressInfo = imgAlternateMailingAddressInfo;
    this.txtAlternateMailingAddressLabel = txtAlternateMailingAddressLabel;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies property observers and requests a
   * rebind.
   */
  public abstract void setEditPersonalInfoViewBinder(@Nullable EditPersonalInfoView _editPersonalInfoViewBinder);

  /**
   * Returns null until a binder has been set, or after null has been passed to the setter.
   */
  @Nullable
  public EditPersonalInfoView getEditPersonalInfoViewBinder() {
    return mEditPersonalInfoViewBinder;
  }

  /**
   * Attaches the new root to root only when attachToRoot is true; otherwise root supplies only
   * layout parameters.
   */
  @NonNull
  public static LayoutEditPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEditPersonalInfoAddressBinding>inflateInternal(inflater, R.layout.layout_edit_personal_info_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutEditPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditPersonalInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEditPersonalInfoAddressBinding>inflateInternal(inflater, R.layout.layout_edit_personal_info_address, null, false, component);
  }

  /**
   * Wraps a view that is already the root of layout_edit_personal_info_address.
   */
  public static LayoutEditPersonalInfoAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditPersonalInfoAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (LayoutEditPersonalInfoAddressBinding)bind(component, view, R.layout.layout_edit_personal_info_address);
  }
}
