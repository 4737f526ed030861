/*
 * Declares read-only accessors for two styles, two value sets and four integer values, with no
 * behaviour of its own.
 */
package com.aspose.slides.internal.xmlwriter2;

import com.aspose.slides.internal.properties.Style;
import com.aspose.slides.internal.values.ValueSet;

public interface XmlStyleContext
{
    Style getStyle();
    Style getStyleSet();
    ValueSet getAttributes();
    ValueSet getChildren();
    int getDepth();
    int getIndex();
    int getLevel();
    int getFlags();
}
