/*
 * Binds the guest list card and exposes fifteen final references: views for the guest name,
 * relation, door code, door access and scheduled date and time, several image views, a
 * RecyclerView, two ConstraintLayouts and a barrier View. Among them is incDeleteView, a nested
 * LayoutDeleteViewBinding for an included layout rather than a plain view. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with R.layout.component_guest_list_card. The bind
 * overloads attach this type to a view tree inflated elsewhere.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class ComponentGuestListCardBinding extends ViewDataBinding {

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View barrierHeader4;

  @NonNull
  public final ConstraintLayout clItemGuest;

  /**
   * Top view of the card; the subclass fills it from slot 0 of the mapped array, while clItemGuest
   * comes from slot 2.
   */
  @NonNull
  public final ConstraintLayout clRooLayout;

  @NonNull
  public final ImageView imgCanPickupMail;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final ImageView imgHasKeyAccess;

  @NonNull
  public final BaseImageView imgView;

  /**
   * Holds a binding, not a view. Its own views are reached through its fields, and the concrete
   * subclass registers it as a contained binding so its changes reach this card.
   */
  @NonNull
  public final LayoutDeleteViewBinding incDeleteView;

  @NonNull
  public final RecyclerView rvDoorsList;

  @NonNull
  public final TextViewBlackPrimary txtDoorAccess;

  @NonNull
  public final TextViewBlackSecondary txtDoorCode;

  @NonNull
  public final TextViewBlackPrimary txtGuestName;

  @NonNull
  public final TextViewBlackSecondary txtGuestRelation;

  @NonNull
  public final TextViewBlackSecondary txtScheduledDateAndTime;

  /**
   * The parameters are in alphabetical order of the field names. A subclass must pass each mapped
   * view in the matching position, or the casts and field types will not line up.
   */
  protected ComponentGuestListCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View barrierHeader4, ConstraintLayout clItemGuest,
      ConstraintLayout clRooLayout, ImageView imgCanPickupMail, BaseImageView imgDelete,
      BaseImageView imgEdit, ImageView imgHasKeyAccess, BaseImageView imgView,
      LayoutDeleteViewBinding incDeleteView, RecyclerView rvDoorsList,
      TextViewBlackPrimary txtDoorAccess, TextViewBlackSecondary txtDoorCode,
      TextViewBlackPrimary txtGuestName, TextViewBlackSecondary txtGuestRelation,
      TextViewBlackSecondary txtScheduledDateAndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierHeader4 = barrierHeader4;
    this.clItemGuest = clItemGuest;
    this.clRooLayout = clRooLayout;
    this.imgCanPickupMail = imgCanPickupMail;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgHasKeyAccess = imgHasKeyAccess;
    this.imgView = imgView;
    this.incDeleteView = incDeleteView;
    this.rvDoorsList = rvDoorsList;
    this.txtDoorAccess = txtDoorAccess;
    this.txtDoorCode = txtDoorCode;
    this.txtGuestName = txtGuestName;
    this.txtGuestRelation = txtGuestRelation;
    this.txtScheduledDateAndTime = txtScheduledDateAndTime;
  }

  @NonNull
  public static ComponentGuestListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGuestListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, for example inside a RecyclerView adapter, root only supplies
    // layout parameters and the caller adds getRoot() itself.
    return ViewDataBinding.<ComponentGuestListCardBinding>inflateInternal(inflater, R.layout.component_guest_list_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGuestListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComponentGuestListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the card root are not resolved against any
    // container.
    return ViewDataBinding.<ComponentGuestListCardBinding>inflateInternal(inflater, R.layout.component_guest_list_card, null, false, component);
  }

  public static ComponentGuestListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGuestListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup checks the view's layout tag against component_guest_list_card and rejects a
    // view from any other layout.
    return (ComponentGuestListCardBinding)bind(component, view, R.layout.component_guest_list_card);
  }
}
