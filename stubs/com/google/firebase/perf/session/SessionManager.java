package com.google.firebase.perf.session;

/**
 * Stand-in for firebase-perf's session manager (not served here). Performance monitoring is a
 * remote service; this plain stand-in only gives the one process-wide instance.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
