/*
 * Declares the typed view fields and a bindable fragment reference for the bimonthly auto-payment
 * layout, and leaves the setter to a subclass. Static inflate and bind methods produce instances.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call the base class's inflateInternal or bind with this layout's id.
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
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.modules.payments.autopayment.bimonthly.phone.view.AddEditBimonthlyPaymentFragment;

public abstract class FragmentNewAutoBimonthlyPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextFieldWithRightIcon edtFirstAmount;

  @NonNull
  public final TextFieldWithRightIcon edtFirstPaymentDay;

  @NonNull
  public final TextFieldWithRightIcon edtPaymentMethod;

  @NonNull
  public final TextFieldWithRightIcon edtSecondAmount;

  @NonNull
  public final TextFieldWithRightIcon edtSecondPaymentDay;

  @NonNull
  public final TextFieldWithRightIcon edtSecondPaymentMethod;

  @NonNull
  public final View viewEstimatedCharges;

  /**
   * Bindable fragment reference, written through the subclass setter and read by the getter below;
   * it stays null until set.
   */
  @Bindable
  protected AddEditBimonthlyPaymentFragment mNewAutoBimonthlyBinder;

  /**
   * Stores the already-cast views passed in by the subclass. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected FragmentNewAutoBimonthlyPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextFieldWithRightIcon edtFirstAmount,
      TextFieldWithRightIcon edtFirstPaymentDay, TextFieldWithRightIcon edtPaymentMethod,
      TextFieldWithRightIcon edtSecondAmount, TextFieldWithRightIcon edtSecondPaymentDay,
      TextFieldWithRightIcon edtSecondPaymentMethod, View viewEstimatedCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFirstAmount = edtFirstAmount;
    this.edtFirstPaymentDay = edtFirstPaymentDay;
    this.edtPaymentMethod = edtPaymentMethod;
    this.edtSecondAmount = edtSecondAmount;
    this.edtSecondPaymentDay = edtSecondPaymentDay;
    this.edtSecondPaymentMethod = edtSecondPaymentMethod;
    this.viewEstimatedCharges = viewEstimatedCharges;
  }

  /**
   * The subclass implements this, and its setVariable routes a matching variable id here.
   */
  public abstract void setNewAutoBimonthlyBinder(
      @Nullable AddEditBimonthlyPaymentFragment newAutoBimonthlyBinder);

  @Nullable
  public AddEditBimonthlyPaymentFragment getNewAutoBimonthlyBinder() {
    return mNewAutoBimonthlyBinder;
  }

  /**
   * Passes root and attachToRoot through unchanged and adds the default component.
   */
  @NonNull
  public static FragmentNewAutoBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAutoBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_new_auto_bimonthly_payment by id and returns the binding
    // created for it.
    return ViewDataBinding.<FragmentNewAutoBimonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_auto_bimonthly_payment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, through the two-argument overload.
   */
  @NonNull
  public static FragmentNewAutoBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAutoBimonthlyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<FragmentNewAutoBimonthlyPaymentBinding>inflateInternal(inflater, R.layout.fragment_new_auto_bimonthly_payment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentNewAutoBimonthlyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAutoBimonthlyPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which is cast to this type.
    return (FragmentNewAutoBimonthlyPaymentBinding)bind(component, view, R.layout.fragment_new_auto_bimonthly_payment);
  }
}
