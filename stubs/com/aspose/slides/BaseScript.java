package com.aspose.slides;

/** Stand-in for the library's BaseScript class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class BaseScript extends MathElementBase {
    public BaseScript(IMathElement p0) {
    }
    public BaseScript() {
    }
    public IMathElement getBase() {
        throw new UnsupportedOperationException("BaseScript.getBase is not available here");
    }
}
