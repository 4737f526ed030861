/*
 * Renders as text, through IntFormatter2, the numeric state code from the state info of the
 * constant pool's ByteRef, reading it from the context on each describe call.
 */
package com.aspose.slides.internal.describers;

import com.aspose.slides.internal.describing.DescribeContext;
import com.aspose.slides.ms.System.IntFormatter2;

/**
 *      Describes the state code of the value.
 */
public class StateDescriber extends Describer {
    private static int getStateCode(DescribeContext context) {
        return context.getConstantPool().getByteRef().getStateInfo().getCode();
    }

    public StateDescriber(DescribeContext context) {
        super(context);
    }

    public String describe() {
        return IntFormatter2.format(getStateCode(getContext()));
    }
}
