/*
 * Named reference to another VBA project; the constructor's name can be replaced later through
 * setName.
 */
package com.aspose.slides;

class VbaReferenceProject implements IVbaReferenceProject
{
    VbaReferenceProject(String projName)
    {
        name = projName;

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
