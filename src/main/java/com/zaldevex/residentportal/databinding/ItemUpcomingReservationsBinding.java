/*
 * Gives typed access to the thirteen views of the item_upcoming_reservations layout: an amenity
 * image, two icon views, five horizontal scroll views and five text views. The protected
 * constructor assigns every field once, and ItemUpcomingReservationsBindingImpl calls it with the
 * views it has looked up. The static factories either inflate a new tree from the layout resource
 * or wrap an existing one. The short forms differ only in adding DataBindingUtil's default
 * component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public abstract class ItemUpcomingReservationsBinding extends ViewDataBinding {
  /**
   * The five HorizontalScrollView fields are separate views from the text fields, so scrolling,
   * visibility or layout can be changed on a container without touching its text view.
   */
  @NonNull
  public final HorizontalScrollView hsvReservationDate;

  @NonNull
  public final HorizontalScrollView hsvReservationPendingStatus;

  @NonNull
  public final HorizontalScrollView hsvReservationPriceTime;

  @NonNull
  public final HorizontalScrollView hsvReservationTime;

  @NonNull
  public final HorizontalScrollView hsvReservationTitle;

  /**
   * Declared as AppCompatImageView, while the two icon fields below use BaseImageView, so the
   * methods available differ between them.
   */
  @NonNull
  public final AppCompatImageView imgvAmenityImage;

  @NonNull
  public final BaseImageView imgvDocumentsIcon;

  @NonNull
  public final BaseImageView imgvTrashIcon;

  @NonNull
  public final TextViewBlackPrimary txtReservationDate;

  /**
   * TextViewRed is the only text field type here that is not TextViewBlackPrimary.
   */
  @NonNull
  public final TextViewRed txtReservationPendingStatus;

  @NonNull
  public final TextViewBlackPrimary txtReservationPriceTime;

  @NonNull
  public final TextViewBlackPrimary txtReservationTime;

  @NonNull
  public final TextViewBlackPrimary txtReservationTitle;

  /**
   * Parameters run in alphabetical order of field name, which differs from layout slot order; the
   * Impl casts each one from its slot, for example hsvReservationDate from slot 4 and
   * txtReservationTitle from slot 3.
   */
  protected ItemUpcomingReservationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView hsvReservationDate,
      HorizontalScrollView hsvReservationPendingStatus, HorizontalScrollView hsvReservationPriceTime,
      HorizontalScrollView hsvReservationTime, HorizontalScrollView hsvReservationTitle,
      AppCompatImageView imgvAmenityImage, BaseImageView imgvDocumentsIcon,
      BaseImageView imgvTrashIcon, TextViewBlackPrimary txtReservationDate,
      TextViewRed txtReservationPendingStatus, TextViewBlackPrimary txtReservationPriceTime,
      TextViewBlackPrimary txtReservationTime, TextViewBlackPrimary txtReservationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvReservationDate = hsvReservationDate;
    this.hsvReservationPendingStatus = hsvReservationPendingStatus;
    this.hsvReservationPriceTime = hsvReservationPriceTime;
    this.hsvReservationTime = hsvReservationTime;
    this.hsvReservationTitle = hsvReservationTitle;
    this.imgvAmenityImage = imgvAmenityImage;
    this.imgvDocumentsIcon = imgvDocumentsIcon;
    this.imgvTrashIcon = imgvTrashIcon;
    this.txtReservationDate = txtReservationDate;
    this.txtReservationPendingStatus = txtReservationPendingStatus;
    this.txtReservationPriceTime = txtReservationPriceTime;
    this.txtReservationTime = txtReservationTime;
    this.txtReservationTitle = txtReservationTitle;
  }

  @NonNull
  public static ItemUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was last stored with
    // DataBindingUtil.setDefaultComponent, which is null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_upcoming_reservations with the given parent and
    // attach flag and returns the binding for the new tree.
    return ViewDataBinding.<ItemUpcomingReservationsBinding>inflateInternal(inflater, R.layout.item_upcoming_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpcomingReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ItemUpcomingReservationsBinding>inflateInternal(inflater, R.layout.item_upcoming_reservations, null, false, component);
  }

  public static ItemUpcomingReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpcomingReservationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an item_upcoming_reservations layout; the layout
    // id selects which binding class is created.
    return (ItemUpcomingReservationsBinding)bind(component, view, R.layout.item_upcoming_reservations);
  }
}
