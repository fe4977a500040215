/*
 * Accepts exceptions and messages tied to a transaction context and discards them: the constructor
 * and every method have empty bodies, so calls have no effect.
 */
package com.brirara.android;

import android.content.Context;

public class ErrorReporter {

    ErrorReporter(Context context) {
        // do nothing
    }

    void reportException(Exception exception, TransactionContext transactionContext) {
        // do nothing
    }

    void reportMessage(String message, TransactionContext transactionContext) {
        // do nothing
    }

    void reportMessageWithDetail(String header, String details, TransactionContext transactionContext) {
        // do nothing
    }
}
