/*
 * Matches a context when the value from ConstantPool.create(context).readAeValue() is one of the
 * integers given to the constructor; with no integers it never matches.
 */
package com.aspose.slides.internal.filters;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.matching.MatchContext;
import com.aspose.slides.ms.System.SystemArray;

public class ListIntFilter extends ValueFilter
{
    private List<Integer> values;
    public ListIntFilter(int... values) {
        super();
        this.values = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(values)));
    }

    @Override
    public boolean matches(MatchContext context)
    {
        ConstantPool cv = ConstantPool.create(context);
        return values.containsItem(cv.readAeValue());
    }
}
