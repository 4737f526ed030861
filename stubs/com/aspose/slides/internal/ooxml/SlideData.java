package com.aspose.slides.internal.ooxml;

import com.aspose.slides.internal.odf.AlternateContentTransition;
import com.aspose.slides.internal.odf.AnyElementData;
import com.aspose.slides.internal.odf.ClrMapOverrideData;
import com.aspose.slides.internal.odf.CommonSlideData;
import com.aspose.slides.internal.odf.ExtensibleElementData;
import com.aspose.slides.internal.odf.ExtensionListModifyElement;
import com.aspose.slides.internal.odf.TimingData;
import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's slide element (p:sld, not in the tree), written from SlideSerializer with the child
 *  types of its layout sibling SlideLayoutData: kept and written back as read (see AnyElementData); the child adders
 *  are not available here. */
public class SlideData extends AnyElementData {
    public SlideData() {
    }

    public SlideData(XmlReader reader) {
        super(reader);
    }

    /** The cSld child. */
    public CommonSlideData getShapeTree() {
        return typedChild("cSld", CommonSlideData.class);
    }

    /** The clrMapOvr child. */
    public ClrMapOverrideData getTheme() {
        return typedChild("clrMapOvr", ClrMapOverrideData.class);
    }

    /** The adder of the clrMapOvr child. */
    public ClrMapOverrideData.AddDelegate getThemeRef() {
        throw new UnsupportedOperationException("SlideData.getThemeRef is not available here");
    }

    /** The transition child. */
    public AlternateContentTransition getTransition() {
        return typedChild("transition", AlternateContentTransition.class);
    }

    /** The adder of the transition child. */
    public AlternateContentTransition.AddDelegate getTransitionSource() {
        throw new UnsupportedOperationException("SlideData.getTransitionSource is not available here");
    }

    /** The timing child. */
    public TimingData getTiming() {
        return typedChild("timing", TimingData.class);
    }

    /** The adder of the timing child. */
    public TimingData.AddDelegate getTimingFactory() {
        throw new UnsupportedOperationException("SlideData.getTimingFactory is not available here");
    }

    /** The extLst child. */
    public ExtensibleElementData getPaint() {
        return typedChild("extLst", ExtensionListModifyElement.class);
    }

    /** The setter of the extLst child. */
    public ExtensibleElementData.SetDelegate getLayoutRef() {
        throw new UnsupportedOperationException("SlideData.getLayoutRef is not available here");
    }

    /** The show attribute (true when absent). */
    public boolean isVisible() {
        return flag("show");
    }

    public void setVisible(boolean value) {
        setAttributeValue("show", value ? null : "0");
    }

    /** The showMasterSp attribute (true when absent). */
    public boolean getShowMasterShapes() {
        return flag("showMasterSp");
    }

    public void setShowMasterShapes(boolean value) {
        setAttributeValue("showMasterSp", value ? null : "0");
    }

    /** The showMasterPhAnim attribute (true when absent). */
    public boolean isEnabled() {
        return flag("showMasterPhAnim");
    }

    public void setEnabled(boolean value) {
        setAttributeValue("showMasterPhAnim", value ? null : "0");
    }

    private boolean flag(String name) {
        String v = attributeValue(name);
        return v == null || "1".equals(v.trim()) || "true".equals(v.trim());
    }
}
