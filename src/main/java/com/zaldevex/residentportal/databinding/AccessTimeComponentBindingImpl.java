/*
 * Concrete binding for the access-time layout: it maps the inflated views into the parent's
 * fields, then runs a binding pass that has no variables or expressions. The constructor finds
 * views through sViewsWithIds, tags the root and marks everything dirty. executeBindings then only
 * clears the dirty bits.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;

public class AccessTimeComponentBindingImpl extends AccessTimeComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot in the array that mapBindings fills, with slot 0 reserved for the
    // root, which becomes rlBaseEditText. For example, R.id.edtBase lands in slot 1 and becomes
    // edtBase.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edtBase, 1);
    sViewsWithIds.put(R.id.txtMeridianIndicator, 2);
    sViewsWithIds.put(R.id.txtHiddenText, 3);
    sViewsWithIds.put(R.id.txtBaseHint, 4);
    sViewsWithIds.put(R.id.txtBaseError, 5);
    sViewsWithIds.put(R.id.rlOptionView, 6);
    sViewsWithIds.put(R.id.llBackgroundDisable, 7);
  }

  public AccessTimeComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 is the array size: the root in slot 0 plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AccessTimeComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[1]
        , (LinearLayout) bindings[7]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Puts a string resource on the root as its plain tag. setRootTag then records this binding on
    // the root so that later bind calls can return it.
    this.rlBaseEditText.setTag(rlBaseEditText.getResources().getString(R.string.deviceLabelPhone));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any id, stores nothing, and reports true to every caller.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Although declared last, this field is initialized right after the super constructor returns
   * and before the constructor body. The all-ones start value is therefore replaced by 0x1 when
   * the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
