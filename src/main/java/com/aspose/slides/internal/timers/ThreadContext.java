/*
 * Context passed to tick handlers, holding its own DateTime into which the given value is copied
 * by copyTo.
 */
package com.aspose.slides.internal.timers;

import com.aspose.slides.ms.System.ContextBase;
import com.aspose.slides.ms.System.DateTime;

public class ThreadContext extends ContextBase {
    public ThreadContext(DateTime context) {
        context.copyTo(this.context);
    }

    private DateTime context = new DateTime();

}
