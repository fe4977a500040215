/*
 * Exposes the eleven views of layout_donation_details as public final fields. They include a save
 * button, an image, a website row, three text views, a header, a segment control, a plain view and
 * two ConstraintLayouts. Static inflate and bind factories create or attach the binding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one, which call into ViewDataBinding with the layout id. The subclass
 * supplies every view through the protected constructor, and the class declares no bindable
 * variables.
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
import com.zaldevex.residentportal.common.components.BackButtonWithText;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.SegmentComponent;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

@SuppressWarnings("unchecked")
public abstract class LayoutDonationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnSaveDonation;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * Filled from slot 0 by the subclass, so this is the layout's root view and equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView imgCharity;

  @NonNull
  public final LinearLayout llViewWebsite;

  @NonNull
  public final TextViewBlackPrimary txtAmount;

  @NonNull
  public final TextViewBlackSecondary txtCharityName;

  @NonNull
  public final TextViewBlackPrimary txtDetails;

  /**
   * Typed only as View, so code that needs a narrower type must cast it itself.
   */
  @NonNull
  public final View view19;

  @NonNull
  public final BackButtonWithText viewHeader;

  @NonNull
  public final SegmentComponent viewSegment;

  /**
   * Stores each view exactly once. _localFieldCount sizes ViewDataBinding's tracking of observed
   * fields, and the subclass passes 0 because nothing is observed.
   */
  protected LayoutDonationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnSaveDonation, ConstraintLayout clBottomView,
      ConstraintLayout clRootLayout, ImageView imgCharity, LinearLayout llViewWebsite,
      TextViewBlackPrimary txtAmount, TextViewBlackSecondary txtCharityName,
      TextViewBlackPrimary txtDetails, View view19, BackButtonWithText viewHeader,
      SegmentComponent viewSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDonation = btnSaveDonation;
    this.clBottomView = clBottomView;
    this.clRootLayout = clRootLayout;
    this.imgCharity = imgCharity;
    this.llViewWebsite = llViewWebsite;
    this.txtAmount = txtAmount;
    this.txtCharityName = txtCharityName;
    this.txtDetails = txtDetails;
    this.view19 = view19;
    this.viewHeader = viewHeader;
    this.viewSegment = viewSegment;
  }

  /**
   * Inflates with an optional parent, adding the root to it only when attachToRoot is true; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static LayoutDonationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded untouched to inflateInternal together with
   * R.layout.layout_donation_details.
   */
  @Deprecated
  @NonNull
  public static LayoutDonationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDonationDetailsBinding>inflateInternal(inflater, R.layout.layout_donation_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching; the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static LayoutDonationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDonationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDonationDetailsBinding>inflateInternal(inflater, R.layout.layout_donation_details, null, false, component);
  }

  /**
   * Wraps an existing root of layout_donation_details instead of inflating a new one.
   */
  public static LayoutDonationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDonationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding registered for this layout id.
    return (LayoutDonationDetailsBinding)bind(component, view, R.layout.layout_donation_details);
  }
}
