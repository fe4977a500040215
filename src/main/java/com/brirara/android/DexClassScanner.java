/*
 * Lists class names from the app's dex files that start with a given prefix. findDexClassNames
 * uses reflection to read the non-public pathList and dexElements fields of the context's class
 * loader. listDexEntries then reads each element's dexFile field and enumerates its entries. Any
 * failure along the way is rethrown as the unchecked DexScanException.
 */
package com.brirara.android;

import android.content.Context;

import dalvik.system.BaseDexClassLoader;
import dalvik.system.DexFile;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class DexClassScanner {
    public Set findDexClassNames(Context context, String packageName) {
        // A HashSet drops names that appear in more than one dex element.
        Set classes = new HashSet();

        ClassLoader classLoader = context.getClassLoader();
        try {
            Field pathPathListField = BaseDexClassLoader.class.getDeclaredField("pathList");
            pathPathListField.setAccessible(true);
            // If the context's loader is not a BaseDexClassLoader, Field.get throws, and the catch
            // below turns that into DexScanException.
            Object pathList = pathPathListField.get(classLoader);

            Field dexElementsField = pathList.getClass().getDeclaredField("dexElements");
            dexElementsField.setAccessible(true);
            Object[] dexElements = (Object[])dexElementsField.get(pathList);

            for (Object dexElement : dexElements) {
                classes.addAll(listDexEntries(packageName, dexElement));
            }
            return classes;
        } catch (Exception ex) {
            throw new DexScanException(ex);
        }
    }

    private List listDexEntries(String packageName, Object dexElement) throws IllegalAccessException, NoSuchFieldException {
        List classes = new ArrayList();
        Field dexFileField = dexElement.getClass().getDeclaredField("dexFile");
        dexFileField.setAccessible(true);
        Object dexFileObject = dexFileField.get(dexElement);
        // Elements whose dexFile is null contribute nothing.
        if (dexFileObject != null) {
            DexFile dexFile = (DexFile) dexFileObject;
            ArrayList dexClassNamesList = Collections.list(dexFile.entries());
            for (Object entryClass : dexClassNamesList) {
                String className = (String) entryClass;
                // The prefix match ignores case on both sides and needs no separator, so
                // "com.brirara" also matches "com.usdkx".
                if (className.toLowerCase().startsWith(packageName.toLowerCase())) {
                    classes.add(className);
                }
            }
        }
        return classes;
    }

    static class DexScanException extends RuntimeException {
        DexScanException(Exception e) {
            super(e);
        }
    }
}
