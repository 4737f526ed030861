package com.aspose.slides;

/** Stand-in for the library's MathSuperscriptElement class (not in the tree): written from its callers in com.aspose.slides
 *  and its sibling MathSubscriptElement. A base (kept by BaseScript) with a superscript, which is wrapped with size -1
 *  as the other script arguments are (the math reader sets its size later). */
public class MathSuperscriptElement extends BaseScript implements IMathElement {
    private final MathArgumentInfo superscriptWrapper;
    public MathSuperscriptElement(IMathElement p0, IMathElement p1) {
        super(p0);
        superscriptWrapper = MathArgumentInfo.createSized(p1, (byte) -1);
    }
    public Object getSuperscript() {
        return superscriptWrapper;
    }
}
