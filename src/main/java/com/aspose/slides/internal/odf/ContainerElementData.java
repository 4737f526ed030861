package com.aspose.slides.internal.odf;

public abstract class ContainerElementData extends XmlElementBase
{
	public abstract StyleReferences.Getter getChildCreator();

	public abstract NonVisualBase getChildHolder();

	public abstract ShapeProperties getCatLst();

	public abstract StyleReferences getSceneData();

	/**
	 * Subclasses without an extension list inherit these null results.
	 */
	public ExtensibleElementData getExtLst()
	{
		return null;
	}

	public ExtensibleElementData.ExtensionListSetter getExtLstSetter()
	{
		return null;
	}
}
