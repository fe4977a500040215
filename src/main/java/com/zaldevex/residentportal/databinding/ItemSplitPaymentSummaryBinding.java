/*
 * Exposes the four views of the split payment summary row: a centre guideline, a suffix image, and
 * prefix and suffix texts. inflate builds the row from its layout, and bind wraps an existing
 * tree. Both go through ViewDataBinding, whose concrete subclass sets the final fields once during
 * construction.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ItemSplitPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Guideline gdlCenter;

  @NonNull
  public final AppCompatImageView ivSuffixImage;

  @NonNull
  public final TextViewBlackPrimary tvPrefix;

  @NonNull
  public final TextViewBlackPrimary tvSuffix;

  /**
   * Java requires the super call first. The base stores the component and root and sizes its
   * observable slots from _localFieldCount before the view fields are assigned.
   */
  protected ItemSplitPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline gdlCenter, AppCompatImageView ivSuffixImage, TextViewBlackPrimary tvPrefix,
      TextViewBlackPrimary tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdlCenter = gdlCenter;
    this.ivSuffixImage = ivSuffixImage;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
  }

  /**
   * Three-argument form: fills in the process-wide default component and delegates.
   */
  @NonNull
  public static ItemSplitPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths meet here or in the parentless variant below; the layout id selects
    // item_split_payment_summary.
    return ViewDataBinding.<ItemSplitPaymentSummaryBinding>inflateInternal(inflater, R.layout.item_split_payment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemSplitPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplitPaymentSummaryBinding>inflateInternal(inflater, R.layout.item_split_payment_summary, null, false, component);
  }

  /**
   * Use this when the row's views already exist; no new views are inflated.
   */
  public static ItemSplitPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitPaymentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this type.
    return (ItemSplitPaymentSummaryBinding)bind(component, view, R.layout.item_split_payment_summary);
  }
}
