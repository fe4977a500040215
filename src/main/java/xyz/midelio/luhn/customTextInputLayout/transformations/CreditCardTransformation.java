/*
 * Provides one shared PasswordTransformationMethod subclass that returns text unchanged, so fields
 * using it display input as typed; callers obtain it through a lazily created accessor.
 */
package xyz.midelio.luhn.customTextInputLayout.transformations;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class CreditCardTransformation extends  PasswordTransformationMethod {

    private static CreditCardTransformation sInstance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CreditCardTransformation getInstance() {
        if (sInstance != null) {
            return sInstance;
        } else {
            sInstance = new CreditCardTransformation();
            return sInstance;
        }
    }

    // Leaves the text unmasked: the input is shown exactly as typed
    @Override
    public CharSequence getTransformation (CharSequence source, View view){
        return source;
    }


}
