/*
 * Declares the view holder for the insurance payment-method item layout: ten non-null view
 * references, set once in the constructor, and static factories that either inflate
 * R.layout.item_select_payment_method_for_insurance or bind to a view that already exists. Each
 * short factory forwards to a longer one that passes DataBindingUtil's default component. The long
 * ones reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * result is cast to this type. The concrete subclass does the view lookup and passes the results
 * in.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.TextWithImage;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

public abstract class ItemSelectPaymentMethodForInsuranceBinding extends ViewDataBinding {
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

  /**
   * The subclass supplies every view in this parameter order, which differs from the order of its
   * mapping indices. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemSelectPaymentMethodForInsuranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectPaymentMethodForMobileParent,
      ImageView imgCard, ImageView imgCardForAmex, LinearLayout imgContainer,
      LinearLayout llContainer, TextViewBlackPrimary txtCardDetail,
      TextViewBlackPrimary txtCardExpire, TextViewBlackPrimary txtCardName,
      TextWithImage txtPlaidError, TextViewRed txtUnavailable) {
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
  }

  /**
   * Uses the default component; root only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static ItemSelectPaymentMethodForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with this item's layout id. component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemSelectPaymentMethodForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPaymentMethodForInsuranceBinding>inflateInternal(inflater, R.layout.item_select_payment_method_for_insurance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemSelectPaymentMethodForInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with the parent fixed at null and attachToRoot fixed at false.
   */
  @Deprecated
  @NonNull
  public static ItemSelectPaymentMethodForInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPaymentMethodForInsuranceBinding>inflateInternal(inflater, R.layout.item_select_payment_method_for_insurance, null, false, component);
  }

  /**
   * Binds an existing view from this layout, using the default component.
   */
  public static ItemSelectPaymentMethodForInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, so the view must come from
   * item_select_payment_method_for_insurance for the cast to hold.
   */
  @Deprecated
  public static ItemSelectPaymentMethodForInsuranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSelectPaymentMethodForInsuranceBinding)bind(component, view, R.layout.item_select_payment_method_for_insurance);
  }
}
