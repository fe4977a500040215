/*
 * Declares the typed view fields and included-layout bindings for the guest profile photo
 * fragment, and the static entry points that create them. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one,
 * which inflate R.layout.fragment_add_guest_profile_photo through inflateInternal. bind follows
 * the same pattern for a view that already exists. Every field is final and assigned once in the
 * constructor, so a concrete subclass must supply each view when it calls super.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;

public abstract class FragmentAddGuestProfilePhotoBinding extends ViewDataBinding {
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
   * A constraint Group lets the views it references be shown or hidden together.
   */
  @NonNull
  public final Group groupSelectPhoto;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views, so their
   * inner views are reached through these fields.
   */
  @NonNull
  public final LayoutAddProfilePhotoButtonsBinding incAddProfilePhotoButtons;

  @NonNull
  public final LayoutAddProfilePhotoHeaderBinding incAddProfilePhotoHeader;

  @NonNull
  public final LayoutErrorBannerBinding incErrorBanner;

  @NonNull
  public final LayoutTakeNewPhotoBinding incTakeNewPhoto;

  protected FragmentAddGuestProfilePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarView, ConstraintLayout clPersonalInfoContainer,
      ConstraintLayout clRootPersonalInfo, FrameLayout flForLoader, Guideline gdlContainerBottom,
      Guideline gdlContainerLeft, Guideline gdlContainerRight, Guideline gdlContainerTop,
      Group groupSelectPhoto, LayoutAddProfilePhotoButtonsBinding incAddProfilePhotoButtons,
      LayoutAddProfilePhotoHeaderBinding incAddProfilePhotoHeader,
      LayoutErrorBannerBinding incErrorBanner, LayoutTakeNewPhotoBinding incTakeNewPhoto) {
    // _localFieldCount tells the base class how many observed slots to reserve before the fields
    // are stored.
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
  }

  @NonNull
  public static FragmentAddGuestProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGuestProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGuestProfilePhotoBinding>inflateInternal(inflater, R.layout.fragment_add_guest_profile_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddGuestProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This path passes no parent, so the inflated view is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGuestProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a standalone view whose caller must add it to a parent.
    return ViewDataBinding.<FragmentAddGuestProfilePhotoBinding>inflateInternal(inflater, R.layout.fragment_add_guest_profile_photo, null, false, component);
  }

  @NonNull
  public static FragmentAddGuestProfilePhotoBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGuestProfilePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, since bind is keyed by
    // the layout id.
    return (FragmentAddGuestProfilePhotoBinding)bind(component, view, R.layout.fragment_add_guest_profile_photo);
  }
}
