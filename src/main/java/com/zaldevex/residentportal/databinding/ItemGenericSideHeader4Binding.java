/*
 * Exposes typed references to the eleven id-bearing views of item_generic_side_header4, plus
 * static entry points that create a binding for that layout. Each inflate overload and both bind
 * overloads end in the data binding library. The library inflates the layout, or looks it up on an
 * existing view, and returns a concrete subclass whose constructor fills these final fields.
 * Overloads without a component argument pass DataBindingUtil's default component. Callers
 * normally use the three that are not deprecated.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemGenericSideHeader4Binding extends ViewDataBinding {
  /**
   * The field name follows the view id exactly, so it can only change together with the id in the
   * layout.
   */
  @NonNull
  public final MidSmallMiniButtonView btnCancelDeleteEchcek;

  @NonNull
  public final MidSmallMiniButtonView btnDeleteEcheck;

  @NonNull
  public final BaseImageView imgDelete;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final BaseImageView imgView;

  @NonNull
  public final LinearLayout llDeleteEcheckView;

  @NonNull
  public final TextViewBlackPrimary txtDeleteEcheckLabel;

  @NonNull
  public final TextViewBlackPrimary txtHeader1;

  @NonNull
  public final TextViewBlackPrimary txtHeader2;

  @NonNull
  public final TextViewBlackPrimary txtHeader3;

  @NonNull
  public final TextViewBlackPrimary txtHeader4;

  /**
   * The subclass passes the views already cast from its bindings array, in this parameter order,
   * so this order must stay aligned with the subclass's super call.
   */
  protected ItemGenericSideHeader4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnCancelDeleteEchcek, MidSmallMiniButtonView btnDeleteEcheck,
      BaseImageView imgDelete, BaseImageView imgEdit, BaseImageView imgView,
      LinearLayout llDeleteEcheckView, TextViewBlackPrimary txtDeleteEcheckLabel,
      TextViewBlackPrimary txtHeader1, TextViewBlackPrimary txtHeader2,
      TextViewBlackPrimary txtHeader3, TextViewBlackPrimary txtHeader4) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteEchcek = btnCancelDeleteEchcek;
    this.btnDeleteEcheck = btnDeleteEcheck;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.imgView = imgView;
    this.llDeleteEcheckView = llDeleteEcheckView;
    this.txtDeleteEcheckLabel = txtDeleteEcheckLabel;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
    this.txtHeader4 = txtHeader4;
  }

  @NonNull
  public static ItemGenericSideHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual LayoutInflater rule applies: when attachToRoot is false, root only supplies layout
    // params and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericSideHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_generic_side_header4 through the library and returns the binding it
    // builds for that layout with the given component.
    return ViewDataBinding.<ItemGenericSideHeader4Binding>inflateInternal(inflater, R.layout.item_generic_side_header4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericSideHeader4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericSideHeader4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the root and false for attach, giving the detached inflation described above.
    return ViewDataBinding.<ItemGenericSideHeader4Binding>inflateInternal(inflater, R.layout.item_generic_side_header4, null, false, component);
  }

  public static ItemGenericSideHeader4Binding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns a binding over it using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenericSideHeader4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built. The view must come from this layout so that
    // each id lookup finds its view before the cast.
    return (ItemGenericSideHeader4Binding)bind(component, view, R.layout.item_generic_side_header4);
  }
}
