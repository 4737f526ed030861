/*
 * Matches a context when the integer read through
 * ConstantPool.create(context).getBreakRefShort().getIntRef() is one of the values given to the
 * constructor. The constructor copies its varargs into a list once, and each match searches that
 * list, so a filter built with no values never matches.
 */
package com.aspose.slides.internal.filters;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.counterstyles.ConstantPool;
import com.aspose.slides.internal.matching.MatchContext;
import com.aspose.slides.ms.System.SystemArray;

public class ListByteFilter extends ValueFilter
{
    private List<Integer> values;
    public ListByteFilter(int... values) {
        super();
        this.values = new List<Integer>(SystemArray.asGenericList(SystemArray.wrapVector(values)));
    }

    @Override
    public boolean matches(MatchContext context)
    {
        ConstantPool cv = ConstantPool.create(context);
        Integer obj = cv.getBreakRefShort().getIntRef();
        return values.containsItem(obj);
    }
}
