/*
 * Registers two constants, ToEven as 0 and AwayFromZero as 1, for the given enum and value types.
 */
package com.aspose.slides.ms.System;

/**
 * Registers the named constants of MidpointRounding.
*/
final class MidpointRounding extends EnumHelper.PlainEnumInfo
{
    MidpointRounding(Class enumType, Class valueType) {
        super(enumType, valueType);

        addConstant("ToEven", 0L);
        addConstant("AwayFromZero", 1L);
    }
}
