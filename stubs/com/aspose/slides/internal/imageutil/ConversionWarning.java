package com.aspose.slides.internal.imageutil;

import com.aspose.slides.IWarningCallback;
import com.aspose.slides.IWarningInfo;

/**
 * Stand-in for the library's warning (not in the tree): written from its callers, which make one with
 * a description and a warning type and send it to the load or save options' callback.
 */
public class ConversionWarning implements IWarningInfo {
    private final String description;
    private final int warningType;

    public ConversionWarning(String description, int warningType) {
        this.description = description;
        this.warningType = warningType;
    }

    @Override
    public int getWarningType() {
        return warningType;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void sendWarning(IWarningCallback receiver) {
        if (receiver != null) {
            receiver.warning(this);
        }
    }
}
