package com.aspose.slides.internal.odf;

import com.aspose.slides.ms.System.Xml.XmlReader;

/** Stand-in for the library's BehaviorElement element (not in the tree): kept and written back as read (see AnyElementData). */
public class BehaviorElement extends AnyElementData {
    public BehaviorElement() {
    }

    public BehaviorElement(XmlReader reader) {
        super(reader);
    }

    /** The p:cBhvr child. */ public CommonBehavior getCommonBehavior() { return typedChild("cBhvr", CommonBehavior.class); }
}
