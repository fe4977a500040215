/*
 * Exposes ten views of list_smart_amenities_item_lay as final fields: two buttons, a container, an
 * image, a description container and five text views. The static inflate and bind overloads all
 * resolve through ViewDataBinding using this layout id, and those without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the resolved views to the
 * constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class ListSmartAmenitiesItemLayBinding extends ViewDataBinding {
  public final BaseButtonView btnDevices;

  public final BaseButtonView btnReserve;

  public final ConstraintLayout clItemGuest;

  public final ImageView imgSmartAmenity;

  public final LinearLayout llDescriptionContainer;

  public final TextView textReservationSchedule;

  public final TextView txtAmenityClosed;

  public final TextView txtAmenityDescription;

  public final TextView txtAmenityHeading;

  public final TextView txtAmenitySubHeading;

  /**
   * Parameters come in the order shown, and a subclass must pass each view cast to the matching
   * type. Each field is assigned exactly once and is final, so views cannot be swapped after
   * construction.
   */
  protected ListSmartAmenitiesItemLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnDevices, BaseButtonView btnReserve,
      ConstraintLayout clItemGuest, ImageView imgSmartAmenity, LinearLayout llDescriptionContainer,
      TextView textReservationSchedule, TextView txtAmenityClosed, TextView txtAmenityDescription,
      TextView txtAmenityHeading, TextView txtAmenitySubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDevices = btnDevices;
    this.btnReserve = btnReserve;
    this.clItemGuest = clItemGuest;
    this.imgSmartAmenity = imgSmartAmenity;
    this.llDescriptionContainer = llDescriptionContainer;
    this.textReservationSchedule = textReservationSchedule;
    this.txtAmenityClosed = txtAmenityClosed;
    this.txtAmenityDescription = txtAmenityDescription;
    this.txtAmenityHeading = txtAmenityHeading;
    this.txtAmenitySubHeading = txtAmenitySubHeading;
  }

  @NonNull
  public static ListSmartAmenitiesItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSmartAmenitiesItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout; when a list adapter calls this, it would normally pass its parent
    // with attachToRoot false so the list can attach the row itself.
    return ViewDataBinding.<ListSmartAmenitiesItemLayBinding>inflateInternal(inflater, R.layout.list_smart_amenities_item_lay, root, attachToRoot, component);
  }

  @NonNull
  public static ListSmartAmenitiesItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSmartAmenitiesItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so layout parameters are not taken from any container and the view is left
    // detached.
    return ViewDataBinding.<ListSmartAmenitiesItemLayBinding>inflateInternal(inflater, R.layout.list_smart_amenities_item_lay, null, false, component);
  }

  @NonNull
  public static ListSmartAmenitiesItemLayBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSmartAmenitiesItemLayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from this layout; the general result is cast to this type.
    return (ListSmartAmenitiesItemLayBinding)bind(component, view, R.layout.list_smart_amenities_item_lay);
  }
}
