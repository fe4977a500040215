/*
 * Static helpers for protocol values: looking up extensible enums by their wire value, expanding
 * numeric ranges into two-digit strings, and checking transaction statuses and message types
 * against fixed allowed lists, with the status list chosen by protocol version.
 */
package com.brirara.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

final class Utils {
    private static final List statusesV2;
    private static final List statusesV231Plus;
    private static final List messageTypesAllowed;

    static {
        statusesV2 = new ArrayList(Arrays.asList(TransactionStatus.AUTHENTICATED,
                TransactionStatus.NOT_AUTHENTICATED, TransactionStatus.DECOUPLED_AUTHENTICATION));

        statusesV231Plus = new ArrayList(Arrays.asList(TransactionStatus.AUTHENTICATED,
                TransactionStatus.NOT_AUTHENTICATED, TransactionStatus.DECOUPLED_AUTHENTICATION));

        messageTypesAllowed = new ArrayList<>(Arrays.asList(MessageType.C_RES, MessageType.ERROR));
    }

    /**
     * Returns the first constant whose getValue equals val. Failing that, it returns the first
     * constant's reserved enum if that constant's reserved values contain val, and otherwise null.
     * clazz must be an enum with at least one constant implementing ExtensibleEnum; anything else
     * fails with a cast or index exception.
     */
    static Enum findEnumByValue(Class clazz, Object val) {
        Object[] enumConstants = clazz.getEnumConstants();
        for (Object enumConstant : enumConstants) {
            ExtensibleEnum current = (ExtensibleEnum) enumConstant;
            if (current.getValue().equals(val)) {
                return (Enum) current;
            }
        }

        if (((ExtensibleEnum) clazz.getEnumConstants()[0]).getReservedValues().contains(val)) {
            return (Enum) ((ExtensibleEnum) clazz.getEnumConstants()[0]).getReservedEnum();
        }

        return null;
    }

    /**
     * Expects "lower..upper" and includes both bounds, so "1..3" gives "01", "02", "03". Values of
     * 100 or more print three digits, and lower above upper gives an empty list. Without ".." the
     * call throws ArrayIndexOutOfBoundsException, and non-numeric bounds throw
     * NumberFormatException.
     */
    static List parseRange(String range) {
        List transStatusReason = new ArrayList();
        String[] bounds = range.split("\\.\\.");
        int lowerBound = Integer.parseInt(bounds[0]);
        int upperBound = Integer.parseInt(bounds[1]);
        for (int i = lowerBound; i <= upperBound; i++) {
            transStatusReason.add(String.format(Locale.US, "%02d", i));
        }

        return transStatusReason;
    }

    /**
     * Versions 2.3.1 and later are checked against statusesV231Plus, and earlier versions against
     * statusesV2.
     */
    static boolean isStatusAllowed(TransactionStatus status, MessageVersion protocolVersion) {
        if (protocolVersion.compareTo(MessageVersion.V2_3_1) >= 0) {
            return statusesV231Plus.contains(status);
        }
        return statusesV2.contains(status);
    }

    static boolean isMessageTypeAllowed(MessageType type) {
        return messageTypesAllowed.contains(type);
    }
}
