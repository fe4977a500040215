/*
 * Concrete binding for fragment_feedback whose only bound expression is the click handler on
 * btnSendFeedback. The constructor maps the views into an eight-slot array, creates one click
 * callback with source id 1 and marks the listener binding dirty. The first executeBindings then
 * attaches that callback to the button. On each click, _internalCallbackOnClick reads the current
 * mFeedbackBinder and calls its sendFeedback, so setFeedbackBinder changes the target without
 * reattaching the listener.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only slots 2 to 7 are listed here. Slot 0 is the root, and slot 1, read as the send button,
    // is not located through this map.
    sViewsWithIds.put(R.id.actionBarFeedback, 2);
    sViewsWithIds.put(R.id.gdlLeft, 3);
    sViewsWithIds.put(R.id.gdlRight, 4);
    sViewsWithIds.put(R.id.incErrorBanner, 5);
    sViewsWithIds.put(R.id.txtMessage, 6);
    sViewsWithIds.put(R.id.edtFeedback, 7);
  }
  private final View.OnClickListener mCallback202;

  public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[2]
        , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zaldevex.residentportal.common.components.ExpandedEdittext) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags on the button and the root once mapping is done, and setRootTag then ties
    // this binding to the root.
    this.btnSendFeedback.setTag(null);
    this.clFeedback.setTag(null);
    setRootTag(root);
    // listeners
    mCallback202 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the listener bit 0x2, replacing the initial all-ones value. The binder bit 0x1
        // is added later by setFeedbackBinder.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 25: id of the feedbackBinder variable
    if (25 == variableId) {
      // Any other id returns false. A wrong-typed variable for id 25 throws ClassCastException at
      // this cast.
      setFeedbackBinder((com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFeedbackBinder(@Nullable com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment FeedbackBinder) {
    this.mFeedbackBinder = FeedbackBinder;
    synchronized(this) {
      // Sets only bit 0x1. executeBindings tests only 0x2, so a new binder causes no view update
      // but is used by the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment feedbackBinder = mFeedbackBinder;
    // Example: after construction plus one setFeedbackBinder call, the flags are 0x3, and 0x3 &
    // 0x2 is nonzero, so the listener is attached. A later setFeedbackBinder leaves 0x1, which
    // skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnSendFeedback.setOnClickListener(mCallback202);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.zaldevex.residentportal.modules.feedback.view.FeedbackFragment feedbackBinder = mFeedbackBinder;
    // feedbackBinder != null
    boolean feedbackBinderJavaLangObjectNull = false;



    // A null binder, as before setFeedbackBinder runs, makes the click do nothing. sourceId is not
    // checked because this binding creates only one callback.
    feedbackBinderJavaLangObjectNull = (feedbackBinder) != (null);
    if (feedbackBinderJavaLangObjectNull) {




      feedbackBinder.sendFeedback();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): feedbackBinder
      flag 1 (0x2L): click listener binding
    flag mapping end*/
}
