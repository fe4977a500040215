/*
 * Exposes typed, non-null references to the six views of the auto payment summary list item
 * layout. It also offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin hands the layout resource to
 * ViewDataBinding, which builds the concrete subclass whose constructor fills the view fields
 * once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutAutoPaymentSummaryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfoImage;

  @NonNull
  public final AppCompatImageView ivSuffixImage;

  @NonNull
  public final TextViewBlackPrimary tvMaxPaymentAmountLabel;

  @NonNull
  public final TextViewBlackPrimary tvOptionalLabel;

  @NonNull
  public final TextViewBlackPrimary tvPrefix;

  @NonNull
  public final TextViewBlackPrimary tvSuffix;

  /**
   * Receives views a subclass has already located and stores them in the final fields;
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutAutoPaymentSummaryListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfoImage, AppCompatImageView ivSuffixImage,
      TextViewBlackPrimary tvMaxPaymentAmountLabel, TextViewBlackPrimary tvOptionalLabel,
      TextViewBlackPrimary tvPrefix, TextViewBlackPrimary tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoImage = ivInfoImage;
    this.ivSuffixImage = ivSuffixImage;
    this.tvMaxPaymentAmountLabel = tvMaxPaymentAmountLabel;
    this.tvOptionalLabel = tvOptionalLabel;
    this.tvPrefix = tvPrefix;
    this.tvSuffix = tvSuffix;
  }

  @NonNull
  public static LayoutAutoPaymentSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater build layout params from the parent even when attachToRoot
    // is false, which list items rely on before a container adds them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoPaymentSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAutoPaymentSummaryListItemBinding>inflateInternal(inflater, R.layout.layout_auto_payment_summary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAutoPaymentSummaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAutoPaymentSummaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container itself.
    return ViewDataBinding.<LayoutAutoPaymentSummaryListItemBinding>inflateInternal(inflater, R.layout.layout_auto_payment_summary_list_item, null, false, component);
  }

  public static LayoutAutoPaymentSummaryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAutoPaymentSummaryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the base bind resolves the binding class
    // from the layout id given here; the cast then matches.
    return (LayoutAutoPaymentSummaryListItemBinding)bind(component, view, R.layout.layout_auto_payment_summary_list_item);
  }
}
