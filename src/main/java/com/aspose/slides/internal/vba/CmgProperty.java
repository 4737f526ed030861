/*
 * Project property line whose key is fixed as CMG, with the value given at construction.
 */
package com.aspose.slides.internal.vba;

class CmgProperty extends KeyValueLine
{
    public CmgProperty(String value)
    {
        super(value);
    }

    @Override
    public String getKey()
    {
        return "CMG";
    }
}
