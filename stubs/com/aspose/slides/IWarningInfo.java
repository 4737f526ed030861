package com.aspose.slides;

/**
 * Stand-in for the library's warning interface (not in the tree): what a load or save hands to an
 * IWarningCallback.
 */
public interface IWarningInfo {
    int getWarningType();

    String getDescription();

    void sendWarning(IWarningCallback receiver);
}
