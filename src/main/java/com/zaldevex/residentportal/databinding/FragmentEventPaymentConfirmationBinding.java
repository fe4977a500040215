/*
 * Gives typed access to the views of fragment_event_payment_confirmation, either by inflating that
 * layout or by attaching to an already inflated tree. Static factories route to
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the forms without a
 * component use DataBindingUtil's default. incBottomView holds a nested binding for an included
 * layout rather than a view, so that layout's views are reached through it.
 * FragmentEventPaymentConfirmationBindingImpl locates everything and passes it to the protected
 * constructor, which stores each item in a final public field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.InfoBannerView;
import com.zaldevex.residentportal.common.components.TitleTextview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract; a concrete subclass such as FragmentEventPaymentConfirmationBindingImpl supplies the
 * views and runs the binding pass.
 */
public abstract class FragmentEventPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBarEventConfirmation;

  /**
   * Not the layout root. The subclass fills it from slot 1, which also contains the included
   * layout, while the root sits in slot 0 and is kept only in the subclass.
   */
  @NonNull
  public final ConstraintLayout clPaymentConfirmation;

  @NonNull
  public final FrameLayout flLoaderForEventPaymentConfirmation;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final AppCompatImageView imgDownloadPDF;

  /**
   * A binding object, not a view; its views are reached through its own fields. The subclass
   * forwards invalidation, pending checks, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final LayoutPaymentConfirmationCancelViewBinding incBottomView;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final NestedScrollView svEventConfirmation;

  @NonNull
  public final TextView txtDivider;

  @NonNull
  public final TextViewBlackPrimary txtEventLabel;

  @NonNull
  public final TextViewBlackPrimary txtEventName;

  @NonNull
  public final TextViewBlackPrimary txtId;

  @NonNull
  public final TextViewBlackPrimary txtPDF;

  @NonNull
  public final TextViewBlackPrimary txtPaymentId;

  @NonNull
  public final TitleTextview txtTitle;

  @NonNull
  public final TextView txtTitleBorder;

  @NonNull
  public final TextViewBlackPrimary txtTotal;

  @NonNull
  public final TextViewBlackPrimary txtTotalAmount;

  @NonNull
  public final TextView txtTotalDivider;

  @NonNull
  public final InfoBannerView viewDisclaimerInfoBanner;

  /**
   * Assigns each argument to the field of the same name. _localFieldCount is the number of
   * observable fields the subclass tracks; FragmentEventPaymentConfirmationBindingImpl passes 1,
   * which it uses for incBottomView.
   */
  protected FragmentEventPaymentConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBarEventConfirmation,
      ConstraintLayout clPaymentConfirmation, FrameLayout flLoaderForEventPaymentConfirmation,
      Guideline gdlLeft, Guideline gdlRight, AppCompatImageView imgDownloadPDF,
      LayoutPaymentConfirmationCancelViewBinding incBottomView, ErrorBannerView incErrorBanner,
      NestedScrollView svEventConfirmation, TextView txtDivider, TextViewBlackPrimary txtEventLabel,
      TextViewBlackPrimary txtEventName, TextViewBlackPrimary txtId, TextViewBlackPrimary txtPDF,
      TextViewBlackPrimary txtPaymentId, TitleTextview txtTitle, TextView txtTitleBorder,
      TextViewBlackPrimary txtTotal, TextViewBlackPrimary txtTotalAmount, TextView txtTotalDivider,
      InfoBannerView viewDisclaimerInfoBanner) {
    // Java requires the super call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarEventConfirmation = actionBarEventConfirmation;
    this.clPaymentConfirmation = clPaymentConfirmation;
    this.flLoaderForEventPaymentConfirmation = flLoaderForEventPaymentConfirmation;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.imgDownloadPDF = imgDownloadPDF;
    this.incBottomView = incBottomView;
    this.incErrorBanner = incErrorBanner;
    this.svEventConfirmation = svEventConfirmation;
    this.txtDivider = txtDivider;
    this.txtEventLabel = txtEventLabel;
    this.txtEventName = txtEventName;
    this.txtId = txtId;
    this.txtPDF = txtPDF;
    this.txtPaymentId = txtPaymentId;
    this.txtTitle = txtTitle;
    this.txtTitleBorder = txtTitleBorder;
    this.txtTotal = txtTotal;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalDivider = txtTotalDivider;
    this.viewDisclaimerInfoBanner = viewDisclaimerInfoBanner;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentEventPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflateInternal calls must name fragment_event_payment_confirmation, or the two
    // inflating paths would build different layouts.
    return ViewDataBinding.<FragmentEventPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_event_payment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the component form below passes a null root and false for
   * attachToRoot.
   */
  @NonNull
  public static FragmentEventPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEventPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_event_payment_confirmation, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_event_payment_confirmation, which is
   * expected to be that layout's root.
   */
  public static FragmentEventPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventPaymentConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base helper.
    return (FragmentEventPaymentConfirmationBinding)bind(component, view, R.layout.fragment_event_payment_confirmation);
  }
}
