/*
 * Seven button kinds, plain constants with no extra data.
 */
package org.garmeza.threeds.core.ui;

public enum ButtonType {
    SUBMIT,
    CONTINUE,
    NEXT,
    CANCEL,
    RESEND,
    OPEN_OOB_APP,
    ADD_CHOICE
}
