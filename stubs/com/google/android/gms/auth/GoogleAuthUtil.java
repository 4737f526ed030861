/*
 * Stand-in for Play services' Google sign-in token service (play-services-auth, a sign-in service,
 * not rebuilt; under Robolectric Play services is absent). An account is signed in only when the
 * device's AccountManager holds it as a "com.google" account, which only a test's own call
 * (ShadowAccountManager.addAccount) does here; getToken then answers a token for it, else it
 * refuses as signed out. Only the members google-api-client-android's GoogleAccountCredential calls.
 */
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

public final class GoogleAuthUtil {

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, String accountName, String scope) throws GoogleAuthException {
        for (Account account : AccountManager.get(context).getAccountsByType("com.google")) {
            if (account.name.equals(accountName)) {
                return "token-" + Integer.toHexString((accountName + scope).hashCode());
            }
        }
        throw new GoogleAuthException("BadUsername");
    }

    public static void clearToken(Context context, String token) {
    }
}
