/*
 * Named OLE type library reference; the constructor's name can be replaced later through setName.
 */
package com.aspose.slides;

class VbaOleTypeLibReference implements IVbaReferenceOleTwiddledTypeLib
{
    VbaOleTypeLibReference(String libName)
    {
        name = libName;
    }

    private String name;
    @Override
    public final String getName()
    {
        return name;
    }
    @Override
    public final void setName(String value)
    {
        name = value;
    }
}
