/*
 * Gives typed access to the views of the dialog_fragment_emergency_maintenance layout and holds
 * one bindable EmergencyMaintenanceDialog reference. The views include two vertical guidelines, a
 * header, a scroll view around the message texts, and two action controls. Callers get an instance
 * from the inflate overloads, which delegate to ViewDataBinding.inflateInternal with this layout's
 * id, or from bind for an already inflated view. The view lookup and the storage of mMBinder come
 * from a subclass such as DialogFragmentEmergencyMaintenanceBindingImpl.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightScrollView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.modules.maintenance.phone.view.EmergencyMaintenanceDialog;

public abstract class DialogFragmentEmergencyMaintenanceBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnContinue;

  /**
   * Typed AppCompatTextView rather than BaseButtonView, unlike btnContinue, so only TextView APIs
   * are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final ConstraintLayout clMaintenanceMessage;

  /**
   * A Guideline only positions constraints for other views and draws nothing itself.
   */
  @NonNull
  public final Guideline gdlVerticalOuterLeft;

  @NonNull
  public final Guideline gdlVerticalOuterRight;

  @NonNull
  public final ImageView imgHeaderLogo;

  @NonNull
  public final LinearLayout llInner;

  @NonNull
  public final CustomMaxHeightScrollView svEmergencyMessage;

  @NonNull
  public final TextViewBlackPrimary txtHeaderMaintenanceMessage;

  @NonNull
  public final TextViewBlackPrimary txtMessage;

  @NonNull
  public final TextViewBlackPrimary txtSubMessage;

  /**
   * This is separate from the root. The root is clMaintenanceMessage, which the subclass takes
   * from bindings[0].
   */
  @NonNull
  public final View view;

  /**
   * Null until setMBinder is called. getMBinder returns whatever was stored last.
   */
  @Bindable
  protected EmergencyMaintenanceDialog mMBinder;

  /**
   * Arguments must arrive in declaration order. Swapping two of the same type, such as the three
   * TextViewBlackPrimary texts, would still compile but attach the wrong views to the fields.
   */
  protected DialogFragmentEmergencyMaintenanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnContinue, AppCompatTextView btnNo,
      ConstraintLayout clMaintenanceMessage, Guideline gdlVerticalOuterLeft,
      Guideline gdlVerticalOuterRight, ImageView imgHeaderLogo, LinearLayout llInner,
      CustomMaxHeightScrollView svEmergencyMessage,
      TextViewBlackPrimary txtHeaderMaintenanceMessage, TextViewBlackPrimary txtMessage,
      TextViewBlackPrimary txtSubMessage, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnNo = btnNo;
    this.clMaintenanceMessage = clMaintenanceMessage;
    this.gdlVerticalOuterLeft = gdlVerticalOuterLeft;
    this.gdlVerticalOuterRight = gdlVerticalOuterRight;
    this.imgHeaderLogo = imgHeaderLogo;
    this.llInner = llInner;
    this.svEmergencyMessage = svEmergencyMessage;
    this.txtHeaderMaintenanceMessage = txtHeaderMaintenanceMessage;
    this.txtMessage = txtMessage;
    this.txtSubMessage = txtSubMessage;
    this.view = view;
  }

  public abstract void setMBinder(@Nullable EmergencyMaintenanceDialog MBinder);

  @Nullable
  public EmergencyMaintenanceDialog getMBinder() {
    return mMBinder;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root.
   */
  @NonNull
  public static DialogFragmentEmergencyMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEmergencyMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmergencyMaintenanceBinding>inflateInternal(inflater, R.layout.dialog_fragment_emergency_maintenance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view itself.
   */
  @NonNull
  public static DialogFragmentEmergencyMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEmergencyMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEmergencyMaintenanceBinding>inflateInternal(inflater, R.layout.dialog_fragment_emergency_maintenance, null, false, component);
  }

  /**
   * Expects a view already inflated from dialog_fragment_emergency_maintenance and uses the
   * default component.
   */
  public static DialogFragmentEmergencyMaintenanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that pass an explicit component. The result of ViewDataBinding.bind is cast to
   * this abstract type.
   */
  @Deprecated
  public static DialogFragmentEmergencyMaintenanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentEmergencyMaintenanceBinding)bind(component, view, R.layout.dialog_fragment_emergency_maintenance);
  }
}
