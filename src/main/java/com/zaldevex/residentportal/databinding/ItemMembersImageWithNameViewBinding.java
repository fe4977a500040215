/*
 * Gives typed access to a member row that shows a circular image with a name, and to the binding
 * of an included username layout nested inside it. inflate creates the tree from
 * item_members_image_with_name_view, and bind wraps a tree already built from it. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated overloads.
 * Because the included part is held as a binding object rather than a view, its inner views are
 * reached through viewUserNameMemberDialog.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public abstract class ItemMembersImageWithNameViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootMemberImageWithText;
    @NonNull
    public final com.zaldevex.residentportal.common.components.CircleImageView imgMemberImageWithText;
    @NonNull
    public final android.widget.LinearLayout llImageMemberDialog;
    @NonNull
    public final com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMemberImageWithText;
    /**
     * This is a child binding, not a view. The concrete subclass registers it as a contained
     * binding, so its rebinds and lifecycle owner follow this binding.
     */
    @NonNull
    public final LayoutMemberUsernameBinding viewUserNameMemberDialog;
    /**
     * The concrete subclass passes 1 for _localFieldCount, the single watched slot that the
     * included binding occupies.
     */
    protected ItemMembersImageWithNameViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRootMemberImageWithText, com.zaldevex.residentportal.common.components.CircleImageView imgMemberImageWithText, android.widget.LinearLayout llImageMemberDialog, com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary txtMemberImageWithText, LayoutMemberUsernameBinding viewUserNameMemberDialog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootMemberImageWithText = clRootMemberImageWithText;
        this.imgMemberImageWithText = imgMemberImageWithText;
        this.llImageMemberDialog = llImageMemberDialog;
        this.txtMemberImageWithText = txtMemberImageWithText;
        this.viewUserNameMemberDialog = viewUserNameMemberDialog;
    }
    @NonNull
    public static ItemMembersImageWithNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMembersImageWithNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID both selects what to inflate and decides which binding class is created,
        // which is why the cast holds.
        return (ItemMembersImageWithNameViewBinding)inflateInternal(inflater, R.layout.item_members_image_with_name_view, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMembersImageWithNameViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMembersImageWithNameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned unattached and without
        // parent layout params.
        return (ItemMembersImageWithNameViewBinding)inflateInternal(inflater, R.layout.item_members_image_with_name_view, null, false, component);
    }
    @NonNull
    public static ItemMembersImageWithNameViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMembersImageWithNameViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a tree built from item_members_image_with_name_view,
        // including its username include.
        return (ItemMembersImageWithNameViewBinding)bind(component, view, R.layout.item_members_image_with_name_view);
    }
}
