/*
 * Abstract binding for layout_entratamation_base_edit_text that exposes sixteen views of that
 * layout as public final fields. A subclass constructor supplies every view through the protected
 * constructor. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that already exists. All paths
 * resolve the same layout id and cast the result to this type.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutEntratamationBaseEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtBase;

  @NonNull
  public final HorizontalScrollView hsvBaseHintError;

  @NonNull
  public final LinearLayout layoutEmailSuggesstion;

  @NonNull
  public final LinearLayout llBackgroundDisable;

  @NonNull
  public final RelativeLayout rlBaseEditText;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final RelativeLayout rlOptionView;

  @NonNull
  public final TextView txtBaseError;

  @NonNull
  public final TextView txtBaseHint;

  @NonNull
  public final TextView txtBottomOptional;

  @NonNull
  public final TextView txtDidYouKnow;

  @NonNull
  public final TextView txtErrorBaseBotttom;

  /**
   * This is the only field typed as the app's TextViewBlackPrimary rather than a platform widget.
   */
  @NonNull
  public final TextViewBlackPrimary txtHiddenText;

  @NonNull
  public final TextView txtOptional;

  @NonNull
  public final TextView txtShowHide;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Stores each view argument in its field in parameter order. _localFieldCount goes to super and
   * sizes the set of observed fields the subclass may track.
   */
  protected LayoutEntratamationBaseEditTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtBase, HorizontalScrollView hsvBaseHintError,
      LinearLayout layoutEmailSuggesstion, LinearLayout llBackgroundDisable,
      RelativeLayout rlBaseEditText, RelativeLayout rlInner, RelativeLayout rlOptionView,
      TextView txtBaseError, TextView txtBaseHint, TextView txtBottomOptional,
      TextView txtDidYouKnow, TextView txtErrorBaseBotttom, TextViewBlackPrimary txtHiddenText,
      TextView txtOptional, TextView txtShowHide, TextView txtUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtBase = edtBase;
    this.hsvBaseHintError = hsvBaseHintError;
    this.layoutEmailSuggesstion = layoutEmailSuggesstion;
    this.llBackgroundDisable = llBackgroundDisable;
    this.rlBaseEditText = rlBaseEditText;
    this.rlInner = rlInner;
    this.rlOptionView = rlOptionView;
    this.txtBaseError = txtBaseError;
    this.txtBaseHint = txtBaseHint;
    this.txtBottomOptional = txtBottomOptional;
    this.txtDidYouKnow = txtDidYouKnow;
    this.txtErrorBaseBotttom = txtErrorBaseBotttom;
    this.txtHiddenText = txtHiddenText;
    this.txtOptional = txtOptional;
    this.txtShowHide = txtShowHide;
    this.txtUpdate = txtUpdate;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
   */
  @NonNull
  public static LayoutEntratamationBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutEntratamationBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEntratamationBaseEditTextBinding>inflateInternal(inflater, R.layout.layout_entratamation_base_edit_text, root, attachToRoot, component);
  }

  /**
   * Builds the binding with no parent view, through the component form below and the default
   * component.
   */
  @NonNull
  public static LayoutEntratamationBaseEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEntratamationBaseEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated view is returned detached.
    return ViewDataBinding.<LayoutEntratamationBaseEditTextBinding>inflateInternal(inflater, R.layout.layout_entratamation_base_edit_text, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static LayoutEntratamationBaseEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEntratamationBaseEditTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned for this layout id is cast down to this class.
    return (LayoutEntratamationBaseEditTextBinding)bind(component, view, R.layout.layout_entratamation_base_edit_text);
  }
}
