/*
 * Gives typed access to the views of the item_active_repayment_layout layout. It builds instances
 * either by inflating that layout or by binding to a view that is already inflated. Each public
 * field is final and is set once by the protected constructor, which a subclass calls with the
 * views it found in the hierarchy. The static factories come in pairs: each non-deprecated one
 * adds DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The twin hands
 * the layout id to the ViewDataBinding helpers that do the inflating or the lookup.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

@SuppressWarnings("unchecked")
public abstract class ItemActiveRepaymentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnActiveRepaymentMakePayment;

  @NonNull
  public final HorizontalScrollView hsvActiveRepaymentTitle;

  @NonNull
  public final BaseImageView imgActiveRepaymentsInfo;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentAmount;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentAmountLabel;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentBalance;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentBalanceAmount;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentDue;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentDueDate;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentNextPayment;

  @NonNull
  public final TextViewBlackPrimary txtActiveRepaymentTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The view parameters are sorted by field name, not by their place in the layout, so a subclass
   * must cast each found view into the matching slot. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields it watches.
   */
  protected ItemActiveRepaymentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnActiveRepaymentMakePayment,
      HorizontalScrollView hsvActiveRepaymentTitle, BaseImageView imgActiveRepaymentsInfo,
      TextViewBlackPrimary txtActiveRepaymentAmount,
      TextViewBlackPrimary txtActiveRepaymentAmountLabel,
      TextViewBlackPrimary txtActiveRepaymentBalance,
      TextViewBlackPrimary txtActiveRepaymentBalanceAmount,
      TextViewBlackPrimary txtActiveRepaymentDue, TextViewBlackPrimary txtActiveRepaymentDueDate,
      TextViewBlackPrimary txtActiveRepaymentNextPayment,
      TextViewBlackPrimary txtActiveRepaymentTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActiveRepaymentMakePayment = btnActiveRepaymentMakePayment;
    this.hsvActiveRepaymentTitle = hsvActiveRepaymentTitle;
    this.imgActiveRepaymentsInfo = imgActiveRepaymentsInfo;
    this.txtActiveRepaymentAmount = txtActiveRepaymentAmount;
    this.txtActiveRepaymentAmountLabel = txtActiveRepaymentAmountLabel;
    this.txtActiveRepaymentBalance = txtActiveRepaymentBalance;
    this.txtActiveRepaymentBalanceAmount = txtActiveRepaymentBalanceAmount;
    this.txtActiveRepaymentDue = txtActiveRepaymentDue;
    this.txtActiveRepaymentDueDate = txtActiveRepaymentDueDate;
    this.txtActiveRepaymentNextPayment = txtActiveRepaymentNextPayment;
    this.txtActiveRepaymentTitle = txtActiveRepaymentTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ItemActiveRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_active_repayment_layout and returns the binding built
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ItemActiveRepaymentLayoutBinding>inflateInternal(inflater, R.layout.item_active_repayment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveRepaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached and without parent layout parameters, so
    // the caller must add it to a container.
    return ViewDataBinding.<ItemActiveRepaymentLayoutBinding>inflateInternal(inflater, R.layout.item_active_repayment_layout, null, false, component);
  }

  /**
   * For a view tree that already exists; the layout id used below tells the helper which binding
   * class to build.
   */
  public static ItemActiveRepaymentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActiveRepaymentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_active_repayment_layout.
    return (ItemActiveRepaymentLayoutBinding)bind(component, view, R.layout.item_active_repayment_layout);
  }
}
