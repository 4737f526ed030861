package com.aspose.slides;

/** Stand-in for the library's MathematicalText class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class MathematicalText extends MathElementBase implements IMathElement {
    // The text of the math run.
    private final String value;
    public MathematicalText(String p0) {
        value = p0;
    }
    public IPortionFormat getFormat() {
        throw new UnsupportedOperationException("MathematicalText.getFormat is not available here");
    }
    public static int getMathStyle(IPortionFormat p0) {
        throw new UnsupportedOperationException("MathematicalText.getMathStyle is not available here");
    }
    public String getValue() {
        return value;
    }
}
