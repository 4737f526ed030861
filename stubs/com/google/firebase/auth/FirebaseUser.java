package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's user (not served here): a local user id, made by the FirebaseAuth
 * stand-in.
 */
public final class FirebaseUser {
    private final String uid;
    private final boolean anonymous;

    FirebaseUser(String uid, boolean anonymous) {
        this.uid = uid;
        this.anonymous = anonymous;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}
