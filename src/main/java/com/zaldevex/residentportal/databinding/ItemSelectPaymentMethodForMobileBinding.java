/*
 * Declares the view holder for the mobile payment-method item layout: eleven non-null view
 * references plus one bindable binder reference. It also provides static factories that inflate
 * R.layout.item_select_payment_method_for_mobile or bind an existing view. Views are fixed at
 * construction. The binder is changed only through the abstract setter, whose subclass decides
 * what storing it triggers, and it is read back through the getter. Each short factory adds
 * DataBindingUtil's default component and forwards to a form that calls ViewDataBinding's internal
 * inflate or bind and casts the result.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseItemSelectPaymentMethodForMobile;
import com.zaldevex.residentportal.common.components.TextWithImage;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public abstract class ItemSelectPaymentMethodForMobileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectPaymentMethodForMobileParent;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCardForAmex;

  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextViewBlackPrimary txtCardDetail;

  @NonNull
  public final TextViewBlackPrimary txtCardExpire;

  @NonNull
  public final TextViewBlackPrimary txtCardName;

  @NonNull
  public final TextWithImage txtPlaidError;

  @NonNull
  public final TextViewRed txtUnavailable;

  @NonNull
  public final AppCompatTextView txtViewChipDefaultPaymentMethod;

  @Bindable
  protected BaseItemSelectPaymentMethodForMobile mItemSelectPaymentMethodForMobileBinder;

  /**
   * Views arrive in this fixed parameter order. The subclass maps its lookup slots onto it, and
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ItemSelectPaymentMethodForMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectPaymentMethodForMobileParent,
      ImageView imgCard, ImageView imgCardForAmex, LinearLayout imgContainer,
      LinearLayout llContainer, TextViewBlackPrimary txtCardDetail,
      TextViewBlackPrimary txtCardExpire, TextViewBlackPrimary txtCardName,
      TextWithImage txtPlaidError, TextViewRed txtUnavailable,
      AppCompatTextView txtViewChipDefaultPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectPaymentMethodForMobileParent = clSelectPaymentMethodForMobileParent;
    this.imgCard = imgCard;
    this.imgCardForAmex = imgCardForAmex;
    this.imgContainer = imgContainer;
    this.llContainer = llContainer;
    this.txtCardDetail = txtCardDetail;
    this.txtCardExpire = txtCardExpire;
    this.txtCardName = txtCardName;
    this.txtPlaidError = txtPlaidError;
    this.txtUnavailable = txtUnavailable;
    this.txtViewChipDefaultPaymentMethod = txtViewChipDefaultPaymentMethod;
  }

  /**
   * Left abstract so the concrete binding decides how a new binder is stored.
   */
  public abstract void setItemSelectPaymentMethodForMobileBinder(
      @Nullable BaseItemSelectPaymentMethodForMobile ItemSelectPaymentMethodForMobileBinder);

  /**
   * Returns whatever the setter last stored, including null, or null if the setter was never
   * called.
   */
  @Nullable
  public BaseItemSelectPaymentMethodForMobile getItemSelectPaymentMethodForMobileBinder() {
    return mItemSelectPaymentMethodForMobileBinder;
  }

  /**
   * Uses the default component; root supplies layout parameters, and the view is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static ItemSelectPaymentMethodForMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this item's layout id to inflateInternal. component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemSelectPaymentMethodForMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPaymentMethodForMobileBinding>inflateInternal(inflater, R.layout.item_select_payment_method_for_mobile, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller adds the returned root view to its hierarchy.
   */
  @NonNull
  public static ItemSelectPaymentMethodForMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument path with the parent fixed at null and attachToRoot fixed at false.
   */
  @Deprecated
  @NonNull
  public static ItemSelectPaymentMethodForMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPaymentMethodForMobileBinding>inflateInternal(inflater, R.layout.item_select_payment_method_for_mobile, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemSelectPaymentMethodForMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind result is cast to this type, so the view must come from
   * item_select_payment_method_for_mobile.
   */
  @Deprecated
  public static ItemSelectPaymentMethodForMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectPaymentMethodForMobileBinding)bind(component, view, R.layout.item_select_payment_method_for_mobile);
  }
}
