package com.aspose.slides.internal.xmldom;

/** Stand-in for the library's DrawingConnectorShape element class (not in the tree): its only caller,
 *  ConnectorDataWriter, tests whether a connector element is one; no element here is. */
public interface DrawingConnectorShape {
}
