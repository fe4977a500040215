/*
 * Gives callers typed references to the six views of view_signature_editview: the preview
 * ConstraintLayout, the title, the signature image, an edit text view, and an error TextView
 * together with its HorizontalScrollView. To create a new tree, inflate builds it from
 * R.layout.view_signature_editview. To use a tree that already exists, bind wraps it. The short
 * overloads fill in the default DataBindingComponent and then delegate to the longer ones. A
 * concrete subclass supplies the views through the protected constructor, and the fields stay
 * final and non-null from then on.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class ViewSignatureEditviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSignaturePreviewContainer;

  @NonNull
  public final HorizontalScrollView hsvError;

  @NonNull
  public final AppCompatImageView ivSignature;

  @NonNull
  public final TextView txtBaseError;

  @NonNull
  public final AppCompatTextView txtEdit;

  @NonNull
  public final TextViewBlackPrimary txtTitle;

  /**
   * Takes the views in field order, not in the order they appear in the layout, so a subclass must
   * cast each array slot to the matching parameter.
   */
  protected ViewSignatureEditviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignaturePreviewContainer, HorizontalScrollView hsvError,
      AppCompatImageView ivSignature, TextView txtBaseError, AppCompatTextView txtEdit,
      TextViewBlackPrimary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSignaturePreviewContainer = clSignaturePreviewContainer;
    this.hsvError = hsvError;
    this.ivSignature = ivSignature;
    this.txtBaseError = txtBaseError;
    this.txtEdit = txtEdit;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ViewSignatureEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSignatureEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding typed to this class.
    return ViewDataBinding.<ViewSignatureEditviewBinding>inflateInternal(inflater, R.layout.view_signature_editview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignatureEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewSignatureEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag return a tree that is not yet in any parent; attaching
    // it is the caller's job.
    return ViewDataBinding.<ViewSignatureEditviewBinding>inflateInternal(inflater, R.layout.view_signature_editview, null, false, component);
  }

  public static ViewSignatureEditviewBinding bind(@NonNull View view) {
    // Uses the default component, the same as the parameterless inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewSignatureEditviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_signature_editview.
    return (ViewSignatureEditviewBinding)bind(component, view, R.layout.view_signature_editview);
  }
}
