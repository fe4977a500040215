/*
 * Collects device attribute values by reflecting over the annotated methods of Attributes and
 * evaluating each one against a Context. The constructor builds the attribute table once, keyed by
 * each annotation's threeDsIndex, and stores the caller's exclusion list. gatherValues then asks
 * resolveValue for every attribute. resolveValue checks exclusion first, then runtime permissions,
 * then the platform version range, and only then invokes the method. Most failures become an
 * Attribute.Value carrying a NoValueReason instead of an exception.
 */
package com.brirara.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class AttributeManager {
    private final static TagLogger logger = new TagLogger(AttributeManager.class);

    /**
     * Maps each annotation's threeDsIndex to its Attribute; being a HashMap, it is visited by
     * gatherValues in no fixed order.
     */
    private Map attributes;
    /**
     * Names compared against Attribute.name in resolveValue; names with no matching attribute are
     * kept here, not filtered out.
     */
    private List excludedAttributes;

    /**
     * Re-resolves every attribute on each call and writes the outcome into the shared Attribute
     * object, so the returned list holds the same instances that a later call will overwrite.
     */
    List gatherValues(final Context context) {
        List result = new ArrayList();
        for (Iterator attrEntries = this.attributes.entrySet().iterator(); attrEntries
                .hasNext(); ) {
            Map.Entry attrEntry = (Map.Entry) attrEntries.next();

            Attribute attr = (Attribute) attrEntry.getValue();
            attr.value = this.resolveValue(context, attr);
            result.add(attr);
        }

        return result;
    }

    AttributeManager(Context context, List<String> excludedAttributes) {
        this.attributes = initializeAttributes();
        for (String excludedAttributeName: excludedAttributes) {
            // An unknown name only produces a debug log; the constructor never rejects it.
            if (! attributes.containsKey(excludedAttributeName)) {
                logger.logDebug("Passed attribute for excluding but such attribute does not exists: " + excludedAttributeName);
            }
        }
        this.excludedAttributes = excludedAttributes;
    }

    private Map initializeAttributes() {
        logger.logDebug("Entered initializeAttributes...");
        Map result = new HashMap();

        Class attrClass = Attributes.class;
        // get methods with AttrGatheringMethod annotation
        logger.logDebug("Found class: " + attrClass.getSimpleName());
        Method[] methods = attrClass.getDeclaredMethods();

        logger.logDebug("Methods: " + methods.length);
        for (int i = 0; i < methods.length; ++i) {
            final Method method = methods[i];
            logger.logDebug("getting annotation for method: " + method.getName());
            final AttrGatheringMethod ann = (AttrGatheringMethod) method
                    .getAnnotation(AttrGatheringMethod.class);

            logger.logDebug("ann=" + ann);
            if (ann != null) {
                logger.logDebug("putting an attr: " + ann.threeDsIndex());
                // A duplicate threeDsIndex replaces the earlier entry, and since
                // getDeclaredMethods has no defined order, which method survives is not fixed.
                result.put(ann.threeDsIndex(), new Attribute(ann.threeDsIndex(), ann,
                        method));
                logger.logDebug("done putting");
            }
        }

        logger.logDebug("exiting initializeAttributes, got attributes:" + result.size());

        return result;
    }

    private Attribute.Value resolveValue(final Context context, final Attribute attribute) {
        final AttrGatheringMethod gatheringMethod = attribute.gatheringMethod;
        final Method m = attribute.method;

        // Exclusion is checked before anything else, so an excluded attribute is never invoked and
        // reports MARKET_OR_REGIONAL_RESTRICTION even when its permissions are missing.
        if (this.excludedAttributes.contains(attribute.name)) {
            logger.logDebug("Attribute is excluded for gathering by merchant: " + gatheringMethod.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.MARKET_OR_REGIONAL_RESTRICTION);
        }

        // The listed permissions are alternatives: the loop stops at the first entry equal to "NP"
        // or the first granted one, and fails only when the last entry is still ungranted. For
        // example, with permissions A then B, A denied and B granted passes, while both denied
        // returns PERMISSION_NOT_GRANTED at B. An empty array skips the check.
        for (Iterator reqIter = Arrays.asList(gatheringMethod.permission()).iterator(); reqIter
                .hasNext(); ) {
            String p = (String) reqIter.next();
            if (p.equals("NP")) {
                break;
            }

            if (ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                break;
            }

            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED && !reqIter.hasNext()) {
                logger.logDebug("Don't have necessary permission for attr: "
                        + gatheringMethod.attrName());
                return new Attribute.Value(Attribute.Value.NoValueReason.PERMISSION_NOT_GRANTED);
            }
        }

        final int sdkVer = Build.VERSION.SDK_INT;
        // Both bounds are inclusive; for example, minOSVersion 23 on SDK 21 is rejected here. A
        // maxOSVersion of -1 means no upper limit.
        if (gatheringMethod.minOSVersion() > sdkVer) {
            logger.logDebug("SDK version lower than minimum SDK version for attr " + gatheringMethod.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.NOT_SUPPORTED_BY_PLATFORM_VERSION);
        }

        if (gatheringMethod.maxOSVersion() != -1 && sdkVer > gatheringMethod.maxOSVersion()) {
            logger.logDebug("SDK version higher than maximum SDK version for attr " + gatheringMethod.attrName());
            return new Attribute.Value(Attribute.Value.NoValueReason.NOT_SUPPORTED_BY_PLATFORM_VERSION);
        }

        Object value = null;

        try {
            // Lets non-public methods of Attributes be invoked.
            m.setAccessible(true);
            // The target is called with a null receiver and the Context as its only argument, so
            // every annotated method must be static and take exactly one Context.
            Object result = m.invoke(null, new Object[] { context });

            // Normalises the result so that isEmptyValue only sees a String or a List. Boolean
            // true becomes "true", any other object becomes its String.valueOf text, and a null
            // return becomes the text "null".
            if (!(result instanceof String) && !(result instanceof List)) {
                if (result instanceof Boolean) {
                    result = this.booleanToString(((Boolean) result).booleanValue());
                } else {
                    result = String.valueOf(result);
                }
            }
            value = result;

            // Empty lists, empty strings and the text "null" all map to VALUE_IS_NULL_OR_BLANK;
            // for example, a method returning null ends here by way of its "null" text.
            if (this.isEmptyValue(value)) {
                if (value == null) {
                    throw new RuntimeException("Result can't be null, attr: " + gatheringMethod.attrName());
                }
                return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
            }
        } catch (IllegalAccessException iae) {
            logger.logError(
                    "Can't get access to method for attr " + gatheringMethod.attrName(), iae);
            return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
        } catch (InvocationTargetException ite) {
            Throwable cause = ite.getCause();
            if (cause instanceof IllegalArgumentException
                    || cause instanceof SQLiteException) {
                logger.logError(
                        "In DefaultAttributeManager.getValue for attr " + gatheringMethod.attrName(),
                        cause);
                return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
            } else {
                if (cause instanceof SecurityException) {
                    logger.logError("In DefaultAttributeManager.getValue for attr "
                            + gatheringMethod.attrName(), cause);
                    return new Attribute.Value(Attribute.Value.NoValueReason.PERMISSION_NOT_GRANTED);
                }

                logger.logError("Can't invoke method for attr "
                        + gatheringMethod.attrName(), ite);
                return new Attribute.Value(Attribute.Value.NoValueReason.VALUE_IS_NULL_OR_BLANK);
            }
        } catch (Throwable t) {
            // an unexpected failure before a result was obtained is reported as a missing result
            if (value == null) {
                throw new RuntimeException("Result can't be null, attr: " + gatheringMethod.attrName());
            }
            throw t;
        }

        if (value == null) {
            throw new RuntimeException("Result can't be null, attr: " + gatheringMethod.attrName());
        }

        return new Attribute.Value(value);
    }

    /**
     * The String cast depends on resolveValue having already turned every non-List result into a
     * String.
     */
    private boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        } else if (value instanceof List) {
            return ((List)value).isEmpty();
        } else {
            String valueStr = (String) value;
            return StringUtils.isEmpty(valueStr) || "null".equals(value);
        }
    }

    private String booleanToString(boolean value) {
        return value ? "true" : "false";
    }
}
