/*
 * Declares the abstract contract for an element node. Subclasses must supply a child shape, named
 * child values, a group-properties parser and a value factory. The extension-list accessors return
 * null unless a subclass overrides them.
 */
package com.aspose.slides.internal.odf;

public abstract class ElementData extends XmlElementBase
{

	public abstract ShapeElementBase getChild();

	public abstract NamedValue[] getChildren();

	public abstract GroupShapePropertiesData getParser();

	public abstract NamedValue.NamedValueFactory getDelegate();

	public ExtensibleElementData getExtLst()
	{
		return null;
	}

	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return null;
	}

    public abstract static class ElementDelegate extends com.aspose.slides.ms.System.Delegate {
    }
    public ExtensibleElementData.ExtensionListSetter getSetExtLstDelegate() {
        return null;
    }
}
