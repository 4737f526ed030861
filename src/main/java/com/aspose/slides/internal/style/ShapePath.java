package com.aspose.slides.internal.style;

public class ShapePath extends ShapePathBase
{
	/**
	Node used for lookups and for reaching the property store.
	*/
	private com.aspose.slides.internal.nodes.INode rootNode;

	/**
	Tries to find an entity associated with the specified key.

	@param key Key of a entity
	*/
	@Override
	protected StyleDeclaration findImage(String key)
	{
		return (StyleDeclaration)(getContext().lookup(key, rootNode));
	}

	/**
	Stores the value by the specified key and mirrors it into the node's property store.

	@param key Key of a entity
	@param value Value of a entity
	*/
	@Override
	public void loadRecord(int key, com.aspose.slides.internal.model.StyleValue value, boolean append)
	{
		super.loadRecord(key, value, append);

		// The root node is cast to StoreProvider, so a root of any other type throws
		// ClassCastException here, after the base class has already stored the value.
		com.aspose.slides.internal.css3.PropertyStore record = ((com.aspose.slides.internal.model.StoreProvider)rootNode).getStore(null);
		// With no store, the value is kept only by the base class.
		if (record != null)
		{
			record.setValue(key, value);
			record.setAppend(key, append);
			record.setMarked(key, false);
		}
	}

	/**
	Initializes a new instance of the ShapePath class.

	@param declaration Property store passed to the base class.
	@param root Node used for lookups.
	@param resolver Resolver passed to the base class.
	*/
	public ShapePath(com.aspose.slides.internal.css3.PropertyStore declaration, com.aspose.slides.internal.nodes.INode root, StyleResolver resolver)
	{
		super(declaration, resolver);
		rootNode = root;
	}
}
