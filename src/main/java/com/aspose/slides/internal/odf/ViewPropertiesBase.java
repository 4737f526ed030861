/*
 * Abstract element base whose accessors either fail or return empty results until a subclass
 * overrides them. Most string and boolean property accessors throw an exception when called on the
 * base. The node, extension-list, adder, shape-properties and style accessors return null, and
 * isEnabled returns false. Subclasses must implement getRecordAccessor, getPageAccessor and
 * getItems. getPageAccessorFactory, getGroupAccessor and getLayoutAccessor only forward to
 * getTxBodyAdder, getSpPr and getStyle, so overriding those three methods also changes what the
 * forwarding accessors return.
 */
package com.aspose.slides.internal.odf;

public abstract class ViewPropertiesBase extends XmlElementBase
{
	public void setDescription(String value)
	{
		// Every throwing accessor in this class uses this same message, so the exception on its
		// own does not show which property was accessed.
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	public void setTitle(String value)
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	public void setType(String value)
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	public void setEnabled(boolean value)
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	public void setVisible(boolean value)
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	public void setSelected(boolean value)
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	/**
	 * Unlike isEnabled, which returns false on the base, this throws, so it must not be called on
	 * a subclass that has no override for it.
	 */
	public boolean isHidden()
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	public abstract StyleReferences.Getter getRecordAccessor();
	public abstract TextBodyElementData getPageAccessor();

	public boolean isSelectable()
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	/**
	 * Returns whatever getTxBodyAdder returns, which is null on the base.
	 */
	public TextBodyElementData.TextBodyFactory getPageAccessorFactory() {
		return getTxBodyAdder();
	}

	public String getLabel()
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	/**
	 * Returns null rather than throwing, so callers need to check for null before using the node.
	 */
	public Transform2D getNodeAccessor()
	{
		return null;
	}
	public ExtensibleElementData getExtensionList()
	{
		return null;
	}

	public Transform2D.Transform2DSetter getNodeSetter()
	{
		return null;
	}

	public ExtensibleElementData.ExtensionListSetter getExtensionListSetter()
	{
		return null;
	}

	public abstract NonVisualBase2 getItems();

	public boolean isLocked()
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	/**
	 * Forwards to getSpPr, which returns null unless a subclass overrides it.
	 */
	public ShapeProperties getGroupAccessor() {
		return getSpPr();
	}

	public String getKey()
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}

	/**
	 * Forwards to getStyle, which returns null unless a subclass overrides it.
	 */
	public StyleReferences getLayoutAccessor() {
		return getStyle();
	}

	public String getVersion()
	{
		throw new com.aspose.slides.exceptions.Exception("Access to only overriden property.");
	}
    public TextBodyElementData.TextBodyFactory getTxBodyAdder( ) {
        return null;
    }

    /**
     * getExtLstSetter and getExtensionListSetter do not call each other, so a subclass that
     * overrides one still gets null from the other.
     */
    public ExtensibleElementData.ExtensionListSetter getExtLstSetter( ) {
        return null;
    }

    /**
     * On the base this returns false, even though setEnabled throws.
     */
    public boolean isEnabled( ) {
        return false;
    }

    public ShapeProperties getSpPr( ) {
        return null;
    }

    public StyleReferences getStyle( ) {
        return null;
    }
}
