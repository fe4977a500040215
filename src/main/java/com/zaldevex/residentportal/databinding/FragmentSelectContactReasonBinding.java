/*
 * Gives typed field access to the views of the fragment_select_contact_reason layout, plus one
 * bindable ResponsePreferenceFragment reference. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads end in the inherited
 * bind for a view that is already inflated. The forms without a component pass DataBindingUtil's
 * default one. The concrete subclass fills the final view fields through the protected constructor
 * and implements setMBinder, while getMBinder reads the shared protected field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.OtherEmailEdittext;
import com.zaldevex.residentportal.common.components.OtherPhoneNumberEdittext;
import com.zaldevex.residentportal.modules.messages.phone.view.ResponsePreferenceFragment;

public abstract class FragmentSelectContactReasonBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so each keeps pointing at a view
   * of the one inflated layout for the binding's lifetime.
   */
  @NonNull
  public final BackButtonWithText bckBtnWIthTextSelectContactReasonId;

  @NonNull
  public final BaseButtonView btnSendPreference;

  @NonNull
  public final ConstraintLayout clSelectContactReason;

  @NonNull
  public final OtherEmailEdittext edtEmailSelectContactReason;

  @NonNull
  public final OtherPhoneNumberEdittext edtPhoneSelectContactReason;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView rvSelectContactReason;

  /**
   * Null until setMBinder, or setVariable with the mBinder id, stores a fragment, so getMBinder
   * may return null.
   */
  @Bindable
  protected ResponsePreferenceFragment mMBinder;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields to
   * track; the view arguments follow alphabetical field order.
   */
  protected FragmentSelectContactReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackButtonWithText bckBtnWIthTextSelectContactReasonId,
      BaseButtonView btnSendPreference, ConstraintLayout clSelectContactReason,
      OtherEmailEdittext edtEmailSelectContactReason,
      OtherPhoneNumberEdittext edtPhoneSelectContactReason, Guideline gdlLeft, Guideline gdlRight,
      RecyclerView rvSelectContactReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bckBtnWIthTextSelectContactReasonId = bckBtnWIthTextSelectContactReasonId;
    this.btnSendPreference = btnSendPreference;
    this.clSelectContactReason = clSelectContactReason;
    this.edtEmailSelectContactReason = edtEmailSelectContactReason;
    this.edtPhoneSelectContactReason = edtPhoneSelectContactReason;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rvSelectContactReason = rvSelectContactReason;
  }

  public abstract void setMBinder(@Nullable ResponsePreferenceFragment MBinder);

  @Nullable
  public ResponsePreferenceFragment getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static FragmentSelectContactReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentSelectContactReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectContactReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectContactReasonBinding>inflateInternal(inflater, R.layout.fragment_select_contact_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectContactReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectContactReasonBinding>inflateInternal(inflater, R.layout.fragment_select_contact_reason, null, false, component);
  }

  @NonNull
  public static FragmentSelectContactReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library pick the binding class for the view, and the result is cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectContactReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSelectContactReasonBinding)bind(component, view, R.layout.fragment_select_contact_reason);
  }
}
