/*
 * Defines handles for a personal information photo header: an avatar image, a placeholder image
 * and an add-photo text. It also holds two bindable click targets, one typed as the phone fragment
 * and one as the tablet fragment, and static inflate and bind entry points that all name one
 * layout resource. The setters are abstract. LayoutPersonalInfoPhotoHeaderBindingImpl routes
 * clicks to the phone fragment, while the Sw600dp and Sw720dp subclasses route them to the tablet
 * fragment, and each subclass only stores the variable it does not use. Both variables can be set
 * on any subclass, but only one of them affects what a click does.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CircleImageView;
import com.zaldevex.residentportal.modules.myaccount.phone.view.PersonalInformationFragment;
import com.zaldevex.residentportal.modules.myaccount.tablet.view.PersonalInformationTabletFragment;

public abstract class LayoutPersonalInfoPhotoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgvAvatarPlaceholder;

  @NonNull
  public final AppCompatTextView txtAddProfilePhoto;

  /**
   * In LayoutPersonalInfoPhotoHeaderBindingImpl this is read at click time, so it may be set or
   * replaced after the views are bound. If it is null, those clicks do nothing.
   */
  @Bindable
  protected PersonalInformationFragment mPersonalInfoBinder;

  /**
   * Counterpart read at click time by the Sw600dp and Sw720dp subclasses. If it is null there,
   * clicks do nothing.
   */
  @Bindable
  protected PersonalInformationTabletFragment mPersonalInfoBinderTablet;

  /**
   * The subclasses pass the avatar from slot 1, the placeholder from slot 3 and the add-photo text
   * from slot 2, in this parameter order.
   */
  protected LayoutPersonalInfoPhotoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgAvatar, AppCompatImageView imgvAvatarPlaceholder,
      AppCompatTextView txtAddProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgvAvatarPlaceholder = imgvAvatarPlaceholder;
    this.txtAddProfilePhoto = txtAddProfilePhoto;
  }

  /**
   * Abstract, so that each subclass decides whether setting the value flags a change, notifies and
   * requests a rebind, or just stores it.
   */
  public abstract void setPersonalInfoBinder(@Nullable PersonalInformationFragment PersonalInfoBinder);

  @Nullable
  public PersonalInformationFragment getPersonalInfoBinder() {
    return mPersonalInfoBinder;
  }

  public abstract void setPersonalInfoBinderTablet(
      @Nullable PersonalInformationTabletFragment PersonalInfoBinderTablet);

  @Nullable
  public PersonalInformationTabletFragment getPersonalInfoBinderTablet() {
    return mPersonalInfoBinderTablet;
  }

  @NonNull
  public static LayoutPersonalInfoPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the header is inflated against
    // root's layout parameters but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalInfoPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is the only thing that ties the inflated hierarchy to this binding type.
    return ViewDataBinding.<LayoutPersonalInfoPhotoHeaderBinding>inflateInternal(inflater, R.layout.layout_personal_info_photo_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPersonalInfoPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPersonalInfoPhotoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the header in a container
    // itself.
    return ViewDataBinding.<LayoutPersonalInfoPhotoHeaderBinding>inflateInternal(inflater, R.layout.layout_personal_info_photo_header, null, false, component);
  }

  public static LayoutPersonalInfoPhotoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPersonalInfoPhotoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup builds for the view. The result is cast to
    // this abstract type.
    return (LayoutPersonalInfoPhotoHeaderBinding)bind(component, view, R.layout.layout_personal_info_photo_header);
  }
}
