package com.aspose.slides;

/** Stand-in for the library's CommandEffect class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class CommandEffect {
    public CommandEffectData getData() {
        throw new UnsupportedOperationException("CommandEffect.getData is not available here");
    }
}
