/*
 * Exposes the two buttons of the add-profile-photo layout and carries one bindable variable
 * holding an AddProfilePhotoFragment. Instances come from inflate on
 * layout_add_profile_photo_buttons or from bind on an existing tree. The concrete subclass assigns
 * the buttons and must implement setAddProfilePhotoBinder. getAddProfilePhotoBinder returns
 * whatever mAddProfilePhotoBinder currently holds.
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
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment;

public abstract class LayoutAddProfilePhotoButtonsBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnAddFromCameraRoll;

  @NonNull
  public final BaseButtonView btnTakeNewPhoto;

  @Bindable
  protected AddProfilePhotoFragment mAddProfilePhotoBinder;

  /**
   * Only the buttons are passed in; the fragment variable is not set here.
   */
  protected LayoutAddProfilePhotoButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnAddFromCameraRoll, BaseButtonView btnTakeNewPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromCameraRoll = btnAddFromCameraRoll;
    this.btnTakeNewPhoto = btnTakeNewPhoto;
  }

  /**
   * Implemented by the concrete binding class; callers set the fragment through this method rather
   * than writing the field.
   */
  public abstract void setAddProfilePhotoBinder(@Nullable AddProfilePhotoFragment addProfilePhotoBinder);

  @Nullable
  public AddProfilePhotoFragment getAddProfilePhotoBinder() {
    return mAddProfilePhotoBinder;
  }

  /**
   * Applies the default component, then calls the four-argument overload.
   */
  @NonNull
  public static LayoutAddProfilePhotoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddProfilePhotoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddProfilePhotoButtonsBinding>inflateInternal(inflater, R.layout.layout_add_profile_photo_buttons, root, attachToRoot, component);
  }

  /**
   * Parentless form: inflates detached, with no container.
   */
  @NonNull
  public static LayoutAddProfilePhotoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddProfilePhotoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddProfilePhotoButtonsBinding>inflateInternal(inflater, R.layout.layout_add_profile_photo_buttons, null, false, component);
  }

  /**
   * Wraps views that are already inflated; binding does not set the fragment variable.
   */
  public static LayoutAddProfilePhotoButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddProfilePhotoButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the result is cast to this type.
    return (LayoutAddProfilePhotoButtonsBinding)bind(component, view, R.layout.layout_add_profile_photo_buttons);
  }
}
