package com.google.firebase.remoteconfig;

import java.util.Set;

/**
 * Stand-in for firebase-config (not served here): the keys that a remote update changed.
 */
public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
