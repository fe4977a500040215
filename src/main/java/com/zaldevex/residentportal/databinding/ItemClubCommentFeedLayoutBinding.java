/*
 * Holds typed references to the views of the club comment feed item layout, so callers reach each
 * view without looking it up by id. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_club_comment_feed_layout, and bind wraps a view that is already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * A concrete subclass finds the views and hands them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.CircleImageView;
import com.zaldevex.residentportal.common.components.CommentView;
import com.zaldevex.residentportal.common.components.LinkTextWithImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract, so that the concrete subclass for this layout supplies the view instances; callers
 * only use this type.
 */
public abstract class ItemClubCommentFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final ConstraintLayout clClubFeed;

  @NonNull
  public final ConstraintLayout clRootItemClubFeed;

  @NonNull
  public final CommentView clubCommentView;

  @NonNull
  public final LinkTextWithImageView deleteClubLinkAllClub;

  @NonNull
  public final Guideline gdlEnd;

  @NonNull
  public final Guideline gdlStart;

  @NonNull
  public final CircleImageView imgClubFeed;

  @NonNull
  public final LinearLayout llImageClubFeed;

  @NonNull
  public final RecyclerView rvClubComments;

  @NonNull
  public final TextViewBlackPrimary txtClubFeedName;

  @NonNull
  public final TextViewBlackPrimary txtClubFeedPosterName;

  @NonNull
  public final TextViewBlackPrimary txtCreatedOnClubFeed;

  @NonNull
  public final TextViewBlackPrimary txtDescriptionClubFeed;

  /**
   * This is a nested binding for the included member username layout, not a View; its own fields
   * expose the username views.
   */
  @NonNull
  public final LayoutMemberUsernameBinding viewUserName;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 1,
   * for viewUserName. Several parameters share a type (two ConstraintLayout, two Guideline, four
   * TextViewBlackPrimary), so a caller that swaps two of them still compiles but wires the wrong
   * views.
   */
  protected ItemClubCommentFeedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnReply, ConstraintLayout clClubFeed,
      ConstraintLayout clRootItemClubFeed, CommentView clubCommentView,
      LinkTextWithImageView deleteClubLinkAllClub, Guideline gdlEnd, Guideline gdlStart,
      CircleImageView imgClubFeed, LinearLayout llImageClubFeed, RecyclerView rvClubComments,
      TextViewBlackPrimary txtClubFeedName, TextViewBlackPrimary txtClubFeedPosterName,
      TextViewBlackPrimary txtCreatedOnClubFeed, TextViewBlackPrimary txtDescriptionClubFeed,
      LayoutMemberUsernameBinding viewUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReply = btnReply;
    this.clClubFeed = clClubFeed;
    this.clRootItemClubFeed = clRootItemClubFeed;
    this.clubCommentView = clubCommentView;
    this.deleteClubLinkAllClub = deleteClubLinkAllClub;
    this.gdlEnd = gdlEnd;
    this.gdlStart = gdlStart;
    this.imgClubFeed = imgClubFeed;
    this.llImageClubFeed = llImageClubFeed;
    this.rvClubComments = rvClubComments;
    this.txtClubFeedName = txtClubFeedName;
    this.txtClubFeedPosterName = txtClubFeedPosterName;
    this.txtCreatedOnClubFeed = txtCreatedOnClubFeed;
    this.txtDescriptionClubFeed = txtDescriptionClubFeed;
    this.viewUserName = viewUserName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned root view is not
   * added to it, which is the usual LayoutInflater rule for list items.
   */
  @NonNull
  public static ItemClubCommentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but the caller picks the binding component that the base class keeps.
   */
  @NonNull
  @Deprecated
  public static ItemClubCommentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClubCommentFeedLayoutBinding>inflateInternal(inflater, R.layout.item_club_comment_feed_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a parent until it is
   * added somewhere.
   */
  @NonNull
  public static ItemClubCommentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClubCommentFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClubCommentFeedLayoutBinding>inflateInternal(inflater, R.layout.item_club_comment_feed_layout, null, false, component);
  }

  /**
   * view must be the root of an inflation of item_club_comment_feed_layout, because the layout id
   * passed on is fixed.
   */
  public static ItemClubCommentFeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the component overload returns the binding for this layout
   * only.
   */
  @Deprecated
  public static ItemClubCommentFeedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemClubCommentFeedLayoutBinding)bind(component, view, R.layout.item_club_comment_feed_layout);
  }
}
