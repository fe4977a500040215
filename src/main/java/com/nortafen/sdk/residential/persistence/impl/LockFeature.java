/*
 * Holds a lock feature's integer type and availability flag, and rebuilds a set of features from
 * LockFeatures rows.
 */
package com.nortafen.sdk.residential.persistence.impl;

import android.database.Cursor;

import com.nortafen.sdk.residential.persistence.LockFeatureInterface;

import java.util.Set;
import java.util.TreeSet;

public class LockFeature implements LockFeatureInterface {

    private int type;
    private boolean available;

    public LockFeature(int type, boolean available) {
        this.available = available;
        this.type = type;
    }

    /**
     * Reads each row's feature integer and available text. Only the exact string true counts as
     * available, so null or TRUE gives false. A null cursor yields an empty set, and the cursor is
     * left open for the caller to close.
     */
    public static Set<LockFeatureInterface> fromCursor(Cursor cursor) {
        // TreeSet equality follows compareTo, so two rows with the same feature type collapse into
        // one entry.
        Set<LockFeatureInterface> features = new TreeSet<>();

        if (cursor != null) {
            final int count = cursor.getCount();

            for (int i = 0; i < count; i++) {
                cursor.moveToPosition(i);
                int feature = cursor.getInt(cursor.getColumnIndex("feature"));
                boolean available = "true".equals(cursor.getString(cursor.getColumnIndex("available")));
                features.add(new LockFeature(feature, available));
            }
        }
        return features;
    }

    @Override
    public int compareTo(LockFeatureInterface o) {
        // Orders features by type; for example, type 3 against type 5 gives -2.
        return type - o.getType();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }
}
