/*
 * Gives typed access to nine views of the dialog_ai_translation layout: two BaseButtonView
 * buttons, a close image, an image, three GenericTextView texts, a divider and a guideline. The
 * layout's root is not among the public fields, so callers reach it through getRoot(). Instances
 * come from the inflate and bind overloads, which hand this layout's id to the library.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;

public abstract class DialogAiTranslationBinding extends ViewDataBinding {
  @NonNull
  public final BaseButtonView btnLanguageSettings;

  @NonNull
  public final BaseButtonView btnStart;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final BaseImageView imgViewCloseDialog;

  @NonNull
  public final GenericTextView txtDescriptionDialog;

  @NonNull
  public final GenericTextView txtSubTitleDialog;

  @NonNull
  public final GenericTextView txtTitleDialog;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters follow alphabetical field order, and subclasses must pass each view in this exact
   * position because several share a type. For example, the three GenericTextView arguments sit in
   * a row and would silently swap if reordered.
   */
  protected DialogAiTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseButtonView btnLanguageSettings, BaseButtonView btnStart, Guideline guideline,
      ImageView imgView, BaseImageView imgViewCloseDialog,
      GenericTextView txtDescriptionDialog, GenericTextView txtSubTitleDialog,
      GenericTextView txtTitleDialog, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguageSettings = btnLanguageSettings;
    this.btnStart = btnStart;
    this.guideline = guideline;
    this.imgView = imgView;
    this.imgViewCloseDialog = imgViewCloseDialog;
    this.txtDescriptionDialog = txtDescriptionDialog;
    this.txtSubTitleDialog = txtSubTitleDialog;
    this.txtTitleDialog = txtTitleDialog;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static DialogAiTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own. The
    // deprecated four-argument form is the single place that calls inflateInternal for a parented
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAiTranslationBinding>inflateInternal(inflater, R.layout.dialog_ai_translation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAiTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view gets no layout parameters from a parent and is returned
    // unattached.
    return ViewDataBinding.<DialogAiTranslationBinding>inflateInternal(inflater, R.layout.dialog_ai_translation, null, false, component);
  }

  public static DialogAiTranslationBinding bind(@NonNull View view) {
    // If the library finds a binding already stored on the view, it reuses it, so repeated calls
    // return the same instance.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAiTranslationBinding)bind(component, view, R.layout.dialog_ai_translation);
  }
}
