package com.aspose.slides.internal.util;

/**
 * Stand-in for the library's keyword string (not in the tree): written from its callers under com/aspose. It holds
 * one keyword and compares it with other strings in ordinal (char by char) order; 0 means equal.
 */
public final class KeyString implements Comparable<String>
{
    private final String value;

    public KeyString(String value)
    {
        this.value = value;
    }

    @Override
    public int compareTo(String other)
    {
        return other == null ? 1 : value.compareTo(other);
    }

    @Override
    public String toString()
    {
        return value;
    }
}
