// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves: consent
// lives in local preferences; outside the (debug-forced) EEA it is not required, in it a plain dialog asks.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
