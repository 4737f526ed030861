package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's sign-in result (not served here): the signed-in user.
 */
public final class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
