package com.aspose.slides.internal.imageutil;

import com.aspose.slides.IWarningInfo;

/**
 * Stand-in for the library's exception that stops a load when the warning callback asks for it (not in
 * the tree): written from PptDocument.raiseWarning.
 */
public class WarningException extends RuntimeException {
    public WarningException(IWarningInfo warning) {
        super(warning == null ? null : warning.getDescription());
    }
}
