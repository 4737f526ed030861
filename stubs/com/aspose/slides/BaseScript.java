package com.aspose.slides;

/** Stand-in for the library's BaseScript class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseScript extends MathElementBase {
    // The format of the script's control character (as the other math elements keep theirs).
    private final FormatCache controlCharacterFormat = new FormatCache();
    public FormatCache getControlCharacterFormat() {
        return controlCharacterFormat;
    }
    // The element the scripts attach to.
    private IMathElement base;
    public BaseScript(IMathElement p0) {
        base = p0;
    }
    public BaseScript() {
    }
    public IMathElement getBase() {
        return base;
    }
}
