/*
 * Declares typed view handles for the comment-feed filter dialog, plus static factories to obtain
 * them. The inflate overloads inflate R.layout.dialog_comment_feed_filter through
 * ViewDataBinding.inflateInternal, using an explicit type argument in place of a cast. bind wraps
 * an existing view and casts the result. All seven fields are final and assigned once by the
 * constructor, so the views they point at stay fixed for the binding's life.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.CustomMaxHeightRecyclerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class DialogCommentFeedFilterBinding extends ViewDataBinding {

  @NonNull
  public final BaseButtonView btnApplyFilterCommentFeed;

  @NonNull
  public final AppCompatTextView btnCancelFilterCommentFeed;

  @NonNull
  public final ConstraintLayout clFilterCommentFeed;

  @NonNull
  public final ConstraintLayout clFilterCommentFeedRoot;

  @NonNull
  public final CustomMaxHeightRecyclerView rvFilterCommentFeed;

  @NonNull
  public final TextViewBlackPrimary txtHeadingFilterCommentFeed;

  /**
   * A plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewDividerFilterCommentFeed;

  /**
   * Only subclasses call this, after they have located the seven views. The argument order here is
   * the contract their casts must follow.
   */
  protected DialogCommentFeedFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnApplyFilterCommentFeed,
      AppCompatTextView btnCancelFilterCommentFeed, ConstraintLayout clFilterCommentFeed,
      ConstraintLayout clFilterCommentFeedRoot, CustomMaxHeightRecyclerView rvFilterCommentFeed,
      TextViewBlackPrimary txtHeadingFilterCommentFeed, View viewDividerFilterCommentFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilterCommentFeed = btnApplyFilterCommentFeed;
    this.btnCancelFilterCommentFeed = btnCancelFilterCommentFeed;
    this.clFilterCommentFeed = clFilterCommentFeed;
    this.clFilterCommentFeedRoot = clFilterCommentFeedRoot;
    this.rvFilterCommentFeed = rvFilterCommentFeed;
    this.txtHeadingFilterCommentFeed = txtHeadingFilterCommentFeed;
    this.viewDividerFilterCommentFeed = viewDividerFilterCommentFeed;
  }

  @NonNull
  public static DialogCommentFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout the same
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentFeedFilterBinding>inflateInternal(inflater, R.layout.dialog_comment_feed_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentFeedFilterBinding>inflateInternal(inflater, R.layout.dialog_comment_feed_filter, null, false, component);
  }

  /**
   * The given view must be the root of this layout so its child views can be mapped to the fields.
   */
  public static DialogCommentFeedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentFeedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is built for the view.
    return (DialogCommentFeedFilterBinding)bind(component, view, R.layout.dialog_comment_feed_filter);
  }
}
