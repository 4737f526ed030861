package com.aspose.slides.ms.System.Xml;

import java.util.ArrayList;

/** Stand-in for the library's .NET XML node list (not in the tree): a list of nodes, as callers index and iterate it. */
public class XmlNodeList extends ArrayList<XmlNode> {
    public XmlNode item(int index) {
        return index >= 0 && index < size() ? get(index) : null;
    }

    /** The node count, under the name internal.odf's ChartDataLabelExtensions calls it by. */
    public int do__5() {
        return size();
    }
}
