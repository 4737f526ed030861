/*
 * Exposes ShapeLayoutBase.applyLayout as writeLayout for an image entry.
 */
package com.aspose.slides;

class ShapeLayoutBridge extends ShapeLayoutBase
{
    static void writeLayout(ImageEntry entry)
    {
        ShapeLayoutBase.applyLayout(entry);
    }
}
