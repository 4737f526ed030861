package com.aspose.slides;

/** Stand-in for the library's span of a character run (not in the tree; CharacterRun.getSpan returns it): written
 *  from its caller in LinePortionFlags; work that is not plain data says it is not available here. */
public class RunSpan {
    public boolean hasFlag(byte flag) {
        throw new UnsupportedOperationException("RunSpan.hasFlag is not available here");
    }
}
