/*
 * Keeps the wall's raw picture options and extension list element, which readWall in
 * ChartWallConverter saves and writeWall sends back out. These parts therefore survive a round
 * trip without being modelled, and both are null until set.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.KeywordTokenB;

/**
 The class to store the Chart Wall state
 */
class ChartWallState extends ComponentBase {
    public ExtensibleElementData getWallFormat() {
        return wallFormat;
    }

    public void setWallFormat(ExtensibleElementData value) {
        wallFormat = value;
    }

    public KeywordTokenB getWallProperties() {
        return wallProperties;
    }

    public void setWallProperties(KeywordTokenB value) {
        wallProperties = value;
    }

    private KeywordTokenB wallProperties;

    private ExtensibleElementData wallFormat;

}
