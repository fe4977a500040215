/*
 * Gives typed access to the views of the item_for_document_archive layout and the static entry
 * points that create the binding. Callers get an instance in one of two ways: by inflating the
 * layout through an inflate overload, or by wrapping an already inflated root view with bind. Both
 * routes pass the layout resource to ViewDataBinding, which returns the matching binding object.
 * The constructor fills the view fields once and they are final. The one layout variable,
 * mMBinder, is stored by the subclass through setMBinder and read back through getMBinder.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.ItemGenericForRecyclerview;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;

/**
 * Abstract so that rebinding and variable handling live in a subclass, while this class holds only
 * the view references and the factory methods.
 */
public abstract class ItemForDocumentArchiveBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clItemOpenAndPastMaintenance;

  @NonNull
  public final BaseImageView imgDownload;

  @NonNull
  public final BaseImageView imgEdit;

  @NonNull
  public final BaseImageView imgViewAttachment;

  /**
   * A nested binding for an included layout rather than a plain view, so the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutDeleteViewBinding incDeleteView;

  @NonNull
  public final TextViewBlackPrimary txtHeader1;

  @NonNull
  public final TextViewBlackPrimary txtHeader2;

  @NonNull
  public final TextViewBlackPrimary txtHeader3;

  @NonNull
  public final TextViewBlackPrimary txtHeader4;

  /**
   * Holds the value last passed to setMBinder. It is null until a value is set, and getMBinder
   * returns it unchanged.
   */
  @Bindable
  protected ItemGenericForRecyclerview mMBinder;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields. The views
   * must already be resolved from the inflated hierarchy and are stored as given, without checks.
   */
  protected ItemForDocumentArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemOpenAndPastMaintenance, BaseImageView imgDownload,
      BaseImageView imgEdit, BaseImageView imgViewAttachment, LayoutDeleteViewBinding incDeleteView,
      TextViewBlackPrimary txtHeader1, TextViewBlackPrimary txtHeader2,
      TextViewBlackPrimary txtHeader3, TextViewBlackPrimary txtHeader4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemOpenAndPastMaintenance = clItemOpenAndPastMaintenance;
    this.imgDownload = imgDownload;
    this.imgEdit = imgEdit;
    this.imgViewAttachment = imgViewAttachment;
    this.incDeleteView = incDeleteView;
    this.txtHeader1 = txtHeader1;
    this.txtHeader2 = txtHeader2;
    this.txtHeader3 = txtHeader3;
    this.txtHeader4 = txtHeader4;
  }

  /**
   * Implemented by the subclass, which decides whether storing the value triggers any rebinding.
   */
  public abstract void setMBinder(@Nullable ItemGenericForRecyclerview MBinder);

  @Nullable
  public ItemGenericForRecyclerview getMBinder() {
    return mMBinder;
  }

  @NonNull
  public static ItemForDocumentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForDocumentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater rule: when attachToRoot is true the inflated root is added to
    // root; when false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ItemForDocumentArchiveBinding>inflateInternal(inflater, R.layout.item_for_document_archive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForDocumentArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForDocumentArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemForDocumentArchiveBinding>inflateInternal(inflater, R.layout.item_for_document_archive, null, false, component);
  }

  public static ItemForDocumentArchiveBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForDocumentArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_for_document_archive, since the layout id
    // decides which binding type is produced.
    return (ItemForDocumentArchiveBinding)bind(component, view, R.layout.item_for_document_archive);
  }
}
