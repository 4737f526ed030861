/*
 * Names the three accessor kinds by index. NameProvider registers this class under the ValueType
 * type key.
 */
package com.aspose.slides.internal.nameproviders;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.naming.NameProvider;

public class AccessorNames extends NameProvider
{
    @Override
    public String getName(int value)
    {
        // Indexes 0 to 2 give Data, Get and Set. Any other value throws ArgumentException.
        switch (value)
        {
            case 0:
                return "Data";
            case 1:
                return "Get";
            case 2:
                return "Set";
            default:
                throw new ArgumentException();
        }
    }
}
