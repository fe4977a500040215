/*
 * Holds one gathered attribute: its name, its AttrGatheringMethod annotation, the reflected Method
 * it belongs to, and a Value filled in later. A Value carries either a string or a list, or
 * instead a NoValueReason whose code getData returns in place of any data.
 */
package com.brirara.android;

import java.lang.reflect.Method;
import java.util.List;

class Attribute {
    final String name;
    final AttrGatheringMethod gatheringMethod;
    final Method method;
    /**
     * Left null by the constructor and assigned from outside, so getValue returns null until then.
     */
    Value value;

    Attribute(String name, AttrGatheringMethod gatheringMethod, Method method) {
        this.name = name;
        this.gatheringMethod = gatheringMethod;
        this.method = method;
    }

    enum ReturnType {
        BOOLEAN,
        STRING,
        LIST
    }

    String getName() {
        return name;
    }

    public static class Value {
        private String string;
        private List list;
        private NoValueReason reason;

        public enum NoValueReason {
            MARKET_OR_REGIONAL_RESTRICTION("RE01"),
            NOT_SUPPORTED_BY_PLATFORM_VERSION("RE02"),
            PERMISSION_NOT_GRANTED("RE03"),
            VALUE_IS_NULL_OR_BLANK("RE04");

            private String code;

            NoValueReason(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }
        }

        Value(NoValueReason reason) {
            this.reason = reason;
        }

        /**
         * Any non-List object is cast to String, so another type throws ClassCastException; null
         * data leaves both fields null and hasValue false.
         */
        Value(Object data) {
            if (data instanceof List) {
                this.list = (List) data;
            } else {
                this.string = (String) data;
            }
        }

        public String getString() {
            return string;
        }

        boolean hasValue() {
            return string != null || list != null;
        }

        /**
         * A reason wins: a Value built with PERMISSION_NOT_GRANTED returns "RE03"; otherwise the
         * list if set, else the string, which may be null.
         */
        public Object getData() {
            if (reason != null) {
                return reason.getCode();
            }
            return list != null ? list : string;
        }
    }

    Value getValue() {
        return value;
    }
}
