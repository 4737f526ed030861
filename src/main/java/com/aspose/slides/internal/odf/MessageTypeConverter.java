/*
 * Maps the three message type names to integer codes and back using a static NameIndex.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class MessageTypeConverter {
    private static final NameIndex messageNames;

    static {
        messageNames = new NameIndex(1, new String[]{"stop", "warning", "information"});
    }

    /**
     * Names not in the table return 0 instead of raising an error.
     */
    public static int parse(String name) {
        if (messageNames.contains(name)) {
            return messageNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int message) {
        return messageNames.nameAt(message);
    }
}
