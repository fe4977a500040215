/*
 * Declares typed references for the view_delete_scene_dialog layout, with two button views, a
 * LinearLayout and a title text view. The static inflate and bind methods hand this layout's id to
 * the data binding library, which builds or wraps the view tree and returns the concrete binding.
 * The constructor stores views that a subclass has already resolved, once, into final fields,
 * which carry no nullability annotations.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ViewDeleteSceneDialogBinding extends androidx.databinding.ViewDataBinding {
    /**
     * btnCancelScene and btnDeleteScene share a type, so a subclass must keep their argument order
     * to avoid mixing up the two buttons.
     */
    public final BaseButtonView btnCancelScene;
    public final BaseButtonView btnDeleteScene;
    public final LinearLayout llRootLayout;
    public final TextViewBlackPrimary txtDialogTitle;

  /**
   * Arguments are matched by position in the order the fields are declared.
   */
  protected ViewDeleteSceneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,BaseButtonView btnCancelScene,BaseButtonView btnDeleteScene,LinearLayout llRootLayout,TextViewBlackPrimary txtDialogTitle
    ) {
        // The base class receives the component, the root and how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelScene = btnCancelScene;
        this.btnDeleteScene = btnDeleteScene;
        this.llRootLayout = llRootLayout;
        this.txtDialogTitle = txtDialogTitle;
    }
    @NonNull
    public static ViewDeleteSceneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil.getDefaultComponent, which is null unless a
        // default was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewDeleteSceneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params. The cast relies on the returned binding being for this layout.
        return (ViewDeleteSceneDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_delete_scene_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ViewDeleteSceneDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new tree's root gets no layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewDeleteSceneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree that the caller must add to a container, such as a dialog's
        // content.
        return (ViewDeleteSceneDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_delete_scene_dialog, null, false, component);
    }
    @NonNull
    public static ViewDeleteSceneDialogBinding bind(@NonNull View view) {
        // Wraps an already inflated tree of this layout instead of creating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewDeleteSceneDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of view_delete_scene_dialog for the cast to this type to hold.
        return (ViewDeleteSceneDialogBinding)bind(component, view, R.layout.view_delete_scene_dialog);
    }
}
