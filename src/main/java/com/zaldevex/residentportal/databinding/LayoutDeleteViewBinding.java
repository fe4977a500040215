/*
 * Declares typed handles for the delete view layout: two small buttons, a linear container and a
 * label. It also provides static factories: inflate builds the views from layout_delete_view, and
 * bind wraps a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the work to the
 * library. The library picks the concrete subclass from the layout variant that was inflated, so
 * callers only see this abstract type.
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
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutDeleteViewBinding extends ViewDataBinding {
  @NonNull
  public final MidSmallMiniButtonView btnCancelDeleteEchcek;

  @NonNull
  public final MidSmallMiniButtonView btnDeleteEcheck;

  @NonNull
  public final LinearLayout llDeleteEcheckView;

  @NonNull
  public final TextViewBlackPrimary txtDeleteEcheckLabel;

  /**
   * The four views come from a subclass that has already found them in the inflated tree. They are
   * stored once and never reassigned.
   */
  protected LayoutDeleteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MidSmallMiniButtonView btnCancelDeleteEchcek, MidSmallMiniButtonView btnDeleteEcheck,
      LinearLayout llDeleteEcheckView, TextViewBlackPrimary txtDeleteEcheckLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelDeleteEchcek = btnCancelDeleteEchcek;
    this.btnDeleteEcheck = btnDeleteEcheck;
    this.llDeleteEcheckView = llDeleteEcheckView;
    this.txtDeleteEcheckLabel = txtDeleteEcheckLabel;
  }

  @NonNull
  public static LayoutDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and attachToRoot controls whether the inflated tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeleteViewBinding>inflateInternal(inflater, R.layout.layout_delete_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeleteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDeleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned root still has to be added to a
    // container by the caller.
    return ViewDataBinding.<LayoutDeleteViewBinding>inflateInternal(inflater, R.layout.layout_delete_view, null, false, component);
  }

  public static LayoutDeleteViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeleteViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must belong to layout_delete_view.
    return (LayoutDeleteViewBinding)bind(component, view, R.layout.layout_delete_view);
  }
}
