/*
 * Detects changes to the SDK's own classes by fingerprinting them. It lists the classes of this
 * package found in the app's dex files, then drops one excluded class and any class that fails to
 * load. It builds sorted Class.method and Class.field name lists, concatenates them and hashes
 * them with SHA-256. The hash is compared with one stored in shared preferences under a key built
 * from a fixed SDK label and the Android API level. The first run stores the hash and reports
 * untampered; later runs report tampered when the hashes differ, and any exception also counts as
 * tampered.
 */
package com.brirara.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class TamperDetector
{
    private static final String TAG = "L";

    /**
     * Records method names only, without parameter types, so overloads give repeated entries.
     * Synthetic accessors whose names start with access$ are left out.
     */
    private List
    collectMethodSignatures(final Set<String> classes, final ClassLoader classLoader) throws ClassNotFoundException
    {
        final List<String> signatures = new ArrayList<>();
        for (final String currentClass : classes)
        {
            Class<?> c = classLoader.loadClass(currentClass);
            for (final Method method : c.getDeclaredMethods())
            {
                if (!method.getName().startsWith("access$"))
                {
                    signatures.add(String.format("%s.%s", c.getName(), method.getName()));
                }
            }
        }
        return signatures;
    }

    /**
     * Drops names the class loader cannot load, so the later collectors, which throw on a missing
     * class, see only loadable ones. The set is changed in place.
     */
    private void
    removeUnloadableClasses(final Set<String> classes, final ClassLoader classLoader)
    {
        final Set<String> classesToRemove = new HashSet<>();
        for (final String currentClass : classes)
        {
            try
            {
                classLoader.loadClass(currentClass);
            }
            catch(ClassNotFoundException e)
            {
                LogInstrumentation.d(TAG, "Removed from tampering detection: " + currentClass);
                classesToRemove.add(currentClass);
            }
        }
        classes.removeAll(classesToRemove);
    }

    /**
     * Generates signature (result key) for tampering check based upon SDK version and Android SDK version.
     */
    private String
    getResultKey()
    {
        // The API level is part of the key, so after an OS update the next check finds no stored
        // hash, stores a fresh one and reports untampered.
        return "tamperingDetectionResult-6.7.60-" + Build.VERSION.SDK_INT;
    }

    private List
    collectFieldSignatures(final Set<String> classes, final ClassLoader classLoader) throws ClassNotFoundException
    {
        final List<String> signatures = new ArrayList<>();
        for (final String currentClass : classes)
        {
            Class<?> c = classLoader.loadClass(currentClass);

            // Generated R classes are skipped
            if (c.getName().contains(".R$"))
            {
                continue;
            }

            for (final Field field : c.getDeclaredFields())
            {
                final String fieldName = field.getName();
                // Fields whose names contain this$, which are outer-instance references in inner
                // classes, are excluded.
                if (fieldName.contains("this$"))
                {
                    continue;
                }
                signatures.add(String.format("%s.%s", c.getName(), fieldName));
            }
        }
        return signatures;
    }

    private String
    concatenate(final List<String> signatures)
    {
        // Joins with no separator; for example, [a.b, c.d] gives "a.bc.d".
        final StringBuilder concatenatedSignatures = new StringBuilder();
        for (final String signature : signatures)
        {
            concatenatedSignatures.append(signature);
        }
        return concatenatedSignatures.toString();
    }

    private byte[]
    sha256(final String source) throws NoSuchAlgorithmException
    {
        MessageDigest hasher = MessageDigest.getInstance("SHA-256");
        hasher.reset();
        // Hashes the string's bytes in the platform default charset; isTampered hex-encodes the
        // result.
        return hasher.digest(source.getBytes());
    }

    boolean
    isTampered(final Context context)
    {
        try
        {
            // Only classes in this class's own package are scanned.
            final Set<String> sdkClassNames = new DexClassScanner().findDexClassNames(context, TamperDetector.class.getPackage().getName());

            // This class is left out of the check
            sdkClassNames.remove(TamperExcludedClass.class.getCanonicalName());

            // Sanity check for class names
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            removeUnloadableClasses(sdkClassNames, classLoader);

            final List<String> sdkMethodSignatures = collectMethodSignatures(sdkClassNames, classLoader);
            // Sorting makes the hash independent of the order in which the scanner and reflection
            // return names.
            Collections.sort(sdkMethodSignatures);

            final List<String> sdkFieldSignatures = collectFieldSignatures(sdkClassNames, classLoader);
            Collections.sort(sdkFieldSignatures);

            final String concatenatedSignatures = concatenate(sdkMethodSignatures) + concatenate(sdkFieldSignatures);
            final String signatureHash = StringUtils.toHex(sha256(concatenatedSignatures));

            final String resultKey = getResultKey();
            final SharedPreferences prefs = UsdkUtils.getPreferences(context);
            final String expectedSignatureHash = prefs.getString(resultKey, null);
            // A missing stored hash means this is the first run for this key. The current hash is
            // recorded and the result is untampered.
            if (expectedSignatureHash == null)
            {
                prefs.edit().putString(resultKey, signatureHash).apply();
                return false;
            }

            return !signatureHash.equals(expectedSignatureHash);
        }
        catch (Exception e)
        {
            // Any failure, whether in scanning, class loading, hashing or preferences, makes the
            // result tampered.
            LogInstrumentation.e(TAG, "Can not make tampering checks. In this case tampered status considered as 'tampered'", e);
            return true;
        }
    }
}
