/*
 * Holds typed references to the four id-bearing views of a small layout, plus static factories to
 * inflate it or attach to an existing view from it. The detail screen binding embeds this type as
 * lbsLayout, and the subclass fills the fields from its mapped array. Every factory passes this
 * layout's resource id to a ViewDataBinding helper, with DataBindingUtil's default component used
 * unless one is given.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.entratamation.SamsungLbsView;
import com.zaldevex.residentportal.common.components.textview.BaseTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutSamsungPoundLbsViewBinding extends ViewDataBinding {
  /**
   * num is typed as the custom SamsungLbsView class rather than a plain view, so that class's own
   * API is reached through this field.
   */
  @NonNull
  public final SamsungLbsView num;

  @NonNull
  public final BaseTextView txtInfo;

  @NonNull
  public final TextViewBlackPrimary txtViewLbs;

  @NonNull
  public final BaseTextView txtViewPound;

  /**
   * Arguments follow the alphabetical order of the field names. txtInfo and txtViewPound share
   * BaseTextView, so a swapped pair would still compile.
   */
  protected LayoutSamsungPoundLbsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SamsungLbsView num, BaseTextView txtInfo,
      TextViewBlackPrimary txtViewLbs, BaseTextView txtViewPound) {
    // The subclass passes 0 here, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
    this.txtInfo = txtInfo;
    this.txtViewLbs = txtViewLbs;
    this.txtViewPound = txtViewPound;
  }

  @NonNull
  public static LayoutSamsungPoundLbsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSamsungPoundLbsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot set to false, the root supplies layout parameters but
    // the view is not added to it.
    return ViewDataBinding.<LayoutSamsungPoundLbsViewBinding>inflateInternal(inflater, R.layout.layout_samsung_pound_lbs_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSamsungPoundLbsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSamsungPoundLbsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the view is returned unattached.
    return ViewDataBinding.<LayoutSamsungPoundLbsViewBinding>inflateInternal(inflater, R.layout.layout_samsung_pound_lbs_view, null, false, component);
  }

  public static LayoutSamsungPoundLbsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSamsungPoundLbsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout resource.
    return (LayoutSamsungPoundLbsViewBinding)bind(component, view, R.layout.layout_samsung_pound_lbs_view);
  }
}
