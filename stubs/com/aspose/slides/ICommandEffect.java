package com.aspose.slides;

/** Stand-in for the library's ICommandEffect interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface ICommandEffect {
    String getCommandString();
    byte getType();
    void setCommandString(String p0);
    void setShapeTarget(IShape p0);
    void setType(byte p0);
}
