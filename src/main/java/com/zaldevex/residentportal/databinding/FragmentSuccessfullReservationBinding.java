/*
 * Declares the public view of one layout's binding: four final view references filled by the
 * subclass constructor, plus static inflate and bind entry points for the layout resource
 * fragment_successfull_reservation. All of these go through the Android data binding library.
 * Callers use inflate to create the views and bind to attach to a view tree of this layout that
 * already exists.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class FragmentSuccessfullReservationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appImageCompact;

  @NonNull
  public final ConstraintLayout clAmenityReservationSuccessContainer;

  @NonNull
  public final Guideline guidelineSuccess;

  @NonNull
  public final GenericTextView txtSecurePaymentsWithTlsPci;

  /**
   * Only subclasses call this. The base constructor receives the component, the root and the count
   * of observed fields before the view fields are stored.
   */
  protected FragmentSuccessfullReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appImageCompact,
      ConstraintLayout clAmenityReservationSuccessContainer, Guideline guidelineSuccess,
      GenericTextView txtSecurePaymentsWithTlsPci) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appImageCompact = appImageCompact;
    this.clAmenityReservationSuccessContainer = clAmenityReservationSuccessContainer;
    this.guidelineSuccess = guidelineSuccess;
    this.txtSecurePaymentsWithTlsPci = txtSecurePaymentsWithTlsPci;
  }

  @NonNull
  public static FragmentSuccessfullReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfullReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding that the library builds for it, typed
    // to this class.
    return ViewDataBinding.<FragmentSuccessfullReservationBinding>inflateInternal(inflater, R.layout.fragment_successfull_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessfullReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSuccessfullReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view stays detached from any parent.
    return ViewDataBinding.<FragmentSuccessfullReservationBinding>inflateInternal(inflater, R.layout.fragment_successfull_reservation, null, false, component);
  }

  public static FragmentSuccessfullReservationBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessfullReservationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds or creates the binding for the existing view, and the result is cast to
    // this type.
    return (FragmentSuccessfullReservationBinding)bind(component, view, R.layout.fragment_successfull_reservation);
  }
}
