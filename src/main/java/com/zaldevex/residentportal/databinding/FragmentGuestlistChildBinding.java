/*
 * Holds typed references to the nine id-bearing views of the guest list layout (action bar,
 * button, container, frame, two guidelines, list and two text views) and offers static ways to
 * build it. The one- and three-argument inflate calls and bind(View) add DataBindingUtil's default
 * component and forward to their deprecated twins. Those twins give the layout resource to
 * ViewDataBinding, and the concrete subclass supplies the views through the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;

public abstract class FragmentGuestlistChildBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarGuestListDashboardFragment;

  @NonNull
  public final BaseButtonView btnAddGuest;

  @NonNull
  public final ConstraintLayout clGuestListFragment;

  @NonNull
  public final FrameLayout flGetGuestList;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final RecyclerView rvGuestsList;

  @NonNull
  public final TextView txtCustomText;

  @NonNull
  public final TextView txtNoGuests;

  /**
   * The order of the view parameters must match the casts in the subclass; each one is stored in a
   * final field and never reassigned.
   */
  protected FragmentGuestlistChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarView actionBarGuestListDashboardFragment, BaseButtonView btnAddGuest,
      ConstraintLayout clGuestListFragment, FrameLayout flGetGuestList, Guideline gdlLeft,
      Guideline gdlRight, RecyclerView rvGuestsList, TextView txtCustomText, TextView txtNoGuests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarGuestListDashboardFragment = actionBarGuestListDashboardFragment;
    this.btnAddGuest = btnAddGuest;
    this.clGuestListFragment = clGuestListFragment;
    this.flGetGuestList = flGetGuestList;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.rvGuestsList = rvGuestsList;
    this.txtCustomText = txtCustomText;
    this.txtNoGuests = txtNoGuests;
  }

  @NonNull
  public static FragmentGuestlistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the view is added to root only when attachToRoot is true, and root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestlistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuestlistChildBinding>inflateInternal(inflater, R.layout.fragment_guestlist_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuestlistChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form forwards to the overload that passes a null parent with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuestlistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned binding's root is detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<FragmentGuestlistChildBinding>inflateInternal(inflater, R.layout.fragment_guestlist_child, null, false, component);
  }

  public static FragmentGuestlistChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuestlistChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for the fragment_guestlist_child layout around an existing view; the cast
    // assumes the view came from that layout.
    return (FragmentGuestlistChildBinding)bind(component, view, R.layout.fragment_guestlist_child);
  }
}
