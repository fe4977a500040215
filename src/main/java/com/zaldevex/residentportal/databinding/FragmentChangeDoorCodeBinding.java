/*
 * Typed holder for the views of the fragment_change_door_code layout. The fields give direct
 * references to the action bar, nickname and number inputs, guest list container, buttons, and two
 * included sub-layout bindings. Callers get an instance from one of the static inflate or bind
 * factories, which all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_change_door_code. The concrete subclass fills every final field once, through
 * the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.entratamation.EditNickNameEditText;
import com.zaldevex.residentportal.common.components.entratamation.NumberEditText;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class FragmentChangeDoorCodeBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final BaseButtonView btnAddGuest;

  @NonNull
  public final BaseButtonView btnSaveDoorCode;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final EditNickNameEditText edtNickname;

  @NonNull
  public final FrameLayout flGetGuestList;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, so its own views are reached
   * through this object's fields; the subclass drives its rebinding from this binding.
   */
  @NonNull
  public final LayoutDeleteViewBinding incDeleteView;

  @NonNull
  public final RecyclerView listGuests;

  @NonNull
  public final RelativeLayout rlGuestList;

  @NonNull
  public final NumberEditText txtDoorCode;

  @NonNull
  public final TextViewBlackPrimary txtDoorName;

  @NonNull
  public final NumberEditText txtGooglePin;

  @NonNull
  public final TextViewBlackSecondary txtGuestName;

  @NonNull
  public final View viewDivider;

  /**
   * Like incDeleteView, this is a nested ViewDataBinding for an included layout, not a View.
   */
  @NonNull
  public final LayoutErrorBannerBinding viewErrorBannerDoorCode;

  /**
   * Receives every view already located and cast by the subclass, in field order. _localFieldCount
   * is the number of observable local fields the base class tracks; the subclass passes 2, one for
   * each included binding.
   */
  protected FragmentChangeDoorCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarView, BaseButtonView btnAddGuest, BaseButtonView btnSaveDoorCode,
      ConstraintLayout clRootLayout, EditNickNameEditText edtNickname,
      FrameLayout flGetGuestList, LinearLayout headerContainer, LayoutDeleteViewBinding incDeleteView,
      RecyclerView listGuests, RelativeLayout rlGuestList, NumberEditText txtDoorCode,
      TextViewBlackPrimary txtDoorName, NumberEditText txtGooglePin,
      TextViewBlackSecondary txtGuestName, View viewDivider,
      LayoutErrorBannerBinding viewErrorBannerDoorCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.btnAddGuest = btnAddGuest;
    this.btnSaveDoorCode = btnSaveDoorCode;
    this.clRootLayout = clRootLayout;
    this.edtNickname = edtNickname;
    this.flGetGuestList = flGetGuestList;
    this.headerContainer = headerContainer;
    this.incDeleteView = incDeleteView;
    this.listGuests = listGuests;
    this.rlGuestList = rlGuestList;
    this.txtDoorCode = txtDoorCode;
    this.txtDoorName = txtDoorName;
    this.txtGooglePin = txtGooglePin;
    this.txtGuestName = txtGuestName;
    this.viewDivider = viewDivider;
    this.viewErrorBannerDoorCode = viewErrorBannerDoorCode;
  }

  @NonNull
  public static FragmentChangeDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
    // false, the root is used only for layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a root end here, so the layout id is named at this point for
    // that path.
    return ViewDataBinding.<FragmentChangeDoorCodeBinding>inflateInternal(inflater, R.layout.fragment_change_door_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeDoorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate that forwards to the two-argument overload, which inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeDoorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeDoorCodeBinding>inflateInternal(inflater, R.layout.fragment_change_door_code, null, false, component);
  }

  public static FragmentChangeDoorCodeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. The view must be the root of
    // fragment_change_door_code, because bind resolves the binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeDoorCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the base bind returns.
    return (FragmentChangeDoorCodeBinding)bind(component, view, R.layout.fragment_change_door_code);
  }
}
