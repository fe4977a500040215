/*
 * Declares the typed references for the view_comment layout and the static inflate and bind entry
 * points that produce them. Most fields are views, but viewUserName is itself a binding for an
 * included layout, so its views are reached one level down. Each inflate overload resolves a
 * binding component (the default one or a supplied Object) and passes this layout's id to
 * inflateInternal. bind wraps an existing tree. The protected constructor stores what a subclass
 * has already resolved, once, into final fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public abstract class ViewCommentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    @NonNull
    public final com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnPostCommentOrReply;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCommentView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootCommentView;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CommentEdittext edtComment;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CircleImageView imgClubFeed;
    @NonNull
    public final android.widget.LinearLayout llImageClubFeed;
    @NonNull
    public final com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress pbarComment;
    /**
     * A nested binding rather than a View; the subclass registers it as a contained binding so the
     * two rebind together.
     */
    @NonNull
    public final com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding viewUserName;

  /**
   * Arguments are matched by position. clCommentView and clRootCommentView share a type, so
   * swapping them compiles but mixes up the two layouts.
   */
  protected ViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , com.zaldevex.residentportal.common.components.MidSmallMiniButtonView btnPostCommentOrReply
        , androidx.constraintlayout.widget.ConstraintLayout clCommentView
        , androidx.constraintlayout.widget.ConstraintLayout clRootCommentView
        , com.zaldevex.residentportal.common.components.CommentEdittext edtComment
        , com.zaldevex.residentportal.common.components.CircleImageView imgClubFeed
        , android.widget.LinearLayout llImageClubFeed
        , com.zaldevex.residentportal.common.components.progressbar.ToolDotProgress pbarComment
        , com.zaldevex.residentportal.databinding.LayoutMemberUsernameBinding viewUserName
    ) {
        // The base class learns how many observable local fields to track; the subclass passes 1
        // for the nested binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnPostCommentOrReply = btnPostCommentOrReply;
        this.clCommentView = clCommentView;
        this.clRootCommentView = clRootCommentView;
        this.edtComment = edtComment;
        this.imgClubFeed = imgClubFeed;
        this.llImageClubFeed = llImageClubFeed;
        this.pbarComment = pbarComment;
        this.viewUserName = viewUserName;
    }
    @NonNull
    public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root; with false, root only supplies layout
        // params. The cast relies on inflateInternal returning the binding for view_comment.
        return (ViewCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the result has no layout params until it is added somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree that the caller must add to a container.
        return (ViewCommentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_comment, null, false, component);
    }
    @NonNull
    public static ViewCommentBinding bind(@NonNull View view) {
        // Binds an already inflated view_comment tree instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of view_comment for the returned binding to be this type.
        return (ViewCommentBinding)bind(component, view, R.layout.view_comment);
    }
}
