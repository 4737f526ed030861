/*
 * Turns a binary operator index from 0 to 24 into its name. NameProvider registers this class
 * under the BinaryOperator type key. The order runs through logical operators, then comparisons,
 * arithmetic, bitwise operators, identity, shifts, instanceof and in. Index 24 is Unknown.
 */
package com.aspose.slides.internal.nameproviders;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.naming.NameProvider;

public class BinaryOperatorNames extends NameProvider
{
    @Override
    public String getName(int value)
    {
        // names of the binary operators by their index
        switch (value)
        {
            case 0:
                return "And";
            case 1:
                return "Or";
            case 2:
                return "NotEqual";
            case 3:
                return "LesserOrEqual";
            case 4:
                return "GreaterOrEqual";
            case 5:
                return "Lesser";
            case 6:
                return "Greater";
            case 7:
                return "Equal";
            case 8:
                return "Minus";
            case 9:
                return "Plus";
            case 10:
                return "Modulo";
            case 11:
                return "Div";
            case 12:
                return "Times";
            case 13:
                return "Pow";
            case 14:
                return "BitwiseAnd";
            case 15:
                return "BitwiseOr";
            case 16:
                return "BitwiseXOr";
            case 17:
                return "Same";
            case 18:
                return "NotSame";
            case 19:
                return "LeftShift";
            case 20:
                return "RightShift";
            case 21:
                return "UnsignedRightShift";
            case 22:
                return "InstanceOf";
            case 23:
                return "In";
            case 24:
                return "Unknown";
            // Indexes outside 0 to 24 throw ArgumentException.
            default:
                throw new ArgumentException();
        }
    }
}
