/*
 * Gives typed access to the five named views of the layout_bottomsheet_maintenance_chatbot layout:
 * an image view, a progress bar, the frame root, an error text and a web view. A concrete subclass
 * passes these views to the protected constructor. The inflate overloads create the layout, and
 * the bind overloads wrap a tree that is already inflated. Each overload ends in one call with an
 * explicit component, which is DataBindingUtil's default when none is given. No bindable variables
 * are declared, so callers drive the loader, web view and error text directly through these
 * fields.
 */
package com.zaldevex.residentportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldevex.residentportal.R;
import com.zaldevex.residentportal.common.components.BaseImageView;
import com.zaldevex.residentportal.common.components.BaseTextView;

public abstract class LayoutBottomsheetMaintenanceChatbotBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView moveBar;
    @NonNull
    public final ProgressBar progressLoader;
    /**
     * In the subclass shown, this field is the layout's root view, slot 0.
     */
    @NonNull
    public final FrameLayout rlRootLayout;
    @NonNull
    public final BaseTextView txtError;
    @NonNull
    public final WebView webView;

    /**
     * Stores the views supplied by the subclass, and the base class receives the observed-field
     * count.
     */
    protected LayoutBottomsheetMaintenanceChatbotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BaseImageView moveBar, ProgressBar progressLoader,
        FrameLayout rlRootLayout, BaseTextView txtError, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moveBar = moveBar;
        this.progressLoader = progressLoader;
        this.rlRootLayout = rlRootLayout;
        this.txtError = txtError;
        this.webView = webView;
    }

    @NonNull
    public static LayoutBottomsheetMaintenanceChatbotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomsheetMaintenanceChatbotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because objects bound to this layout id are subclasses of this type.
        return (LayoutBottomsheetMaintenanceChatbotBinding)inflateInternal(inflater, R.layout.layout_bottomsheet_maintenance_chatbot, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutBottomsheetMaintenanceChatbotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBottomsheetMaintenanceChatbotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The tree is created without a parent and is not attached.
        return (LayoutBottomsheetMaintenanceChatbotBinding)inflateInternal(inflater, R.layout.layout_bottomsheet_maintenance_chatbot, null, false, component);
    }

    public static LayoutBottomsheetMaintenanceChatbotBinding bind(@NonNull View view) {
        // The view must come from this layout, because the lookup is keyed by its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBottomsheetMaintenanceChatbotBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutBottomsheetMaintenanceChatbotBinding)bind(component, view, R.layout.layout_bottomsheet_maintenance_chatbot);
    }
}
