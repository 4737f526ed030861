package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's PresetGeometry3 element (not in the tree): kept and written back as read (see AnyElementData). */
public class PresetGeometry3 extends AnyElementData {
    public PresetGeometry3() {
    }

    public PresetGeometry3(XmlReader reader) {
        super(reader);
    }

    public void setPreset(int value) {
        setAttributeValue("preset", Integer.toString(value));
    }

    /** The preset shape type, as setPreset stores it. */
    public int getPresetName() {
        String v = attributeValue("preset");
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    /** The adder of the avLst (adjust values) child. */
    public GuideListElement.Factory getAdjustments() {
        throw new UnsupportedOperationException("PresetGeometry3.getAdjustments is not available here");
    }

    /** The avLst (adjust values) child as read. */
    public GuideListElement getFormulas() {
        throw new UnsupportedOperationException("PresetGeometry3.getFormulas is not available here");
    }
}
