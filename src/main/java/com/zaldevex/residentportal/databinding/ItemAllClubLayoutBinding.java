/*
 * Holds typed references to the views of the item_all_club_layout resource and offers static
 * factories that produce them. A caller gets an instance from inflate, which builds the view tree
 * from that layout, or from bind, which wraps a tree that already exists. Both paths reach
 * ViewDataBinding with R.layout.item_all_club_layout and cast its result to this type. The
 * constructor receives every view once and stores it in a final field, so each reference stays
 * fixed for the life of the binding.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.LinkTextWithImageView;
import com.zaldevex.residentportal.common.components.MidSmallMiniButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.common.components.textview.TextViewRed;

/**
 * Abstract so that ItemAllClubLayoutBindingImpl does the view lookup and hands the results up
 * through the protected constructor; this class only exposes them.
 */
public abstract class ItemAllClubLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier only positions sibling views inside a ConstraintLayout and draws nothing, so these
   * two fields are rarely touched by callers.
   */
  @NonNull
  public final Barrier barrierBelowJoinAndCreateEventAllClubs;

  @NonNull
  public final Barrier barrierBelowLinearLayoutsAllClubs;

  @NonNull
  public final MidSmallMiniButtonView btnCreateEventAllClubs;

  @NonNull
  public final MidSmallMiniButtonView btnJoinAllClubs;

  /**
   * Root view of the item; the subclass takes it from slot 0 of its bindings array rather than
   * from its id table.
   */
  @NonNull
  public final ConstraintLayout clRootItemAllClub;

  @NonNull
  public final LinkTextWithImageView deleteClubLinkAllClub;

  @NonNull
  public final HorizontalScrollView hsvAllClubs;

  @NonNull
  public final AppCompatImageView imgAllClub;

  @NonNull
  public final LinkTextWithImageView leaveClubLinkAllClub;

  @NonNull
  public final LinearLayout llActionButtonFirstRowAllClub;

  @NonNull
  public final LinearLayout llActionButtonSecondRowAllClub;

  @NonNull
  public final LinkTextWithImageView membersLinkAllClub;

  @NonNull
  public final LinkTextWithImageView reportLinkAllClub;

  @NonNull
  public final TextViewBlackPrimary txtClubNameAllClub;

  @NonNull
  public final TextViewBlackPrimary txtCreatedOnAllClub;

  @NonNull
  public final TextViewBlackPrimary txtDescriptionAllClub;

  @NonNull
  public final TextViewRed txtPendingPropertyApprovalAllClubs;

  @NonNull
  public final LinkTextWithImageView viewLinkAllClub;

  /**
   * Parameter order must match the argument order the subclass passes. Several parameters share a
   * type, such as the two Barrier and five LinkTextWithImageView ones, so swapping two of them
   * would still compile but store the wrong view in a field.
   */
  protected ItemAllClubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBelowJoinAndCreateEventAllClubs, Barrier barrierBelowLinearLayoutsAllClubs,
      MidSmallMiniButtonView btnCreateEventAllClubs, MidSmallMiniButtonView btnJoinAllClubs,
      ConstraintLayout clRootItemAllClub, LinkTextWithImageView deleteClubLinkAllClub,
      HorizontalScrollView hsvAllClubs, AppCompatImageView imgAllClub,
      LinkTextWithImageView leaveClubLinkAllClub, LinearLayout llActionButtonFirstRowAllClub,
      LinearLayout llActionButtonSecondRowAllClub, LinkTextWithImageView membersLinkAllClub,
      LinkTextWithImageView reportLinkAllClub, TextViewBlackPrimary txtClubNameAllClub,
      TextViewBlackPrimary txtCreatedOnAllClub, TextViewBlackPrimary txtDescriptionAllClub,
      TextViewRed txtPendingPropertyApprovalAllClubs, LinkTextWithImageView viewLinkAllClub) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // ItemAllClubLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBelowJoinAndCreateEventAllClubs = barrierBelowJoinAndCreateEventAllClubs;
    this.barrierBelowLinearLayoutsAllClubs = barrierBelowLinearLayoutsAllClubs;
    this.btnCreateEventAllClubs = btnCreateEventAllClubs;
    this.btnJoinAllClubs = btnJoinAllClubs;
    this.clRootItemAllClub = clRootItemAllClub;
    this.deleteClubLinkAllClub = deleteClubLinkAllClub;
    this.hsvAllClubs = hsvAllClubs;
    this.imgAllClub = imgAllClub;
    this.leaveClubLinkAllClub = leaveClubLinkAllClub;
    this.llActionButtonFirstRowAllClub = llActionButtonFirstRowAllClub;
    this.llActionButtonSecondRowAllClub = llActionButtonSecondRowAllClub;
    this.membersLinkAllClub = membersLinkAllClub;
    this.reportLinkAllClub = reportLinkAllClub;
    this.txtClubNameAllClub = txtClubNameAllClub;
    this.txtCreatedOnAllClub = txtCreatedOnAllClub;
    this.txtDescriptionAllClub = txtDescriptionAllClub;
    this.txtPendingPropertyApprovalAllClubs = txtPendingPropertyApprovalAllClubs;
    this.viewLinkAllClub = viewLinkAllClub;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout parameters, and when
   * attachToRoot is true the new tree is also added to it.
   */
  @NonNull
  public static ItemAllClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_all_club_layout and returns the binding built for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ItemAllClubLayoutBinding>inflateInternal(inflater, R.layout.item_all_club_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes null and false, so the returned view is
   * neither attached nor given parent layout parameters.
   */
  @NonNull
  public static ItemAllClubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllClubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAllClubLayoutBinding>inflateInternal(inflater, R.layout.item_all_club_layout, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from item_all_club_layout, again with the default
   * component.
   */
  public static ItemAllClubLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllClubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind uses the layout id to decide which binding to build and
    // returns it as a generic binding, so the cast narrows it to this type.
    return (ItemAllClubLayoutBinding)bind(component, view, R.layout.item_all_club_layout);
  }
}
