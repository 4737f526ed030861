package com.aspose.slides;

import com.aspose.slides.internal.odf.CommonTimeNodeData;

/** Stand-in for the library's TimeNodeProperties class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TimeNodeProperties {
    /** Written from TimeNodeWriter: a behavior's start values go into the time node. */
    static void writeStartValues(CommonTimeNodeData target, Object values, SlideExportContext context) {
        throw new UnsupportedOperationException("TimeNodeProperties.writeStartValues is not available here");
    }
    /** Written from TimeNodeWriter: a behavior's end values go into the time node. */
    static void writeEndValues(CommonTimeNodeData target, Object values, SlideExportContext context) {
        throw new UnsupportedOperationException("TimeNodeProperties.writeEndValues is not available here");
    }
    /** Written from TimeNodeWriter: the time node's auto-reverse flag. */
    static void writeAutoReverse(CommonTimeNodeData target, boolean autoReverse) {
        target.setAutoRev(autoReverse);
    }
}
