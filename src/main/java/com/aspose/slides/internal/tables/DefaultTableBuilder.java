/*
 * Fallback builder that produces a plain AnyElement for tags without a dedicated table type.
 */
package com.aspose.slides.internal.tables;

import com.aspose.slides.internal.data.Scope;
import com.aspose.slides.internal.data.Source;

public class DefaultTableBuilder extends LazyTableBuilder
{
    public static DefaultTableBuilder of(CellAddress key, Scope source)
    {
        return new DefaultTableBuilder(key, source);
    }

    @Override
    protected Element2 createElement(Source source)
    {
        // Ignores its argument and reads the builder's own resolved source instead.
        return new AnyElement(getKey(), resolveSource());
    }

    private DefaultTableBuilder(CellAddress key, Scope source)
    {
        super(key, source);
    }

}
