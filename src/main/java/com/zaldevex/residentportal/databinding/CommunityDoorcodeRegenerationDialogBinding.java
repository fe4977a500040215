/*
 * Abstract binding for the community_doorcode_regeneration_dialog layout, exposing its nine views
 * as public final fields. These include a root ConstraintLayout, FrameLayout and LinearLayout
 * containers, three text views, a BaseButtonView and a plain Button. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a root
 * already inflated from it. Each overload without a component argument uses DataBindingUtil's
 * default component. A concrete subclass locates the views and passes them to the protected
 * constructor, so the fields never change after construction.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class CommunityDoorcodeRegenerationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogCancel;

  @NonNull
  public final BaseButtonView btnRegeneratePins;

  @NonNull
  public final FrameLayout flFilterContainer;

  @NonNull
  public final LinearLayout linearBottomView;

  @NonNull
  public final LinearLayout llExplanationView;

  @NonNull
  public final ConstraintLayout rlParentLayout;

  @NonNull
  public final TextViewBlackSecondary txtDoorlist;

  @NonNull
  public final TextViewBlackPrimary txtViewGuestDialogueHeader;

  @NonNull
  public final TextViewBlackPrimary txtlblDoorPinRegenerationInstruction;

  /**
   * Assigns each view parameter to its same-named field. _localFieldCount goes to ViewDataBinding,
   * which sizes its observable-field tracking from it.
   */
  protected CommunityDoorcodeRegenerationDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogCancel, BaseButtonView btnRegeneratePins,
      FrameLayout flFilterContainer, LinearLayout linearBottomView, LinearLayout llExplanationView,
      ConstraintLayout rlParentLayout, TextViewBlackSecondary txtDoorlist,
      TextViewBlackPrimary txtViewGuestDialogueHeader,
      TextViewBlackPrimary txtlblDoorPinRegenerationInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnRegeneratePins = btnRegeneratePins;
    this.flFilterContainer = flFilterContainer;
    this.linearBottomView = linearBottomView;
    this.llExplanationView = llExplanationView;
    this.rlParentLayout = rlParentLayout;
    this.txtDoorlist = txtDoorlist;
    this.txtViewGuestDialogueHeader = txtViewGuestDialogueHeader;
    this.txtlblDoorPinRegenerationInstruction = txtlblDoorPinRegenerationInstruction;
  }

  /**
   * parent gives the root its layout parameters. The root is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static CommunityDoorcodeRegenerationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityDoorcodeRegenerationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.community_doorcode_regeneration_dialog and returns the binding the library
    // creates for it.
    return ViewDataBinding.<CommunityDoorcodeRegenerationDialogBinding>inflateInternal(inflater, R.layout.community_doorcode_regeneration_dialog, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so a caller such as a dialog can attach the root later.
   */
  @NonNull
  public static CommunityDoorcodeRegenerationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommunityDoorcodeRegenerationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give a detached root view.
    return ViewDataBinding.<CommunityDoorcodeRegenerationDialogBinding>inflateInternal(inflater, R.layout.community_doorcode_regeneration_dialog, null, false, component);
  }

  /**
   * The view should be the root of this dialog layout, because the binding is found by that layout
   * id.
   */
  public static CommunityDoorcodeRegenerationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDoorcodeRegenerationDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns the binding for view under this layout id. The cast assumes it is this
    // binding type.
    return (CommunityDoorcodeRegenerationDialogBinding)bind(component, view, R.layout.community_doorcode_regeneration_dialog);
  }
}
