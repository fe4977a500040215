/*
 * Declares typed references to the sixteen views of the community device details layout, plus
 * static factories. The factories either inflate R.layout.fragment_community_device_details or
 * bind a view already inflated from it. The constructor takes the resolved views in one fixed
 * order and stores each in a final non-null field, so callers never look views up by id. None of
 * the fields is a nested binding; each is a plain view or a custom component. Factories without a
 * component argument use DataBindingUtil's default component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.entratamation.BaseCircularComponent;
import com.zaldevex.residentportal.common.components.entratamation.CountDownTextView;
import com.zaldevex.residentportal.common.components.entratamation.FavouriteDoorComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentCommunityDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final FavouriteDoorComponent favouriteDoorComponent;

  @NonNull
  public final CountDownTextView idButtonOrange;

  @NonNull
  public final BaseCircularComponent imgDeviceIcon;

  @NonNull
  public final BaseImageView imgDown;

  @NonNull
  public final BaseImageView imgEditNickName;

  @NonNull
  public final LinearLayout linearDevice;

  @NonNull
  public final LinearLayout llDevicesList;

  @NonNull
  public final RelativeLayout nsvLayout;

  /**
   * This and progressBarPdkLoader are two separate loader views of different types, a Material
   * circular indicator and a framework ProgressBar.
   */
  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final ProgressBar progressBarPdkLoader;

  @NonNull
  public final RelativeLayout rLDeviceStatus;

  /**
   * Root of the layout and slot 0 in the subclass; the other fifteen views sit inside it.
   */
  @NonNull
  public final ConstraintLayout sceneRootLayout;

  @NonNull
  public final TextViewBlackPrimary txtDeviceName;

  @NonNull
  public final TextViewBlackPrimary txtDeviceStatus;

  @NonNull
  public final TextView txtViewDeviceLockStatus;

  /**
   * Parameters arrive in alphabetical field order, not layout order. The subclass fills each one
   * from its slot, so adding a view means changing this signature and that call together.
   */
  protected FragmentCommunityDeviceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView,
      FavouriteDoorComponent favouriteDoorComponent, CountDownTextView idButtonOrange,
      BaseCircularComponent imgDeviceIcon, BaseImageView imgDown, BaseImageView imgEditNickName,
      LinearLayout linearDevice, LinearLayout llDevicesList, RelativeLayout nsvLayout,
      CircularProgressIndicator progressBar, ProgressBar progressBarPdkLoader,
      RelativeLayout rLDeviceStatus, ConstraintLayout sceneRootLayout,
      TextViewBlackPrimary txtDeviceName, TextViewBlackPrimary txtDeviceStatus,
      TextView txtViewDeviceLockStatus) {
    // The subclass passes 0 for _localFieldCount, since no observed objects are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.favouriteDoorComponent = favouriteDoorComponent;
    this.idButtonOrange = idButtonOrange;
    this.imgDeviceIcon = imgDeviceIcon;
    this.imgDown = imgDown;
    this.imgEditNickName = imgEditNickName;
    this.linearDevice = linearDevice;
    this.llDevicesList = llDevicesList;
    this.nsvLayout = nsvLayout;
    this.progressBar = progressBar;
    this.progressBarPdkLoader = progressBarPdkLoader;
    this.rLDeviceStatus = rLDeviceStatus;
    this.sceneRootLayout = sceneRootLayout;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceStatus = txtDeviceStatus;
    this.txtViewDeviceLockStatus = txtViewDeviceLockStatus;
  }

  @NonNull
  public static FragmentCommunityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the result is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the device details layout and returns its binding; this deprecated
    // overload lets a caller supply a specific component.
    return ViewDataBinding.<FragmentCommunityDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the views come back detached and without a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentCommunityDeviceDetailsBinding>inflateInternal(inflater, R.layout.fragment_community_device_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentCommunityDeviceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDeviceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result, so the view must have been inflated from the device details layout.
    return (FragmentCommunityDeviceDetailsBinding)bind(component, view, R.layout.fragment_community_device_details);
  }
}
