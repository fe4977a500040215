/*
 * Typed holder for the field_layout_link_view layout, exposing a ConstraintLayout root, a Barrier,
 * a BaseImageView and a TextViewBlackSecondary as final fields. Callers get an instance either by
 * inflating the layout through the inflate overloads or by wrapping an existing root with bind.
 * Every route passes the layout id to ViewDataBinding, which returns the concrete binding with all
 * four fields set. The short overloads differ from the deprecated ones only in supplying the
 * default binding component.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackSecondary;

public abstract class FieldLayoutLinkViewBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edges of the views it
   * references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierViewImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BaseImageView imgViewDocument;

  @NonNull
  public final TextViewBlackSecondary txtTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so
   * subclasses must cast each mapped slot to the matching parameter.
   */
  protected FieldLayoutLinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierViewImage, ConstraintLayout container, BaseImageView imgViewDocument,
      TextViewBlackSecondary txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierViewImage = barrierViewImage;
    this.container = container;
    this.imgViewDocument = imgViewDocument;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FieldLayoutLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_link_view, root, attachToRoot, component);
  }

  @NonNull
  public static FieldLayoutLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldLayoutLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller is responsible for placing the
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.field_layout_link_view, null, false, component);
  }

  public static FieldLayoutLinkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldLayoutLinkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be a root of field_layout_link_view.
    return (FieldLayoutLinkViewBinding)bind(component, view, R.layout.field_layout_link_view);
  }
}
