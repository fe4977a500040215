/*
 * Holds typed references to the views of the community_pdk_ble_range_setting_dialog layout and
 * offers static ways to get them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and each bind overload ends in ViewDataBinding.bind, so every path reads
 * the same layout. A subclass supplies the views through the protected constructor, which stores
 * them in final fields that never change afterwards. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads that take one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class CommunityPdkBleRangeSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewBle;

  @NonNull
  public final AppCompatImageView appCompatImageViewDoor;

  @NonNull
  public final AppCompatImageView appCompatImageViewMobile;

  @NonNull
  public final BaseButtonView btnBlePdkSetting;

  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final FrameLayout flFilterContainer;

  @NonNull
  public final LinearLayout linearBottomView;

  @NonNull
  public final LinearLayout llExplanationView;

  /**
   * Typed as ConstraintLayout, whatever its prefix suggests, so code that casts it to another
   * layout class will not match.
   */
  @NonNull
  public final ConstraintLayout rlParentLayoutPDkSetting;

  /**
   * Held as an AppCompatSeekBar, so callers can read or set its progress and attach listeners
   * without a cast.
   */
  @NonNull
  public final AppCompatSeekBar seekBarBleRange;

  @NonNull
  public final TextViewBlackPrimary txtViewClosest;

  @NonNull
  public final TextViewBlackPrimary txtViewFurthest;

  @NonNull
  public final TextViewBlackPrimary txtViewGuestDialogueHeader;

  @NonNull
  public final TextViewBlackPrimary txtlblDoorPinRegenerationInstruction;

  /**
   * Views are assigned exactly as passed, with no checks, so the subclass must pass them in this
   * parameter order; _localFieldCount goes to ViewDataBinding and sets how many observable fields
   * the subclass tracks.
   */
  protected CommunityPdkBleRangeSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageViewBle,
      AppCompatImageView appCompatImageViewDoor, AppCompatImageView appCompatImageViewMobile,
      BaseButtonView btnBlePdkSetting, Button btnDialogCancel, FrameLayout flFilterContainer,
      LinearLayout linearBottomView, LinearLayout llExplanationView,
      ConstraintLayout rlParentLayoutPDkSetting, AppCompatSeekBar seekBarBleRange,
      TextViewBlackPrimary txtViewClosest, TextViewBlackPrimary txtViewFurthest,
      TextViewBlackPrimary txtViewGuestDialogueHeader,
      TextViewBlackPrimary txtlblDoorPinRegenerationInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewBle = appCompatImageViewBle;
    this.appCompatImageViewDoor = appCompatImageViewDoor;
    this.appCompatImageViewMobile = appCompatImageViewMobile;
    this.btnBlePdkSetting = btnBlePdkSetting;
    this.btnDialogCancel = btnDialogCancel;
    this.flFilterContainer = flFilterContainer;
    this.linearBottomView = linearBottomView;
    this.llExplanationView = llExplanationView;
    this.rlParentLayoutPDkSetting = rlParentLayoutPDkSetting;
    this.seekBarBleRange = seekBarBleRange;
    this.txtViewClosest = txtViewClosest;
    this.txtViewFurthest = txtViewFurthest;
    this.txtViewGuestDialogueHeader = txtViewGuestDialogueHeader;
    this.txtlblDoorPinRegenerationInstruction = txtlblDoorPinRegenerationInstruction;
  }

  /**
   * root supplies layout parameters for the inflated dialog view, and with attachToRoot true the
   * view is also added to root, following LayoutInflater rules.
   */
  @NonNull
  public static CommunityPdkBleRangeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPdkBleRangeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.community_pdk_ble_range_setting_dialog and returns the result typed as
    // this class; both root and component are marked nullable.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_pdk_ble_range_setting_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the view gets no layout parameters from a container and is not attached, so
   * the caller must place it.
   */
  @NonNull
  public static CommunityPdkBleRangeSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityPdkBleRangeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false explicitly, matching the two-argument public overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.community_pdk_ble_range_setting_dialog, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout; it binds through the default component.
   */
  public static CommunityPdkBleRangeSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityPdkBleRangeSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from community_pdk_ble_range_setting_dialog, the layout id
    // handed to ViewDataBinding.bind.
    return (CommunityPdkBleRangeSettingDialogBinding)bind(component, view, R.layout.community_pdk_ble_range_setting_dialog);
  }
}
