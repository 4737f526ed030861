/*
 * Holds a group's child shapes and passes moves, rescales, rendering and disposal on to each child
 * in collection order. The group's own geometry is a ShapeTransform in its frame data.
 * computeScale multiplies scale factors up the chain of parent groups, and rotatePoint uses that
 * combined scale to map a point into slide space. refreshGroupFrame takes the union of the
 * children's outline bounds and hands it to updateBounds, which rebuilds the group transform
 * around that rectangle. Rendering sets up and restores the draw filter on the shared
 * BulletContext for each child.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.OperationCanceledException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

/**
 * Group shape.
 */
public class GroupShape extends Shape implements IGroupShape
{
    /**
     * Offsets the point by the gap between the given center and the group's second center, scaled
     * by the combined ancestor scale, and negates it on each flipped axis. It then rotates the
     * result by the group's rotation and moves it to the group center. Example: point (10,0),
     * center (0,0), centerX2 0, scale 1, no flip, rotation 90 gives xLoc 10 and yLoc 0, so the
     * result is (centerX, centerY + 10).
     */
    final com.aspose.slides.internal.color.PointF2 rotatePoint(com.aspose.slides.internal.color.PointF2 point, com.aspose.slides.internal.color.PointF2 center)
    {
        // One-element arrays serve as out parameters, because computeScale writes both factors
        // back through them.
        double[] scaleX = { 0.0 };
        double[] scaleY = { 0.0 };
        this.computeScale(scaleX, scaleY);
        double sx = scaleX[0];
        double sy = scaleY[0];

        ShapeGeometry shapeTransform = this.getTransform();
        double xLoc = (point.getX() + ((double)center.getX() - this.getTransform().getCenterX2()) * sx - (double)center.getX()) * ((shapeTransform.getFlipHorizontal() == 1) ? -1 : 1);
        double yLoc = (point.getY() + ((double)center.getY() - this.getTransform().getCenterY2()) * sy - (double)center.getY()) * ((shapeTransform.getFlipVertical() == 1) ? -1 : 1);
        float rot = shapeTransform.getRotation();
        // A NaN rotation is treated as 0, and degrees are converted to radians.
        double r = ((com.aspose.slides.ms.System.FloatHelper.isNaN(rot)) ? 0 : rot) / (float)180 * Math.PI;

        double cosR = com.aspose.slides.ms.System.MathHelper.cos(r);
        double sinR = com.aspose.slides.ms.System.MathHelper.sin(r);

        return new com.aspose.slides.internal.color.PointF2(
                (float)((xLoc) * cosR - (yLoc) * sinR + (double)this.getTransform().getCenterX()),
                (float)((xLoc) * sinR + (yLoc) * cosR + (double)this.getTransform().getCenterY()));
    }

    /**
     * The cast holds because the constructor always passes a GroupShapeState to the superclass.
     */
    final GroupShapeState getGroupProps()
    {
        return (GroupShapeState)super.getFrameState();
    }

    @Override
    void adjustPosition(float ofx, float ofy)
    {
        // The group moves by moving every child by the same offset. The enumerator is disposed in
        // the finally block only when it implements IDisposable.
        IGenericEnumerator<IShape> enumerator = shapes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Shape s = (Shape)enumerator.next();
                s.adjustPosition(ofx, ofy);
            }
        }
        finally
        {
            if (TypeUtil.implementsType(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    @Override
    void scaleIfChanged(float ofx, float ofy, float sz)
    {
        // Scaling follows the same pattern as adjustPosition: each child receives the same offsets
        // and size factor.
        IGenericEnumerator<IShape> enumerator = shapes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Shape s = (Shape)enumerator.next();
                s.scaleIfChanged(ofx, ofy, sz);
            }
        }
        finally
        {
            if (TypeUtil.implementsType(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
    }

    /**
     * Renders the child shapes of the group.
     * @param renderer Shape renderer.
     */
    @Override
    public void renderShape(ShapeRenderer2 renderer, BulletContext bulletContext, InterruptionToken token)
    {
        // Cancellation is checked before the hidden test, so even a hidden group can throw here.
        token.throwIfInterruptionRequested();

        if (this.getHidden())
        {
            return;
        }

        // This hyperlink start is closed by the onEnd call after the loop, and both run only when
        // a click hyperlink is set.
        if (this.getHyperlinkClick() != null)
            renderer.onHyperlink(this.getHyperlinkClick());

        List<Shape> shapeHierarchyList = null;
        // Walks up through parent groups until tryCast returns null, then reverses the list so it
        // runs from the outermost group down to this one. The list stays null when there are no
        // children, and in that case the loop below never runs.
        if (shapes.size() > 0)
        {
            shapeHierarchyList = new List<Shape>();
            GroupShape currGroup = this;
            while (currGroup != null)
            {
                shapeHierarchyList.addItem(currGroup);
                currGroup = (currGroup.getShapes2() != null)
                                ? (GroupShape)TypeUtil.tryCast(currGroup.getShapes2().getParentGroup(), GroupShape.class) // getting parent group if possible
                                : null;
            }

            shapeHierarchyList.reverse();
        }

        boolean isSlide = TypeUtil.isInstance(getSlide(), Slide.class) || TypeUtil.isInstance(getSlide(), NotesSlide.class);

        // The incoming filter is saved so it can be restored after every child, since
        // classification 1 switches the context to DEFAULT.
        DrawFilter dwFilter = bulletContext.getFilter();
        for (int i = 0; i < shapes.size(); i++)
        {
            Shape shp = (Shape)shapes.get_Item(i);

            // text holders are skipped unless the group is on a slide or notes slide
            boolean goddamnWeirdPowerPointBug = !isSlide && shp.isTextHolder();

            if (!goddamnWeirdPowerPointBug)
            {
                boolean isShapeAllowed = false;

                // The result decides which children are drawn: 1 draws the child under the DEFAULT
                // filter, 0 draws it as is, and 2 draws it only when it is itself a group, which
                // then classifies its own children.
                int shapeClassification = dwFilter.classify(shp, shapeHierarchyList);

                if (shapeClassification == 1)
                {
                    bulletContext.setFilter(FilterMode.DEFAULT);
                    isShapeAllowed = true;
                }

                if (shapeClassification == 0 || (shapeClassification == 2 && TypeUtil.isInstance(shp, GroupShape.class)))
                    isShapeAllowed = true;

                if (isShapeAllowed)
                {
                    // The child sits on the shape stack while it renders. The pop runs only when
                    // rendering returns or a RuntimeException is absorbed below.
                    bulletContext.getShapeStack().push(shp);
                    try
                    {
                        shp.renderShape(renderer, bulletContext, token);
                    }
                    catch (com.aspose.slides.internal.imageutil.DrawingException ex)
                    {
                        // When the renderer is a TextPainter, the DrawingException is wrapped in a
                        // PptxException; otherwise it is rethrown unchanged.
                        if (TypeUtil.isInstance(renderer, TextPainter.class))
                            throw new PptxException("Thumbnail drawing aborted.", ex);
                        throw ex;
                    }
                    catch (OperationCanceledException ex)
                    {
                        // A cancellation is passed to the handler and then rethrown, which stops
                        // the rest of the group.
                        com.aspose.slides.internal.imageutil.ExceptionHandler.handle(ex);

                        throw ex;
                    }
                    catch (RuntimeException ex)
                    {
                        // Any other runtime failure is passed to the handler, and the loop goes on
                        // to the next child.
                        com.aspose.slides.internal.imageutil.ExceptionHandler.handle(ex);
                    }
                    bulletContext.getShapeStack().pop(shp);
                }

                bulletContext.setFilter(dwFilter);
            }
        }

        if (this.getHyperlinkClick() != null)
        {
            renderer.onEnd();
        }
    }

    /**
     * Rebuilds the group transform so it is centred on newBounds. A zero-size frame at the new
     * center goes to absolute coordinates through the first child and then into this group's local
     * frame. The size is newBounds times the group scale, and left and top are moved back by half
     * of it. Example: newBounds 100x50 at scale 1 gives w 100 and h 50, with x and y shifted by 50
     * and 25.
     */
    private void updateBounds(com.aspose.slides.internal.color.RectangleF newBounds)
    {
        ShapeTransform transform = getTransform();

        if (getShapes2() == null || getShapes().size() <= 0)
            return;

        double newCenterX = newBounds.getX() + newBounds.getWidth() / 2.0F;
        double newCenterY = newBounds.getY() + newBounds.getHeight() / 2.0F;
        double centerDifX = (newCenterX - transform.getCenterX2()) * ((transform.getFlipHorizontal() == 1) ? -1 : 1);
        double centerDifY = (newCenterY - transform.getCenterY2()) * ((transform.getFlipVertical() == 1) ? -1 : 1);

        // Only the center shift is compared, and a combined shift of at most 0.0001 leaves the
        // transform unchanged.
        if ((com.aspose.slides.ms.System.MathHelper.abs(centerDifX) + com.aspose.slides.ms.System.MathHelper.abs(centerDifY)) <= 0.0001)
            return;

        ShapeFrame newFrame = new ShapeFrame(
            newBounds.getX() + (double)newBounds.getWidth() / 2.0, newBounds.getY() + (double)newBounds.getHeight() / 2.0,
            0, 0, (byte)0, (byte)0, 0.0F);
        newFrame = ((Shape)getShapes().get_Item(0)).toAbsoluteFrame(newFrame);

        ShapeGeometry shapeinfo = toLocalFrame(newFrame);

        double x = shapeinfo.getLeft();
        double y = shapeinfo.getTop();

        double w = transform.getScaleX() * (double)newBounds.getWidth();
        double h = transform.getScaleY() * (double)newBounds.getHeight();
        x -= w / 2.0;
        y -= h / 2.0;

        transform.setBounds(x, y, w, h);
        transform.setBoundsFrom(newBounds.cloneRect());
    }

    /**
     * Copies both the geometry and the bounds of the given transform into this group's own
     * transform.
     */
    final void copyTransform(ShapeTransform transform)
    {
        ShapeTransform shapeTransform = (ShapeTransform)super.getFrameDataValue();
        shapeTransform.setGeometry(transform.getLeft(), transform.getTop(), transform.getWidth(), transform.getHeight(),
            transform.getRotation(), transform.getFlipHorizontal(), transform.getFlipVertical());
        shapeTransform.setBounds2(transform.getX(), transform.getY(), transform.getWidth6(), transform.getHeight5());
    }

    /**
     * Starts from this group's own scale and multiplies in each ancestor's scale. When an odd
     * number of levels so far are rotated ninety, the ancestor's X and Y factors are swapped.
     * Example: this group rotated ninety, own scale (2,1), parent scale (3,5) gives (10,3).
     */
    final void computeScale(double[] scaleX, double[] scaleY)
    {
        boolean rotate = this.isRotatedNinety();

        scaleX[0] = getTransform().getScaleX();
        scaleY[0] = getTransform().getScaleY();

        for (GroupShape srcGroup = this.findParentGroup(); srcGroup != null; srcGroup = srcGroup.findParentGroup())
        {
            if (rotate)
            {
                scaleX[0] *= srcGroup.getTransform().getScaleY();
                scaleY[0] *= srcGroup.getTransform().getScaleX();
            }
            else
            {
                scaleX[0] *= srcGroup.getTransform().getScaleX();
                scaleY[0] *= srcGroup.getTransform().getScaleY();
            }

            rotate ^= srcGroup.isRotatedNinety();
        }
    }

    /**
     * Initializes the {@link GroupShape} object from parent.
     * @param parent     The parent object.
     */
    GroupShape(ParentObject parent)
    {
        // The state, transform and lock set here are the exact types that getGroupProps,
        // getTransform and getGroupShapeLock cast to.
        super(parent, new GroupShapeState());
        super.setFrameData(new ShapeTransform());
        super.setShapeLock(new GroupShapeLock());
    }

    @Override
    ShapeGeometry getFrameDataValue()
    {
        return getTransform();
    }

    @Override
    float[] getRotationAngles()
    {
        return null;
    }

    /**
     * Union of the outline bounds of all child shapes.
     */
    final com.aspose.slides.internal.color.RectangleF applySketchFormat()
    {
        // Returns Empty for a group with no children; otherwise it grows the first child's outline
        // bounds by the union with each later child.
        if (getShapes().size() == 0)
            return com.aspose.slides.internal.color.RectangleF.Empty;

        com.aspose.slides.internal.color.RectangleF rc = ((Shape)shapes.get_Item(0)).getOutlineBounds().cloneRect();
        for (int i = 1; i < shapes.size(); i++)
        {
            rc = com.aspose.slides.internal.color.RectangleF.union(rc.cloneRect(), ((Shape)shapes.get_Item(i)).getOutlineBounds().cloneRect()).cloneRect();
        }

        return rc;
    }

    /**
     * Returns {@link IGroupShapeLock} object that represents the shape protection properties.
     */
    @Override
    public final IGroupShapeLock getGroupShapeLock()
    {
        return (IGroupShapeLock)super.getShapeLock();
    }

    @Override
    public ILineFormat getLineFormat()
    {
        return null;
    }

    /**
     * Returns the collection of shapes inside the group.
     */
    @Override
    public final IShapeCollection getShapes()
    {
        return this.shapes;
    }

    final ShapeTransform getTransform()
    {
        return (ShapeTransform)super.getFrameDataValue();
    }

    /**
     * Child shapes of the group.
     */
    final ShapeCollection shapes = new ShapeCollection(this);

    /**
     * Group shape properties.
     */
    @Override
    public ShapeSerializationState getFrameState()
    {
        return this.getGroupProps();
    }

    @Override
    void disposeShape()
    {
        // Children are disposed first, then the group itself through the superclass.
        IGenericEnumerator<IShape> enumerator = shapes.iterator();
        try
        {
            while (enumerator.hasNext())
            {
                Shape shp = (Shape)enumerator.next();
                shp.disposeShape();
            }
        }
        finally
        {
            if (TypeUtil.implementsType(enumerator, IDisposable.class))
            {
                enumerator.dispose();
            }
        }
        super.disposeShape();
    }

    @Override
    com.aspose.slides.internal.color.PointF2[] getCornerPoints()
    {
        return null;
    }

    void refreshGroupFrame()
    {
        // Does nothing when the group has no children, so an empty group keeps its old frame.
        if (getShapes2() == null || getShapes().size() <= 0)
        {
            return;
        }

        // The lock makes the union and the bounds update one step with respect to other
        // synchronized callers on the same group.
        synchronized (this)
        {
            com.aspose.slides.internal.color.RectangleF range = this.applySketchFormat().cloneRect();
            this.updateBounds(range.cloneRect());
        }
    }
}
