/*
 * Exposes the views of the take-new-photo layout and holds one bindable variable, an
 * AddProfilePhotoFragment. The views are two BaseButtonView buttons, a TouchImageView2 and two
 * title and description views typed only as View. Callers create the binding through the inflate
 * or bind factories, which resolve R.layout.layout_take_new_photo. They then hand the fragment in
 * with setAddProfilePhotoBinder so that the layout can reach it. The setter is abstract, and the
 * concrete subclass stores the value and schedules a rebind.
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
import com.zaldevex.residentportal.common.components.TouchImageView2;
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment;

public abstract class LayoutTakeNewPhotoBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancel;

  @NonNull
  public final BaseButtonView btnSavePhoto;

  @NonNull
  public final TouchImageView2 cimgvProfileImage2;

  /**
   * Typed as plain View, so any text-specific call needs a cast by the caller.
   */
  @NonNull
  public final View txtProfilePhotoDescription2;

  @NonNull
  public final View txtProfilePhotoTitle2;

  /**
   * Written only through the subclass's setter and null until a fragment is set. Button clicks
   * read it when they happen.
   */
  @Bindable
  protected AddProfilePhotoFragment mAddProfilePhotoBinder;

  /**
   * Fields are final and assigned once here from the views the subclass resolved.
   */
  protected LayoutTakeNewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnCancel, BaseButtonView btnSavePhoto, TouchImageView2 cimgvProfileImage2,
      View txtProfilePhotoDescription2, View txtProfilePhotoTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSavePhoto = btnSavePhoto;
    this.cimgvProfileImage2 = cimgvProfileImage2;
    this.txtProfilePhotoDescription2 = txtProfilePhotoDescription2;
    this.txtProfilePhotoTitle2 = txtProfilePhotoTitle2;
  }

  /**
   * Implementations must store the value in mAddProfilePhotoBinder, because
   * getAddProfilePhotoBinder reads that field.
   */
  public abstract void setAddProfilePhotoBinder(@Nullable AddProfilePhotoFragment addProfilePhotoBinder);

  @Nullable
  public AddProfilePhotoFragment getAddProfilePhotoBinder() {
    return mAddProfilePhotoBinder;
  }

  @NonNull
  public static LayoutTakeNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTakeNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless variant below, and both use
    // layout_take_new_photo.
    return ViewDataBinding.<LayoutTakeNewPhotoBinding>inflateInternal(inflater, R.layout.layout_take_new_photo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTakeNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTakeNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is returned unattached.
    return ViewDataBinding.<LayoutTakeNewPhotoBinding>inflateInternal(inflater, R.layout.layout_take_new_photo, null, false, component);
  }

  public static LayoutTakeNewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTakeNewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view's layout is layout_take_new_photo.
    return (LayoutTakeNewPhotoBinding)bind(component, view, R.layout.layout_take_new_photo);
  }
}
