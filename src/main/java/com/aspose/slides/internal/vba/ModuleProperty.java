/*
 * Project property line whose key is fixed as Module, with the value given at construction.
 */
package com.aspose.slides.internal.vba;

class ModuleProperty extends KeyValueLine
{
    public ModuleProperty(String value)
    {
        super(value);
    }

    @Override
    public String getKey()
    {
        return "Module";
    }
}
