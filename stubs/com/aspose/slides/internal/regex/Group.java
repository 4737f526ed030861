package com.aspose.slides.internal.regex;

/** Stand-in for the library's regex group (not in the tree): written from its callers under com/aspose. One captured part of a match. */
public class Group {
    private final boolean success;
    private final String value;
    private final int index;

    Group(boolean success, String value, int index) {
        this.success = success;
        this.value = value == null ? "" : value;
        this.index = index;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public boolean success() {
        return success;
    }

    public String getValue() {
        return value;
    }

    public String value() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    public int index() {
        return index;
    }

    public int getLength() {
        return value.length();
    }

    public int length() {
        return value.length();
    }

    @Override
    public String toString() {
        return value;
    }
}
