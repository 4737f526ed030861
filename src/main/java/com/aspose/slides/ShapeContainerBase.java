/*
 * Base node of the shape-serialization tree: each node links to its parent group and, unless that
 * parent is a table node, adds itself to the parent's children when constructed.
 * getTargetContainer builds the output container lazily through the initTargetContainer hook,
 * which does nothing here, and throws when a subclass leaves it null.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.records.EscherContainer;
import com.aspose.slides.internal.util.TypeUtil;

class ShapeContainerBase
{
	protected Object shapeObject;
	protected EscherContainer targetContainer;

	private boolean isInitialized;

	private AnimatedShapeEffect owner;
	protected GroupShapeSerializer parent;

	void initTargetContainer()
	{
	}

	final void setOwner(AnimatedShapeEffect value)
	{
		owner = value;
	}

	final void setInitialized(boolean value)
	{
		isInitialized = value;
	}

	ShapeContainerBase(GroupShapeSerializer parent)
	{
		setInitialized(true);
		this.parent = parent;
		setOwner(null);

		if (TypeUtil.isInstance(this.parent, TableShapeNode.class))
		{
			return;
		}

		if ((this.parent) != null)
		{
			(this.parent).getChildren().addItem(this);
		}
	}

	final boolean getInitialized()
	{
		return isInitialized;
	}

	SlideContext getShapeContainer()
	{
		if (parent != null)
		{
			return parent.getShapeContainer();
		}
		else
		{
			return null;
		}
	}

	final EscherContainer getTargetContainer()
	{
		if (targetContainer == null)
		{
			initTargetContainer();
		}

		if (targetContainer == null)
		{
			throw new NullReferenceException("TargetConteiner for shape serialization is not created!");
		}

		return targetContainer;
	}

	final GroupShapeSerializer getParent()
	{
		return parent;
	}

	final SlideContext getOwnerContainer()
	{
		return getShapeContainer();
	}

	/**
	 * True for a node without a parent or for a child of a group that has a slide context.
	 */
	final boolean isRootParent()
	{
		return parent == null ? true : parent.hasParentWriter();
	}
}
