/*
 * Gives typed access to every view with an id in the fragment_edit_community_pin_lay layout,
 * including an action bar, a PIN regeneration component, a device row with its name text and two
 * image views, and two further text components. Its static factories resolve to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_edit_community_pin_lay.
 * The concrete subclass passes the ten views to the protected constructor, which stores them in
 * final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.TextFieldWithRightIcon;
import com.zaldevex.residentportal.common.components.entratamation.RegeneratePinComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public abstract class FragmentEditCommunityPinLayBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView communityActionBarView;

  @NonNull
  public final ConstraintLayout communityDoorRoot;

  @NonNull
  public final RegeneratePinComponent edtRegenratePin;

  @NonNull
  public final FrameLayout flUpdatePin;

  @NonNull
  public final BaseImageView imgDown;

  @NonNull
  public final BaseImageView imgEditNickName;

  @NonNull
  public final LinearLayout linearDevice;

  @NonNull
  public final TextFieldWithRightIcon tvSaltoKSRemoveCredentialsBtn;

  @NonNull
  public final TextViewRed tvSaltoSpacePinRegenration;

  @NonNull
  public final TextViewBlackPrimary txtDeviceName;

  /**
   * Each parameter matches a field of the same name, in alphabetical order, and the subclass's
   * casts must follow this order exactly. No value is changed on the way in.
   */
  protected FragmentEditCommunityPinLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView communityActionBarView,
      ConstraintLayout communityDoorRoot, RegeneratePinComponent edtRegenratePin,
      FrameLayout flUpdatePin, BaseImageView imgDown, BaseImageView imgEditNickName,
      LinearLayout linearDevice, TextFieldWithRightIcon tvSaltoKSRemoveCredentialsBtn,
      TextViewRed tvSaltoSpacePinRegenration, TextViewBlackPrimary txtDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityActionBarView = communityActionBarView;
    this.communityDoorRoot = communityDoorRoot;
    this.edtRegenratePin = edtRegenratePin;
    this.flUpdatePin = flUpdatePin;
    this.imgDown = imgDown;
    this.imgEditNickName = imgEditNickName;
    this.linearDevice = linearDevice;
    this.tvSaltoKSRemoveCredentialsBtn = tvSaltoKSRemoveCredentialsBtn;
    this.tvSaltoSpacePinRegenration = tvSaltoSpacePinRegenration;
    this.txtDeviceName = txtDeviceName;
  }

  /**
   * Supplies DataBindingUtil's default component, null unless set, and defers to the
   * component-taking overload.
   */
  @NonNull
  public static FragmentEditCommunityPinLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new tree is added to root. If it is not, a non-null root only
   * lends layout parameters. getRoot() on the result is always the layout's top view.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCommunityPinLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCommunityPinLayBinding>inflateInternal(inflater, R.layout.fragment_edit_community_pin_lay, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent. The default component is filled in before delegating.
   */
  @NonNull
  public static FragmentEditCommunityPinLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCommunityPinLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean no parent layout parameters and no attachment, so the caller is
    // responsible for placing the view.
    return ViewDataBinding.<FragmentEditCommunityPinLayBinding>inflateInternal(inflater, R.layout.fragment_edit_community_pin_lay, null, false, component);
  }

  /**
   * Wraps an existing tree inflated from this layout instead of inflating again.
   */
  public static FragmentEditCommunityPinLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCommunityPinLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result. The layout id passed selects this screen's binding.
    return (FragmentEditCommunityPinLayBinding)bind(component, view, R.layout.fragment_edit_community_pin_lay);
  }
}
