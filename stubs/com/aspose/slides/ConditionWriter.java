package com.aspose.slides;

import com.aspose.slides.internal.odf.TimeConditionList;

/** Stand-in for the library's ConditionWriter class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ConditionWriter {
    /** Written from TimeNodeWriter: writes a behavior's start or end conditions through the factory. */
    static void writeConditions(TimeConditionList.ConditionFactory factory, Object conditions, LevelTable scope) {
        throw new UnsupportedOperationException("ConditionWriter.writeConditions is not available here");
    }
}
