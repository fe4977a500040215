/*
 * Gives typed access to the two views of the guest list door card layout: its root
 * ConstraintLayout and the door name text. Every static factory ends in one of two ViewDataBinding
 * calls, both with R.layout.component_guest_list_door_card: inflateInternal builds a new card, and
 * bind attaches to a view already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so each returned binding is a
 * subclass instance that passes the located views to the protected constructor.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class ComponentGuestListDoorCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final TextViewBlackSecondary txtDoorName;

  /**
   * Both view fields are final and set only here.
   */
  protected ComponentGuestListDoorCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRootLayout, TextViewBlackSecondary txtDoorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootLayout = clRootLayout;
    this.txtDoorName = txtDoorName;
  }

  @NonNull
  public static ComponentGuestListDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentGuestListDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, root receives the card only when attachToRoot is true;
    // otherwise it only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.component_guest_list_door_card, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentGuestListDoorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentGuestListDoorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return the card detached and without parent layout params.
    return ViewDataBinding.<ComponentGuestListDoorCardBinding>inflateInternal(inflater, R.layout.component_guest_list_door_card, null, false, component);
  }

  public static ComponentGuestListDoorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComponentGuestListDoorCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view inflated from this card layout. The layout id tells bind which binding type
    // to build, and the cast assumes it is this one.
    return (ComponentGuestListDoorCardBinding)bind(component, view, R.layout.component_guest_list_door_card);
  }
}
