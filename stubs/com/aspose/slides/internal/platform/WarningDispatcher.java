package com.aspose.slides.internal.platform;

import com.aspose.slides.IWarningCallback;

/** Stand-in for the library's WarningDispatcher (internal.platform, not in the tree): written from its caller,
 *  Presentation, which makes one when the blob options ask for a presentation-locking behaviour that the load cannot
 *  honour and sends it to the load options' warning callback. The warning's text is not available here. */
public class WarningDispatcher {
    public WarningDispatcher() {
    }
    public void sendWarning(IWarningCallback receiver) {
        throw new UnsupportedOperationException("WarningDispatcher.sendWarning is not available here");
    }
}
