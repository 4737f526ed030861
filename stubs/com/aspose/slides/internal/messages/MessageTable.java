package com.aspose.slides.internal.messages;

/** Stand-in for the library's table of native error messages (not in the tree): written from FormattedException, its caller. The table itself is not in the tree. */
public final class MessageTable {
    private MessageTable() {
    }

    public static String getMessage(int messageKey) {
        throw new UnsupportedOperationException("the native message table is not available here");
    }
}
