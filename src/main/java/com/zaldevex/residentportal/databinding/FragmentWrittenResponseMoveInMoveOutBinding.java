/*
 * Gives typed access to the views of the written-response layout and builds instances of itself
 * from that layout. Each public field holds one view found in the inflated tree, and the
 * constructor only stores what a subclass hands it. Every inflate overload ends in inflateInternal
 * with the same layout resource, and every bind overload ends in ViewDataBinding.bind. Callers
 * therefore either create a new view tree or wrap one already inflated from that layout.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.ExpandedEdittext;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class FragmentWrittenResponseMoveInMoveOutBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final BaseButtonView btnSave;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ExpandedEdittext edtWrittenResponse;

  @NonNull
  public final Guideline gdlLeft;

  @NonNull
  public final Guideline gdlRight;

  @NonNull
  public final ErrorBannerView incErrorBanner;

  @NonNull
  public final TextViewBlackPrimary txtMessage;

  /**
   * Stores each view exactly as passed, so the subclass decides which view goes to which field.
   * _localFieldCount tells the base class how many observed fields it must track.
   */
  protected FragmentWrittenResponseMoveInMoveOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarView actionBar, BaseButtonView btnSave,
      ConstraintLayout clFeedback, ExpandedEdittext edtWrittenResponse, Guideline gdlLeft,
      Guideline gdlRight, ErrorBannerView incErrorBanner, TextViewBlackPrimary txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnSave = btnSave;
    this.clFeedback = clFeedback;
    this.edtWrittenResponse = edtWrittenResponse;
    this.gdlLeft = gdlLeft;
    this.gdlRight = gdlRight;
    this.incErrorBanner = incErrorBanner;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static FragmentWrittenResponseMoveInMoveOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrittenResponseMoveInMoveOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentWrittenResponseMoveInMoveOutBinding>inflateInternal(inflater, R.layout.fragment_written_response_move_in_move_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrittenResponseMoveInMoveOutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrittenResponseMoveInMoveOutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned tree gets no container layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentWrittenResponseMoveInMoveOutBinding>inflateInternal(inflater, R.layout.fragment_written_response_move_in_move_out, null, false, component);
  }

  public static FragmentWrittenResponseMoveInMoveOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrittenResponseMoveInMoveOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this same layout, because the base bind
    // resolves the binding class from the layout resource id.
    return (FragmentWrittenResponseMoveInMoveOutBinding)bind(component, view, R.layout.fragment_written_response_move_in_move_out);
  }
}
