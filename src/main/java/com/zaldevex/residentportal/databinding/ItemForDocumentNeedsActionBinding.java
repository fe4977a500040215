/*
 * Holds typed references to the views of the item_for_document_needs_action layout, which has one
 * action button, three images and three text views, and provides the inflate and bind entry points
 * that produce the binding. It declares no layout variable, so callers fill the views directly
 * through the final fields. The inflate overloads go through ViewDataBinding with the layout
 * resource. bind wraps a root view inflated elsewhere. The constructor stores each view exactly
 * once.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so that rebinding behaviour lives in the subclass, while this class exposes only the
 * views.
 */
public abstract class ItemForDocumentNeedsActionBinding extends ViewDataBinding {

  @NonNull
  public final BaseButtonView btnAction;

  @NonNull
  public final ConstraintLayout clItemDocumentNeedsAction;

  @NonNull
  public final BaseImageView imgDownload;

  @NonNull
  public final BaseImageView imgInfo;

  @NonNull
  public final BaseImageView imgViewAttachment;

  @NonNull
  public final TextViewBlackPrimary txtHeader1;

  @NonNull
  public final TextViewBlackPrimary txtHeader2;

  @NonNull
  public final TextViewBlackPrimary txtHeader3;

  /**
   * The subclass supplies the views in this order and they are stored without checks.
   * _localFieldCount is the number of observed fields, passed unchanged to the base class.
   */
  protected ItemForDocumentNeedsActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseButtonView btnAction, ConstraintLayout clItemDocumentNeedsAction,
      BaseImageView imgDownload, BaseImageView imgInfo, BaseImageView imgViewAttachment,
      TextViewBlackPrimary txtHeader1, TextViewBlackPrimary txtHeader2,
      TextViewBlackPrimary txtHeader3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clItemDocumentNeedsAction = clItemDocumentNeedsAction;
    this.imgDownload = imgDownload;
    this.imgInfo = imgInfo;
    this.imgViewAttachment = imgViewAttachment;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
  }

  @NonNull
  public static ItemForDocumentNeedsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForDocumentNeedsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; when false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemForDocumentNeedsActionBinding>inflateInternal(inflater, R.layout.item_for_document_needs_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForDocumentNeedsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForDocumentNeedsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemForDocumentNeedsActionBinding>inflateInternal(inflater, R.layout.item_for_document_needs_action, null, false, component);
  }

  public static ItemForDocumentNeedsActionBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForDocumentNeedsActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_for_document_needs_action for the cast to hold.
    return (ItemForDocumentNeedsActionBinding)bind(component, view, R.layout.item_for_document_needs_action);
  }
}
