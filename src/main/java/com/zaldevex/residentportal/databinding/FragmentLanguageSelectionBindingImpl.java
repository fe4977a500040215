/*
 * Connects the language selection screen to a LanguageSelectionFragment so that taps on the edit
 * icon, the save button and the cancel button call the fragment's onEditClick, onSaveButtonClick
 * and onCancelClick. The constructor resolves the views into a 19-slot array and hands them to the
 * parent. It then builds three click listeners and marks everything dirty, and the first
 * executeBindings pass attaches those listeners. The fragment is read from mMBinder at click time,
 * so swapping it with setMBinder needs no re-attachment, and a null fragment turns each tap into a
 * no-op.
 */
package com.zaldevex.residentportal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevex.residentportal.R;

public class FragmentLanguageSelectionBindingImpl extends FragmentLanguageSelectionBinding implements com.zaldevex.residentportal.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their array slots, so slots 4 to
        // 18 come from this table. Slot 0 is the root and slots 1 to 3 are the three clickable
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionBarContainer, 4);
        sViewsWithIds.put(R.id.actionBarLanguage, 5);
        sViewsWithIds.put(R.id.clContainer, 6);
        sViewsWithIds.put(R.id.gdlLeft, 7);
        sViewsWithIds.put(R.id.gdlRight, 8);
        sViewsWithIds.put(R.id.viewErrorBanner, 9);
        sViewsWithIds.put(R.id.txtSelectLanguageLabel, 10);
        sViewsWithIds.put(R.id.nsvLanguagesContainer, 11);
        sViewsWithIds.put(R.id.llEditLanguagesContainer, 12);
        sViewsWithIds.put(R.id.llLanguagesContainer, 13);
        sViewsWithIds.put(R.id.llRadioButtonContainer, 14);
        sViewsWithIds.put(R.id.llEntrataAiAssistantContainer, 15);
        sViewsWithIds.put(R.id.viewDividerLanguageSelection, 16);
        sViewsWithIds.put(R.id.checkBoxAiTranslation, 17);
        sViewsWithIds.put(R.id.flLoaderLanguageSelection, 18);
    }
    /**
     * Each of these listeners is built once in the constructor with a source id that
     * _internalCallbackOnClick switches on, and the same listener is reused on every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public FragmentLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must exceed the highest slot in use, which is 18 for the loader frame.
        // mapBindings fills the array before the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zaldevex.residentportal.common.components.ActionBarView) bindings[5]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[3]
            , (com.zaldevex.residentportal.common.components.BaseButtonView) bindings[2]
            , (com.zaldevex.residentportal.common.components.BaseCheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.zaldevex.residentportal.common.components.BaseImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.zaldevex.residentportal.common.components.textview.TextViewBlackPrimary) bindings[10]
            , (android.view.View) bindings[16]
            , (com.zaldevex.residentportal.common.components.ErrorBannerView) bindings[9]
            );
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.clRoot.setTag(null);
        this.imgEdit.setTag(null);
        this.setRootTag(root);
        // The ids pair with the case labels below: 1 for the edit icon, 2 for save and 3 for
        // cancel. The numbers in the field names do not follow that order, so match by id.
        mCallback149 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.zaldevex.residentportal.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It is assigned rather than OR-ed, so a pending
                // 0x1 is dropped, which loses nothing because 0x2 alone triggers the listener
                // setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, and its value is cast to LanguageSelectionFragment, so another
        // type under that id throws ClassCastException. Any other id returns false and leaves the
        // binding unchanged.
        if (45 == variableId) {
            setMBinder((com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMBinder(@Nullable com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment MBinder) {
        this.mMBinder = MBinder;
        synchronized(this) {
            // Bit 0x1 marks a fragment change. executeBindings attaches listeners only under 0x2,
            // so this bit alone schedules a pass that touches no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment mBinder = mMBinder;
        // Example: after construction the flags are 0x2, so the listeners are set. After a later
        // setMBinder alone they are 0x1, and 0x1 & 0x2 is 0, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback151);
            this.btnSave.setOnClickListener(mCallback150);
            this.imgEdit.setOnClickListener(mCallback149);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The fragment is read into a local once, so the null check and the call see the
                // same reference.
                com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment mBinder = mMBinder;
                if (mBinder != null) {
                    mBinder.onEditClick();
                }
                break;
            }
            case 3: {
                com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment mBinder = mMBinder;
                if (mBinder != null) {
                    mBinder.onCancelClick();
                }
                break;
            }
            case 2: {
                com.zaldevex.residentportal.modules.settings.view.LanguageSelectionFragment mBinder = mMBinder;
                if (mBinder != null) {
                    mBinder.onSaveButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
