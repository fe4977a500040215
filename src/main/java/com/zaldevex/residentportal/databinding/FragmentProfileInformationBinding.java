/*
 * Exposes the profile-information screen as typed fields, made up of five views plus
 * incPersonalInfo, which is the binding of an included layout rather than a view. The static
 * inflate and bind factories pass R.layout.fragment_profile_information to ViewDataBinding, and
 * the library builds a concrete subclass such as FragmentProfileInformationBindingSw600dpImpl.
 * That subclass fills these fields through the protected constructor. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.CircleImageView;

/**
 * Abstract, so a concrete subclass supplies the view lookup and the rebind logic for the included
 * binding.
 */
public abstract class FragmentProfileInformationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final CircleImageView cimgvProfileImage;

  @NonNull
  public final ConstraintLayout clPersonalInfoContainer;

  @NonNull
  public final ConstraintLayout clRootPersonalInfo;

  @NonNull
  public final AppCompatImageView imgvAvatarPlaceholder;

  /**
   * Holds a whole binding, so the included layout's views are reached through this field's own
   * fields.
   */
  @NonNull
  public final LayoutPersonalInformationBinding incPersonalInfo;

  /**
   * The arguments must arrive in this order. clPersonalInfoContainer and clRootPersonalInfo are
   * both ConstraintLayout, so swapping them would compile but mix up the root and the inner
   * container.
   */
  protected FragmentProfileInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, CircleImageView cimgvProfileImage,
      ConstraintLayout clPersonalInfoContainer, ConstraintLayout clRootPersonalInfo,
      AppCompatImageView imgvAvatarPlaceholder,
      LayoutPersonalInformationBinding incPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.cimgvProfileImage = cimgvProfileImage;
    this.clPersonalInfoContainer = clPersonalInfoContainer;
    this.clRootPersonalInfo = clRootPersonalInfo;
    this.imgvAvatarPlaceholder = imgvAvatarPlaceholder;
    this.incPersonalInfo = incPersonalInfo;
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInformationBinding>inflateInternal(inflater, R.layout.fragment_profile_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileInformationBinding>inflateInternal(inflater, R.layout.fragment_profile_information, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_profile_information, using the default
   * component.
   */
  public static FragmentProfileInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this class.
    return (FragmentProfileInformationBinding)bind(component, view, R.layout.fragment_profile_information);
  }
}
