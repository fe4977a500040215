/*
 * Declares the typed view holder for the flex-rent popup layout: six view fields set once in the
 * constructor, plus static inflate and bind factories that all use fragment_flex_rent_popup. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take an Object component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class FragmentFlexRentPopupBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCloseFlexRentPopup;

  @NonNull
  public final Guideline gdlLeftFlexRentPopup;

  @NonNull
  public final Guideline gdlRightFlexRentPopup;

  @NonNull
  public final ConstraintLayout rlRootLayout;

  @NonNull
  public final ReSkinGenericTextView txtDescription;

  @NonNull
  public final ReSkinGenericTextView txtHeaderFlexRentPopup;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected FragmentFlexRentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnCloseFlexRentPopup, Guideline gdlLeftFlexRentPopup,
      Guideline gdlRightFlexRentPopup, ConstraintLayout rlRootLayout,
      ReSkinGenericTextView txtDescription, ReSkinGenericTextView txtHeaderFlexRentPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseFlexRentPopup = btnCloseFlexRentPopup;
    this.gdlLeftFlexRentPopup = gdlLeftFlexRentPopup;
    this.gdlRightFlexRentPopup = gdlRightFlexRentPopup;
    this.rlRootLayout = rlRootLayout;
    this.txtDescription = txtDescription;
    this.txtHeaderFlexRentPopup = txtHeaderFlexRentPopup;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root
   * supplies only the layout parameters.
   */
  public static FragmentFlexRentPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlexRentPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFlexRentPopupBinding>inflateInternal(inflater, R.layout.fragment_flex_rent_popup, root, attachToRoot, component);
  }

  public static FragmentFlexRentPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlexRentPopupBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attachment, no parent layout parameters are applied to the
    // inflated root.
    return ViewDataBinding.<FragmentFlexRentPopupBinding>inflateInternal(inflater, R.layout.fragment_flex_rent_popup, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from fragment_flex_rent_popup.
   */
  public static FragmentFlexRentPopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlexRentPopupBinding bind(View view, Object component) {
    return (FragmentFlexRentPopupBinding)bind(component, view, R.layout.fragment_flex_rent_popup);
  }
}
