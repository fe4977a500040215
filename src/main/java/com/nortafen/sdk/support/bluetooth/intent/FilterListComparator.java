package com.nortafen.sdk.support.bluetooth.intent;

import com.nortafen.sdk.support.bluetooth.scan.ScanFilterSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Compares two lists of scan filters regardless of their order.
 */
public final class FilterListComparator {
    private FilterListComparator() {
    }

    /**
     * True when both are null, or both hold the same number of filters and each filter, in sorted
     * order, matches the one at the same place in the other list.
     */
    @SuppressWarnings("unchecked")
    public static boolean areEqual(List<ScanFilterSpec> first, List<ScanFilterSpec> second) {
        if (first == null || second == null) return first == second;
        if (first.size() != second.size()) return false;
        List<ScanFilterSpec> a = new ArrayList<>(first);
        List<ScanFilterSpec> b = new ArrayList<>(second);
        Collections.sort((List) a);
        Collections.sort((List) b);
        for (int i = 0; i < a.size(); i++) {
            if (!a.get(i).matches(b.get(i))) return false;
        }
        return true;
    }
}
