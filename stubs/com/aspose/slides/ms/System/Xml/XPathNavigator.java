package com.aspose.slides.ms.System.Xml;

/**
 * Stand-in for the library's .NET XPathNavigator (not in the tree): callers only pass it on as an XSLT context node
 * and read its base URI; nothing here makes one.
 */
public abstract class XPathNavigator {
    public abstract String getBaseUri();
}
