/*
 * Project property line whose key is fixed as GC, with the value given at construction.
 */
package com.aspose.slides.internal.vba;

class GcProperty extends KeyValueLine
{
    public GcProperty(String value)
    {
        super(value);
    }

    @Override
    public String getKey()
    {
        return "GC";
    }
}
