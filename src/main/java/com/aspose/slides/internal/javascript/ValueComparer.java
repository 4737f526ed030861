/*
 * Java Comparator that orders script values through a script function. compareValues makes the
 * receiver the context's current function and wraps both values in an ArgumentList. It then passes
 * that list to the context, cast as a NodeVisitor, through accept, and reads the result the
 * context holds.
 */
package com.aspose.slides.internal.javascript;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.Collections.IList;
import com.aspose.slides.ms.System.MathHelper;

import java.util.Comparator;

public class ValueComparer implements Comparator {
    private Context2 context;
    private FunctionBase receiver;

    public final int compareValues(JsValue x, JsValue y) {
        getContext().setFunction(getReceiver());
        IList list = new ArrayList();
        list.addItem(new ValueArgument(x, 1));
        list.addItem(new ValueArgument(y, 1));
        ArgumentList args = new ArgumentList(list);
        args.accept((NodeVisitor)getContext());
        // Only the sign of the result counts, so a callback result of -7.5 gives -1 and 0 gives 0.
        return MathHelper.sign(getContext().getResult().asNumber());
    }

    public final Context2 getContext() {
        return this.context;
    }

    public ValueComparer(Context2 context, FunctionBase receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public int compare(Object x, Object y) {
        return compareValues((JsValue)x, (JsValue)y);
    }

    public final FunctionBase getReceiver() {
        return this.receiver;
    }
}
