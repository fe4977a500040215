/*
 * Static factory that returns a new AttributeLoader for the given context and attribute names.
 */
package com.brirara.android;

import android.content.Context;

import java.util.List;

final class AttributeLoaderFactory {
    public static AttributeLoader create(Context context, List attributeNames) {
        return new AttributeLoader(context, attributeNames);
    }
}
