/*
 * Declares typed access to the thirteen views of a base edit-text layout. These are two barriers,
 * the main and country-code inputs, the container, three image views, and five text views for
 * hint, error, left label, right label and title. The constructor only stores views a subclass has
 * already located. The static inflate and bind overloads create or attach a binding for
 * layout_rp_base_edit_text. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.ReSkinGenericTextView;

public abstract class LayoutRpBaseEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final Barrier barrierRight;

  @NonNull
  public final AppCompatEditText edtBase;

  @NonNull
  public final AppCompatEditText edtCountryCode;

  @NonNull
  public final ConstraintLayout frameContainer;

  @NonNull
  public final BaseImageView imgCreditCard;

  @NonNull
  public final BaseImageView imgLeftIcon;

  @NonNull
  public final BaseImageView imgRightIcon;

  @NonNull
  public final ReSkinGenericTextView txtBaseHint;

  @NonNull
  public final ReSkinGenericTextView txtError;

  @NonNull
  public final ReSkinGenericTextView txtLeftLabel;

  @NonNull
  public final ReSkinGenericTextView txtRightLabel;

  @NonNull
  public final ReSkinGenericTextView txtTitle;

  /**
   * Parameter order is fixed and same-typed views sit side by side. A subclass that swaps two such
   * arguments, say the left and right labels, still compiles but wires the wrong views.
   */
  protected LayoutRpBaseEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLeft, Barrier barrierRight, AppCompatEditText edtBase,
      AppCompatEditText edtCountryCode, ConstraintLayout frameContainer, BaseImageView imgCreditCard,
      BaseImageView imgLeftIcon, BaseImageView imgRightIcon, ReSkinGenericTextView txtBaseHint,
      ReSkinGenericTextView txtError, ReSkinGenericTextView txtLeftLabel,
      ReSkinGenericTextView txtRightLabel, ReSkinGenericTextView txtTitle) {
    // The local field count tells the base class how many observables it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLeft = barrierLeft;
    this.barrierRight = barrierRight;
    this.edtBase = edtBase;
    this.edtCountryCode = edtCountryCode;
    this.frameContainer = frameContainer;
    this.imgCreditCard = imgCreditCard;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.txtBaseHint = txtBaseHint;
    this.txtError = txtError;
    this.txtLeftLabel = txtLeftLabel;
    this.txtRightLabel = txtRightLabel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutRpBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the work; this one only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil with the given component, which may be
    // null.
    return ViewDataBinding.<LayoutRpBaseEditTextBinding>inflateInternal(inflater, R.layout.layout_rp_base_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRpBaseEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached, so its layout parameters
    // come only from the layout itself.
    return ViewDataBinding.<LayoutRpBaseEditTextBinding>inflateInternal(inflater, R.layout.layout_rp_base_edit_text, null, false, component);
  }

  @NonNull
  public static LayoutRpBaseEditTextBinding bind(@NonNull View view) {
    // Meant for a view already inflated from layout_rp_base_edit_text.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRpBaseEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is paired with the layout id, and the result is cast to this type, so the view must
    // come from that layout.
    return (LayoutRpBaseEditTextBinding)bind(component, view, R.layout.layout_rp_base_edit_text);
  }
}
