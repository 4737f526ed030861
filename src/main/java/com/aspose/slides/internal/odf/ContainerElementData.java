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

    /** The spPr part (alias of getCatLst(), the one ShapeProperties member). */ public final ShapeProperties getShapeProperties() { return getCatLst(); }

    /** The non-visual part (alias of getChildHolder(), the one NonVisualBase member). */ public final NonVisualBase getNonVisualProperties() { return getChildHolder(); }

    /** The p:style part (alias of getSceneData(), the one StyleReferences member). */ public final StyleReferences getStyleData() { return getSceneData(); }
}
