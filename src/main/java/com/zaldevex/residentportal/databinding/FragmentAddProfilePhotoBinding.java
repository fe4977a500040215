/*
 * Abstract binding for the profile-photo layout. It holds the layout's views, three nested
 * bindings for other layouts, and one bindable variable of type AddProfilePhotoFragment. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_add_profile_photo. The setter for the variable is
 * abstract, so storing the fragment and any rebinding that follows are left to a subclass, while
 * the getter here reads the field directly.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.CustomNestedScrollView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.modules.myaccount.phone.view.AddProfilePhotoFragment;

public abstract class FragmentAddProfilePhotoBinding extends ViewDataBinding {
  @Bindable
  protected AddProfilePhotoFragment mAddProfilePhotoBinder;

  @NonNull
  public final ActionBarView actionBarView;

  @NonNull
  public final ConstraintLayout clPersonalInfoContainer;

  @NonNull
  public final ConstraintLayout clRootPersonalInfo;

  @NonNull
  public final FrameLayout flForLoader;

  @NonNull
  public final Guideline gdlContainerBottom;

  @NonNull
  public final Guideline gdlContainerLeft;

  @NonNull
  public final Guideline gdlContainerRight;

  @NonNull
  public final Guideline gdlContainerTop;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so one change
   * hides or shows each of them together.
   */
  @NonNull
  public final Group groupSelectPhoto;

  /**
   * This is a nested binding object, not a view: its views are reached through its own fields, and
   * it has its own root.
   */
  @NonNull
  public final LayoutAddProfilePhotoButtonsBinding incAddProfilePhotoButtons;

  @NonNull
  public final LayoutAddProfilePhotoHeaderBinding incAddProfilePhotoHeader;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final LayoutTakeNewPhotoBinding incTakeNewPhoto;

  @NonNull
  public final CustomNestedScrollView nsvPersonalInfoContainer;

  /**
   * Views arrive sorted by field name. The four Guideline parameters share a type, so a swapped
   * pair compiles and runs but attaches the wrong guideline to each field.
   */
  protected FragmentAddProfilePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clPersonalInfoContainer,
      ConstraintLayout clRootPersonalInfo, FrameLayout flForLoader, Guideline gdlContainerBottom,
      Guideline gdlContainerLeft, Guideline gdlContainerRight, Guideline gdlContainerTop,
      Group groupSelectPhoto, LayoutAddProfilePhotoButtonsBinding incAddProfilePhotoButtons,
      LayoutAddProfilePhotoHeaderBinding incAddProfilePhotoHeader, ErrorBannerView incErrorBanner,
      LayoutTakeNewPhotoBinding incTakeNewPhoto, CustomNestedScrollView nsvPersonalInfoContainer) {
    // The base class keeps the component, the root and the count of observable fields it listens
    // to.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarView = actionBarView;
    this.clPersonalInfoContainer = clPersonalInfoContainer;
    this.clRootPersonalInfo = clRootPersonalInfo;
    this.flForLoader = flForLoader;
    this.gdlContainerBottom = gdlContainerBottom;
    this.gdlContainerLeft = gdlContainerLeft;
    this.gdlContainerRight = gdlContainerRight;
    this.gdlContainerTop = gdlContainerTop;
    this.groupSelectPhoto = groupSelectPhoto;
    this.incAddProfilePhotoButtons = incAddProfilePhotoButtons;
    this.incAddProfilePhotoHeader = incAddProfilePhotoHeader;
    this.incErrorBanner = incErrorBanner;
    this.incTakeNewPhoto = incTakeNewPhoto;
    this.nsvPersonalInfoContainer = nsvPersonalInfoContainer;
  }

  /**
   * Abstract, so only the concrete binding returned by inflate or bind can be given the fragment;
   * until then the getter returns null.
   */
  public abstract void setAddProfilePhotoBinder(
      @Nullable AddProfilePhotoFragment addProfilePhotoBinder);

  @Nullable
  public AddProfilePhotoFragment getAddProfilePhotoBinder() {
    return mAddProfilePhotoBinder;
  }

  @NonNull
  public static FragmentAddProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A non-null parent with attachToRoot false supplies
    // layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding that data binding creates for it, cast to
    // this type.
    return ViewDataBinding.<FragmentAddProfilePhotoBinding>inflateInternal(inflater, R.layout.fragment_add_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAddProfilePhotoBinding>inflateInternal(inflater, R.layout.fragment_add_profile_photo, null, false, component);
  }

  public static FragmentAddProfilePhotoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddProfilePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_add_profile_photo, whose id
    // selects the binding class.
    return (FragmentAddProfilePhotoBinding)bind(component, view, R.layout.fragment_add_profile_photo);
  }
}
