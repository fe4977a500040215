/*
 * Wires the MoneyGram instruction dialog's close icon to the bound fragment. The constructor maps
 * six views, creates one click callback and marks the listener flag dirty. Of those views, slots 2
 * to 5 come from the id table, the root is slot 0 and the close icon is slot 1. When flag 0x2 is
 * set, executeBindings attaches that callback to ivDialogInstructionClose. A click then reaches
 * _internalCallbackOnClick, which reads the current fragment and calls close on it.
 * setMoneyGramInstructionBinder can swap the fragment at any time, because the callback reads the
 * field on every click.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.imageview.ImageViewBlack;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.payments.makepayment.phone.view.MoneyGramInstructionDialogFragment;

public class DialogFragmentMoneyGramInstructionBindingImpl extends DialogFragmentMoneyGramInstructionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the close icon, has no entry here, so mapBindings places it without this table;
        // the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInstructionDialogTitle, 2);
        sViewsWithIds.put(R.id.separatedView, 3);
        sViewsWithIds.put(R.id.imgMoneyGram, 4);
        sViewsWithIds.put(R.id.txtInstruction, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback29;

    public DialogFragmentMoneyGramInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMoneyGramInstructionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (ImageViewBlack) bindings[1]
            , (View) bindings[3]
            , (TextViewBlackPrimary) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        // Both views that mapBindings placed without the id table have their tags cleared once
        // mapped.
        this.clInstructionDialogParent.setTag(null);
        this.ivDialogInstructionClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        // Runs after mCallback29 is created, because the rebind it requests attaches that callback
        // to the close icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the listener bit, so the next rebind reattaches the click
                // listener; the fragment itself needs no binding pass because it is read on each
                // click.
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
        // Only id 55 is accepted. Any other id returns false and changes nothing.
        if (55 == variableId) {
            setMoneyGramInstructionBinder((MoneyGramInstructionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoneyGramInstructionBinder(@Nullable MoneyGramInstructionDialogFragment MoneyGramInstructionBinder) {
        // The field is written before the flag is raised, so a rebind started by this call sees
        // the new fragment.
        this.mMoneyGramInstructionBinder = MoneyGramInstructionBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 55, then schedules a rebind. With only 0x1 set, that
        // rebind changes no view.
        notifyPropertyChanged(55);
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
            // Copies and clears the flags in one locked step, so flags raised while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyGramInstructionDialogFragment moneyGramInstructionBinder = mMoneyGramInstructionBinder;
        // Only an invalidation (0x2) attaches the listener. Setting a new fragment (0x1) alone
        // leaves the listener already in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivDialogInstructionClose.setOnClickListener(mCallback29);
        }
    }

    /**
     * sourceId is never checked, so every click sent here goes to the same close path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // moneyGramInstructionBinder != null
        boolean moneyGramInstructionBinderJavaLangObjectNull = false;
        // moneyGramInstructionBinder
        MoneyGramInstructionDialogFragment moneyGramInstructionBinder = mMoneyGramInstructionBinder;



        // The field is read at click time, so a click after the fragment has been set to null does
        // nothing instead of failing.
        moneyGramInstructionBinderJavaLangObjectNull = (moneyGramInstructionBinder) != (null);
        if (moneyGramInstructionBinderJavaLangObjectNull) {




            moneyGramInstructionBinder.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moneyGramInstructionBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
