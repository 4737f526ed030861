package com.aspose.slides.internal.util;

/**
 * Stand-in for the library's XML helper (not in the tree): written from its callers under com/aspose. The schema
 * validation handler that the schema loader installs: a reported validation problem stops the load.
 */
public final class XmlUtil
{
    private XmlUtil()
    {
    }

    public static void schemaEventHandler(Object source, Object args)
    {
        throw new IllegalStateException("XML schema validation failed: " + args);
    }
}
