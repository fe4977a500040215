/*
 * Holds the five view handles of the property-notes item layout, along with the static factories
 * that create a binding for it. The inflate overloads inflate R.layout.layout_property_notes_item
 * and return the matching binding. The bind overloads wrap a view that has already been inflated
 * from that layout. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work. This class declares no bindable variable, so
 * callers only use the view fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.progressbar.AiTranslationLoader;
import com.zaldevex.residentportal.common.components.textview.GenericTextView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

public abstract class LayoutPropertyNotesItemBinding extends ViewDataBinding {
  public final AiTranslationLoader aiTranslationLoader;

  public final ConstraintLayout clRootLayoutInfoBanner;

  public final GenericTextView txtAiTranslation;

  public final TextViewBlackPrimary txtDateAndTime;

  public final TextViewBlackPrimary txtNote;

  /**
   * The concrete binding passes each view from its mapped slot in this argument order. Because the
   * fields are final, the handles are fixed once construction ends.
   */
  protected LayoutPropertyNotesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AiTranslationLoader aiTranslationLoader,
      ConstraintLayout clRootLayoutInfoBanner, GenericTextView txtAiTranslation,
      TextViewBlackPrimary txtDateAndTime, TextViewBlackPrimary txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTranslationLoader = aiTranslationLoader;
    this.clRootLayoutInfoBanner = clRootLayoutInfoBanner;
    this.txtAiTranslation = txtAiTranslation;
    this.txtDateAndTime = txtDateAndTime;
    this.txtNote = txtNote;
  }

  public static LayoutPropertyNotesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPropertyNotesItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutPropertyNotesItemBinding>inflateInternal(inflater, R.layout.layout_property_notes_item, root, attachToRoot, component);
  }

  public static LayoutPropertyNotesItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPropertyNotesItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not in any hierarchy
    // until the caller adds it.
    return ViewDataBinding.<LayoutPropertyNotesItemBinding>inflateInternal(inflater, R.layout.layout_property_notes_item, null, false, component);
  }

  public static LayoutPropertyNotesItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPropertyNotesItemBinding bind(View view, Object component) {
    // Passing this layout's id lets the library return the binding class for it, and the cast
    // relies on the view having been inflated from that layout.
    return (LayoutPropertyNotesItemBinding)bind(component, view, R.layout.layout_property_notes_item);
  }
}
