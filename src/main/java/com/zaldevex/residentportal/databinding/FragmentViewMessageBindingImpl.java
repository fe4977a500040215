/*
 * Concrete binding for fragment_view_message that routes the reply and delete buttons to the
 * fragment stored in mBinder. The constructor builds two click listeners with source ids 1 and 2,
 * and both call back into _internalCallbackOnClick, which dispatches on that id. executeBindings
 * attaches the listeners only when bit 0x2 is dirty, and only invalidateAll sets that bit.
 * setMBinder sets bit 0x1 instead. This works because each click reads mMBinder when it happens,
 * so swapping the fragment takes effect without reattaching listeners.
 */
package com.zaldevex.residentportal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.ActionBarView;
import com.zaldevex.residentportal.common.components.BaseButtonView;
import com.zaldevex.residentportal.common.components.ErrorBannerView;
import com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary;
import com.zaldevex.residentportal.generated.callback.OnClickListener;
import com.zaldevex.residentportal.modules.messages.phone.view.ViewMessageFragment;

public class FragmentViewMessageBindingImpl extends FragmentViewMessageBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because 0 is the root and 1 and 2 are the reply and delete buttons.
        // Those three are found through their layout tags rather than by id, and the constructor
        // clears the tags afterwards.
        sViewsWithIds.put(R.id.actionBarViewMessage, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.gdlLeft, 5);
        sViewsWithIds.put(R.id.gdlRight, 6);
        sViewsWithIds.put(R.id.viewErrorBanner, 7);
        sViewsWithIds.put(R.id.txtAuthorName, 8);
        sViewsWithIds.put(R.id.txtDateAndTime, 9);
        sViewsWithIds.put(R.id.webViewMessage, 10);
        sViewsWithIds.put(R.id.flLoader, 11);
    }
    /**
     * Listener for btnReply; its source id 1 leads to onReplyClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    /**
     * Listener for btnDeleteMessage; its source id 2 leads to onDeleteMessageClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback66;

    public FragmentViewMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the two tagged buttons, and the nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentViewMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ActionBarView) bindings[3]
            , (BaseButtonView) bindings[2]
            , (BaseButtonView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[11]
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (TextViewBlackPrimary) bindings[8]
            , (TextViewBlackPrimary) bindings[9]
            , (ErrorBannerView) bindings[7]
            , (WebView) bindings[10]
            );
        // Clears the marker tags on the buttons and the root once mapping no longer needs them.
        // setRootTag then stores this binding on the root.
        this.btnDeleteMessage.setTag(null);
        this.btnReply.setTag(null);
        this.clRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        // Both listeners must exist before invalidateAll, so that the first executeBindings
        // attaches real listeners rather than null.
        mCallback66 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit 0x2. The mBinder bit is not needed here, because
                // executeBindings never reads it.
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
        // 45 is the property id for mBinder. Any other id returns false, so the caller can tell
        // that the value was not taken.
        if (45 == variableId) {
            setMBinder((ViewMessageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMBinder(@Nullable ViewMessageFragment MBinder) {
        // Stored before the dirty bit is set, so a rebind triggered by this call already sees the
        // new fragment.
        this.mMBinder = MBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks registered on this binding that mBinder changed.
        notifyPropertyChanged(45);
        // Schedules a pass. With only 0x1 dirty that pass attaches nothing, but pending state is
        // still reported until it runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. Bits set during the pass then survive for
            // the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewMessageFragment mBinder = mMBinder;
        // Example: right after construction, dirtyFlags is 0x2 and both listeners are attached.
        // After only setMBinder, it is 0x1, the test fails, and the listeners stay as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDeleteMessage.setOnClickListener(mCallback66);
            this.btnReply.setOnClickListener(mCallback65);
        }
    }

    /**
     * Called by the listener objects with their source id. The fragment is read once into a local,
     * so the null check and the call use the same instance even if setMBinder runs meanwhile.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ViewMessageFragment mBinder = mMBinder;
        boolean mBinderJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // With no fragment set, a reply click is ignored rather than throwing.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {
                    mBinder.onReplyClicked();
                }
                break;
            }
            case 2: {
                // Same guard for delete: a click before setMBinder does nothing.
                mBinderJavaLangObjectNull = (mBinder) != (null);
                if (mBinderJavaLangObjectNull) {
                    mBinder.onDeleteMessageClicked();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBinder
        flag 1 (0x2L): null
    flag mapping end*/
}
