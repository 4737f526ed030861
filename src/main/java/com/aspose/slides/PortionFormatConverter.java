/*
 * Converts between text runs and named values whose names carry an "m:" prefix. toEntry names the
 * value after the run's type and converts it with the stored portion format. fromEntry strips any
 * prefix, checks the type name and rebuilds a run from the value. Only the name at index 0 of the
 * validator table is accepted in either direction, and anything else raises NotSupportedException.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.XmlSpaceAttr;
import com.aspose.slides.ms.System.StringHelper;

class PortionFormatConverter {
    private final IPortionFormat portionFormat;

    public PortionFormatConverter(IPortionFormat portionFormat) {
        this.portionFormat = portionFormat;
    }

    public PortionFormatConverter() {
        this.portionFormat = null;
    }

    /**
     * The table holds a single name, so every other name gets an index other than 0 and is
     * rejected.
     */
    private static final NameTable typeValidator = new NameTable("t");

    public final NamedValue toEntry(ContentItem portion) {
        TextRun run = (TextRun) portion;
        String type = run.accept(NameProviders.getDefault());
        if (typeValidator.indexOf(type) != 0) {
            throw new NotSupportedException(StringHelper.format("The type {0} not yet supported", type));
        }

        // Example: a run whose type name is "t" becomes an entry named "m:t".
        String name = StringHelper.format("m:{0}", type);
        return new NamedValue(name, TextRunConverter.toPortion(run, portionFormat));
    }

    public final ContentItem fromEntry(NamedValue entry) {
        String portionName = entry.getName();

        // the type name follows the namespace prefix, if there is one
        int idx = StringHelper.indexOf(entry.getName(), ':');
        if (idx != -1) {
            portionName = StringHelper.substring(entry.getName(), idx + 1);
        }

        // Example: "m:t" and a bare "t" both pass. The prefix itself is not checked, so any prefix
        // before "t" also passes, while "m:r" is rejected.
        if (typeValidator.indexOf(portionName) != 0) {
            throw new NotSupportedException(StringHelper.format("The type {0} not yet supported", entry.getName()));
        }

        // The value must be an XmlSpaceAttr, otherwise the cast throws ClassCastException.
        return TextRunConverter.fromPortion((XmlSpaceAttr) entry.getValue());
    }
}
