/*
 * Gives typed access to the nine views of item_amenities that callers work with, including the
 * image, the title, rate, availability and details text, two horizontal scroll containers, a
 * description container and a button. Instances come from inflate, which builds the tree from
 * R.layout.item_amenities, or from bind, which wraps an existing tree. Each short overload fills
 * in DataBindingUtil's default component and delegates to a longer one.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * No public field refers to the root view. ItemAmenitiesBindingImpl keeps it privately, and
 * getRoot from ViewDataBinding returns it.
 */
public abstract class ItemAmenitiesBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnMakeReservation;

  @NonNull
  public final HorizontalScrollView hsvReservationRate;

  @NonNull
  public final HorizontalScrollView hsvReservationTitle;

  @NonNull
  public final AppCompatImageView imgvAmenityImage;

  @NonNull
  public final LinearLayout llDescriptionContainer;

  @NonNull
  public final TextViewBlackPrimary txtReservationAvailability;

  @NonNull
  public final TextViewBlackPrimary txtReservationDetails;

  @NonNull
  public final TextViewBlackPrimary txtReservationRate;

  @NonNull
  public final TextViewBlackPrimary txtReservationTitle;

  /**
   * Parameter order is paired with the argument order in the subclass. The two
   * HorizontalScrollView parameters and the four TextViewBlackPrimary parameters share types, so
   * swapping two of them would compile but store the wrong view.
   */
  protected ItemAmenitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnMakeReservation, HorizontalScrollView hsvReservationRate,
      HorizontalScrollView hsvReservationTitle, AppCompatImageView imgvAmenityImage,
      LinearLayout llDescriptionContainer, TextViewBlackPrimary txtReservationAvailability,
      TextViewBlackPrimary txtReservationDetails, TextViewBlackPrimary txtReservationRate,
      TextViewBlackPrimary txtReservationTitle) {
    // The field count passed here is the number of observable fields ViewDataBinding will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeReservation = btnMakeReservation;
    this.hsvReservationRate = hsvReservationRate;
    this.hsvReservationTitle = hsvReservationTitle;
    this.imgvAmenityImage = imgvAmenityImage;
    this.llDescriptionContainer = llDescriptionContainer;
    this.txtReservationAvailability = txtReservationAvailability;
    this.txtReservationDetails = txtReservationDetails;
    this.txtReservationRate = txtReservationRate;
    this.txtReservationTitle = txtReservationTitle;
  }

  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the new tree joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below, which passes null and false, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmenitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAmenitiesBinding>inflateInternal(inflater, R.layout.item_amenities, null, false, component);
  }

  public static ItemAmenitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAmenitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding picks the binding for the view from the layout id; the cast narrows that
    // generic result to ItemAmenitiesBinding.
    return (ItemAmenitiesBinding)bind(component, view, R.layout.item_amenities);
  }
}
