package com.google.firebase.remoteconfig;

/**
 * Stand-in for firebase-config's value (not served here): a string with its source (fetched, a
 * default, or the static value when the key is unknown), read as the asked type.
 */
public final class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return "true".equalsIgnoreCase(value) || "1".equals(value) || "yes".equalsIgnoreCase(value)
                || "on".equalsIgnoreCase(value);
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public int getSource() {
        return source;
    }
}
