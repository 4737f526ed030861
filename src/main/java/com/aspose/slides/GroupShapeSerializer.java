/*
 * Serializes a group shape and, recursively, its child shapes into an OfficeArtSpgrContainer.
 * writeShape picks a writer for each child by type, and each writer's constructor registers it in
 * this group's children list, so the created objects need not be kept. The group container is made
 * lazily by getContainer: a root group with a slide context reuses its owner container's layout
 * serializer stream, while a nested group gets a new container that refresh appends to the parent
 * group's container once.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.records.OfficeArtSpContainer;
import com.aspose.slides.internal.records.OfficeArtSpgrContainer;
import com.aspose.slides.internal.records.ShapePropertiesRecord;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class GroupShapeSerializer extends AnimatedShapeEffect
{
	private OfficeArtSpgrContainer drawingContainer;
	private List<ShapeContainerBase> children = new List<ShapeContainerBase>();
	private SlideContext parentWriter;

	/**
	 * The chained constructor runs while parentWriter is still null, so the owner container lookup
	 * returns null and the shape tree is not passed to addShape.
	 */
	GroupShapeSerializer(SlideContext slideContext)
	{
		this(slideContext.getSlide().shapeTree, null);
		this.parentWriter = slideContext;
	}

	GroupShapeSerializer(GroupShape grGroupShape, GroupShapeSerializer gshTop)
	{
		this(gshTop);
		this.shapeObject = grGroupShape;
		if (getOwnerContainer() != null)
			getOwnerContainer().addShape(this);
		initFromShape();
	}

	GroupShapeSerializer(GroupShapeSerializer grTop)
	{
		super(grTop);
	}

	@Override
	void initTargetContainer()
	{
		// The group container must exist first, because the new shape container is appended to its
		// children.
		findMatchingEffect();
		targetContainer = new OfficeArtSpContainer();
		targetContainer.setCompleted(true);
		drawingContainer.getChildren().addItem(targetContainer);
		this.getEffectData().getShapeAtom();
		ShapePropertiesRecord shapeProp = this.getEffectData().getShapeAtom();
		// Flag3 is set only for a root group with a slide context; flag1 is always set.
		shapeProp.setFlag3(this.hasParentWriter());
		shapeProp.setFlag1(true);
	}

	final void writeGroupShapes(GroupShape groupedShapes)
	{
		IGenericEnumerator<IShape> enumerator = groupedShapes.shapes.iterator();
		try
		{
			while (enumerator.hasNext())
				writeShape(enumerator.next());
		}
		finally
		{
			if (TypeUtil.implementsInterface(enumerator, IDisposable.class))
				enumerator.dispose();
		}
	}

	final void writeShape(IShape singleShape)
	{
		// Charts are written as an SVG picture frame.
		if (TypeUtil.isInstance(singleShape, IChart.class) )
		{
			// The chart's SVG rendering is added to the presentation's images, and a picture frame
			// with the chart's position and size is written in its place.
			String SVGString = ChartSvgRenderer.renderToSvg((com.aspose.slides.Shape)singleShape);
			SvgImage svgImage = new SvgImage(SVGString);
			IPPImage ppimage = singleShape.getPresentation().getImages().addImage(svgImage);

			PictureFrame pic = new PictureFrame((ParentObject) singleShape.getSlide().getShapes());
			pic.getPictureFormat().setPictureFillMode(1);
			pic.setShapeType(5);

			pic.setFrame( new ShapeFrame(singleShape.getX(), singleShape.getY(), singleShape.getWidth(), singleShape.getHeight(), (byte)0,(byte)0, 0));
			pic.getPictureFormat().getPicture().setImage(ppimage);
			new AnimatedShapeEffect(pic, this);
		}
		else if (TypeUtil.isInstance(singleShape, Table.class))
		{
			new TableShapeNode((Table)singleShape, this);
		}
		else if (TypeUtil.isInstance(singleShape, LegacyDiagram.class))
		{
			LegacyDiagram ldDiagramShape = (LegacyDiagram)singleShape;
			DiagramShapeWriter dswDiagramShapeWriter = new DiagramShapeWriter(ldDiagramShape, this);
			dswDiagramShapeWriter.writeGroupShapes(ldDiagramShape.getGroupShape());
		}
		else if (TypeUtil.isInstance(singleShape, GroupShape.class))
		{
			new GroupShapeSerializer((GroupShape)singleShape, this).writeGroupShapes((GroupShape)singleShape);
		}
		else if (TypeUtil.isInstance(singleShape, Shape.class))
		{
			new AnimatedShapeEffect((Shape)singleShape, this);
		}
		else
			throw new ArgumentNullException("Unknown shapes in ShapesGroup!");
	}

	@Override
	Shape getShape()
	{
		return (GroupShape)shapeObject;
	}

	@Override
	SlideContext getShapeContainer()
	{
		if (parent != null)
		{
			return parent.getOwnerContainer();
		}
		else
		{
			return parentWriter;
		}
	}


	final OfficeArtSpgrContainer getContainer()
	{
		if (drawingContainer == null)
		{
			initTargetContainer();
		}

		return drawingContainer;
	}

	final List<ShapeContainerBase> getChildren()
	{
		return children;
	}

	final void findMatchingEffect()
	{
		// A root group shares the layout serializer's second stream and marks itself as already
		// added, so refresh never appends it to a parent group, which it does not have.
		if (drawingContainer != null)
			return;

		if (this.hasParentWriter())
		{
			drawingContainer = this.getOwnerContainer().getLayoutSerializer().getSecondStream();
			addedToSequence = true;
		}
		else
		{
			drawingContainer = new OfficeArtSpgrContainer();
			drawingContainer.setCompleted(true);
		}
	}

	final boolean hasParentWriter()
	{
		return parentWriter != null;
	}

	@Override
	void refresh()
	{
		cleanupEffects();

		if (!addedToSequence)
		{
			parent.getContainer().getChildren().addItem(drawingContainer);
			addedToSequence = true;
		}

	}

}
