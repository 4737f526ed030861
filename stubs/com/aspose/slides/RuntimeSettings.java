package com.aspose.slides;

/** Stand-in for the library's metered-licence mode (not in the tree): written from its callers. No metered licence is
 *  set here and none can be, so the mode is never 1 and the restriction that waits for 1 stays in force. */
public class RuntimeSettings {
    public static int getMode() {
        return 0;
    }
}
