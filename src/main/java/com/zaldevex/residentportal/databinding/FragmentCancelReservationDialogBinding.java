/*
 * Gives typed, non-null access to the views of the cancel-reservation dialog layout and holds the
 * one variable that layout binds, a CancelReservationDialogFragment. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with fragment_cancel_reservation_dialog. bind wraps a
 * tree that was inflated elsewhere. The shorter overloads only supply DataBindingUtil's default
 * component. A concrete subclass finds the views, passes them to the protected constructor, and
 * implements the setter that stores the fragment and requests a rebind.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.reservableamenties.view.CancelReservationDialogFragment;

/**
 * Exposes one bindable variable, which is read through getCancelReservationBinder and changed only
 * through the abstract setter.
 */
public abstract class FragmentCancelReservationDialogBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnCancelReservation;

  @NonNull
  public final BaseButtonView btnNeverMind;

  @NonNull
  public final ConstraintLayout clInner;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flLoader;

  @NonNull
  public final Guideline gdlHorizontalOuterBottom;

  @NonNull
  public final Guideline gdlHorizontalOuterTop;

  @NonNull
  public final Guideline gdlVerticalInnerLeft;

  @NonNull
  public final Guideline gdlVerticalInnerRight;

  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final HorizontalScrollView hsvCancelReservation;

  @NonNull
  public final TextViewBlackPrimary txtPopupMessageOne;

  @NonNull
  public final TextViewBlackPrimary txtPopupMessageTwo;

  /**
   * Here the banner is a custom view held directly, not a nested binding, so this binding tracks
   * no state inside it.
   */
  @NonNull
  public final ErrorBannerView viewErrorBanner;

  /**
   * Null until the setter runs. The subclass reads it when a button is clicked, and clicks do
   * nothing while it is null.
   */
  @Bindable
  protected CancelReservationDialogFragment mCancelReservationBinder;

  /**
   * Stores the views exactly as given. Six Guidelines, two BaseButtonViews and two
   * TextViewBlackPrimary parameters share types, so a swapped argument would compile yet put the
   * wrong view in a field.
   */
  protected FragmentCancelReservationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnCancelReservation, BaseButtonView btnNeverMind,
      ConstraintLayout clInner, ConstraintLayout clRoot, FrameLayout flLoader,
      Guideline gdlHorizontalOuterBottom, Guideline gdlHorizontalOuterTop,
      Guideline gdlVerticalInnerLeft, Guideline gdlVerticalInnerRight,
      Guideline gdlVerticalOuterLeft, Guideline gdlVerticalOuterRight,
      HorizontalScrollView hsvCancelReservation, TextViewBlackPrimary txtPopupMessageOne,
      TextViewBlackPrimary txtPopupMessageTwo, ErrorBannerView viewErrorBanner) {
    // The concrete subclass passes 0 local fields, because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelReservation = btnCancelReservation;
    this.btnNeverMind = btnNeverMind;
    this.clInner = clInner;
    this.clRoot = clRoot;
    this.flLoader = flLoader;
    this.gdlHorizontalOuterBottom = gdlHorizontalOuterBottom;
    this.gdlHorizontalOuterTop = gdlHorizontalOuterTop;
    this.gdlVerticalInnerLeft = gdlVerticalInnerLeft;
    this.gdlVerticalInnerRight = gdlVerticalInnerRight;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.hsvCancelReservation = hsvCancelReservation;
    this.txtPopupMessageOne = txtPopupMessageOne;
    this.txtPopupMessageTwo = txtPopupMessageTwo;
    this.viewErrorBanner = viewErrorBanner;
  }

  /**
   * The implementation stores the value, marks the binding dirty, fires a property change for the
   * variable and requests a rebind.
   */
  public abstract void setCancelReservationBinder(
      @Nullable CancelReservationDialogFragment cancelReservationBinder);

  @Nullable
  public CancelReservationDialogFragment getCancelReservationBinder() {
    return mCancelReservationBinder;
  }

  @NonNull
  public static FragmentCancelReservationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCancelReservationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentCancelReservationDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_reservation_dialog, null, false, component);
  }

  @NonNull
  public static FragmentCancelReservationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, the root element's layout parameters are resolved against it.
    // attachToRoot decides whether the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCancelReservationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelReservationDialogBinding>inflateInternal(inflater, R.layout.fragment_cancel_reservation_dialog, root, attachToRoot, component);
  }

  public static FragmentCancelReservationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCancelReservationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the fragment_cancel_reservation_dialog layout id, so the view must be
    // the root of a tree inflated from that layout.
    return (FragmentCancelReservationDialogBinding)bind(component, view, R.layout.fragment_cancel_reservation_dialog);
  }
}
