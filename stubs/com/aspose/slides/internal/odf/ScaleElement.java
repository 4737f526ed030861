package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's ScaleElement element (not in the tree): kept and written back as read (see AnyElementData);
 *  its sx and sy children are the tree's ratio element (n, d). */
public class ScaleElement extends AnyElementData {
    public ScaleElement() {
    }

    public ScaleElement(XmlReader reader) {
        super(reader);
    }

    /** The sx child (a:sx), made when missing. */
    public ShadowRatioElementData getX() {
        return ratio("sx");
    }

    /** The sy child (a:sy), made when missing. */
    public ShadowRatioElementData getY() {
        return ratio("sy");
    }

    private ShadowRatioElementData ratio(String name) {
        ShadowRatioElementData ratio = typedChild(name, ShadowRatioElementData.class);
        if (ratio == null) {
            ratio = new ShadowRatioElementData();
            appendChild("a", new NamedValue(name, ratio));
        }
        return ratio;
    }
}
