package com.aspose.slides.Collections.Generic;

import java.util.Objects;

/** Stand-in for the library's .NET KeyValuePair value type (not in the tree): written from its callers under com/aspose. */
public class KeyValuePair<TKey, TValue> implements Cloneable {
    private TKey key;
    private TValue value;

    public KeyValuePair() {
    }

    public KeyValuePair(TKey key, TValue value) {
        this.key = key;
        this.value = value;
    }

    public TKey getKey() {
        return key;
    }

    public TValue getValue() {
        return value;
    }

    /** A copy, as a value type is copied on assignment. */
    public KeyValuePair<TKey, TValue> Clone() {
        return new KeyValuePair<TKey, TValue>(key, value);
    }

    /** Copies this pair's key and value into dst. */
    public void CloneTo(KeyValuePair<TKey, TValue> dst) {
        dst.key = key;
        dst.value = value;
    }

    @Override
    public KeyValuePair<TKey, TValue> clone() {
        return Clone();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair<?, ?> other = (KeyValuePair<?, ?>) obj;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "[" + key + ", " + value + "]";
    }
}
