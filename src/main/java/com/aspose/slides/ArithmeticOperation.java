/*
 * Registers six named integer constants with the enum helper: Addition, Subtraction,
 * Multiplication, Division, Power and Percent, valued 0 to 5 in that order. The private
 * constructor means the class is never instantiated.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.EnumHelper;

final class ArithmeticOperation extends EnumHelper
{
    static
    {
        register(new EnumHelper.PlainEnumInfo(ArithmeticOperation.class, Integer.class)
        {
            {
                this.addConstant("Addition", 0L);
                this.addConstant("Subtraction", 1L);
                this.addConstant("Multiplication", 2L);
                this.addConstant("Division", 3L);
                this.addConstant("Power", 4L);
                this.addConstant("Percent", 5L);
            }
        });
    }

    private ArithmeticOperation()
    {
    }
}
