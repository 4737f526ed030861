/*
 * Maps the five audit action names to integer codes and back through one static NameIndex built
 * once at class load.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class AuditTypeConverter {
    private static final NameIndex auditNames;

    static {
        auditNames = new NameIndex(1, new String[]{"trace-dependents", "remove-dependents", "trace-precedents", "remove-precedents", "trace-errors"});
    }

    /**
     * Returns the name's table index when the name is present, and 0 for any name the table lacks,
     * instead of throwing.
     */
    public static int parse(String name) {
        if (auditNames.contains(name)) {
            return auditNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int audit) {
        return auditNames.nameAt(audit);
    }
}
