/* Part of the sign-in stand-in (see GoogleAuthUtil): a refused token request. */
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {

    public GoogleAuthException(String message) {
        super(message);
    }
}
