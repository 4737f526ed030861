package com.aspose.slides.internal.font6;

/** Stand-in for the dictionary of a font program (internal.font6, not in the tree): written from its caller font6.FontMetrics. */
public class ProgramDictionary {
    public ExecutionState spPrSetter;

    public FontTable dPtFactory;
}
