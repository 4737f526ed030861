/*
 * Keeps a connector's geometry in step with the shapes glued to its two ends. Setters for end
 * shapes, site indices and shape type validate their input, store it and call updateRoute.
 * updateRoute compares the current shape ids and site indices with a cache and, when they differ,
 * recomputes the endpoints from the shapes' corner points. Straight types get a frame spanning the
 * two points; elbow and curved types are rotated into the start site's direction and given a type
 * variant, adjustment values and flips. Removal handlers registered on Shape.handlerFactory clear
 * a side when its shape is removed, and getFrameDataValue refreshes the route before frame data is
 * read.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.EnumHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

/**
 <p>Represents connector with route and connection sites</p>*/
public class Connector extends GeometryShape implements IConnector
{

	/**
	 * The only ShapeType values setShapeType accepts. 1 and 96 take the straight path in
	 * updateRoute, while 97–100 and 101–104 are the two runs of four that adjustShapeType switches
	 * within.
	 */
	static final Dictionary<Integer,Integer> validConnectorTypes = GeometryShape.keysOf(1, 96, 97, 98, 99, 100, 101, 102, 103, 104);

    /**
     Gets the locking behavior of the shape.
      */
	@Override
	public final IConnectorLock getConnectorLock()
	{
		// The cast relies on the constructor having installed a ConnectorLock as the shape lock;
		// getShapeLock below uses the same cast.
		return (IConnectorLock)super.getShapeLock();
	}

    /**
     Gets the locking behavior of the shape.
      */
	@Override
	public final IConnectorLock getShapeLock()
	{
		return (IConnectorLock)super.getShapeLock();
	}

    /**
     Gets the shape that this connector is connected to at its end point.
      */
	@Override
	public final IShape getEndShapeConnectedTo()
	{
		return endShape;
	}

    /**
     Sets the shape that this connector is connected to at its end point.
      */
	@Override
	public final void setEndShapeConnectedTo(IShape value)
	{
		// updateRoute runs only when changeEndShape reports a different reference. Assigning the
		// current shape does nothing, and a shape with no connection sites throws before any field
		// changes.
		if (changeEndShape(value))
		{
			updateRoute();
		}
	}

    /**
     Gets the index of connection site that this connector is connected to
     at its end point.

      The glueing point.
     */
	@Override
	public final long getEndShapeConnectionSiteIndex()
	{
		return endSiteIndex;
	}

    /**
     Sets the index of connection site that this connector is connected to
     at its end point.

      The glueing point.
     */
	@Override
	public final void setEndShapeConnectionSiteIndex(long value)
	{
		// setEndSiteIndexIfChanged returns false when the low 32 bits match the stored index, and
		// it throws if an end shape is attached and the index is out of its range.
		if (setEndSiteIndexIfChanged(value))
		{
			updateRoute();
		}
	}

    /**
     Gets or sets the ShapeType of the shape.
      */
	@Override
	public int getShapeType()
	{
		return super.getShapeType();
	}
	@Override
	public void setShapeType(int value)
	{
		// Values outside validConnectorTypes throw PptxEditException naming the enum constant.
		// Accepted values are stored before updateRoute runs.
		if (!Connector.validConnectorTypes.containsKey(value))
		{
			String message = StringHelper.concat("Incorrect ShapeType value for Connector specified: ", EnumHelper.getName(ShapeType.class, value));
			throw new PptxEditException(message);
		}

		super.setShapeType(value);
		updateRoute();
	}

    /**
     Gets the shape that this connector is connected to at its start point.
      */
	@Override
	public final IShape getStartShapeConnectedTo()
	{
		return startShape;
	}

    /**
     Sets the shape that this connector is connected to at its start point.
      */
	@Override
	public final void setStartShapeConnectedTo(IShape value)
	{
		if (changeStartShape(value))
		{
			updateRoute();
		}
	}

    /**
     Gets the index of connection site that this connector is connected to
     at its start point.

      The glueing point.
     */
	@Override
	public final long getStartShapeConnectionSiteIndex()
	{
		return startSiteIndex;
	}

    /**
     Sets the index of connection site that this connector is connected to
     at its start point.

      The glueing point.
     */
	@Override
	public final void setStartShapeConnectionSiteIndex(long value)
	{
		if (setStartSiteIndexIfChanged(value))
		{
			updateRoute();
		}
	}

	/** 
	 Reroutes the connector between the shapes so that the connector is connected
	 between the two connection sites that are closest to each other.
	*/
	@Override
	public final void reroute()
	{
		// Without both shapes there is no site pair to compare, so both indices stay as they are.
		if (endShape == null || startShape == null)
		{
			return;
		}

		PointF2[] startConnectionSites = startShape.getCornerPointsOrDefault();
		PointF2[] endConnectionSites = endShape.getCornerPointsOrDefault();

		// maxDistance holds the smallest distance seen so far. Starting at Double.MAX_VALUE lets
		// the first pair always be taken.
		double maxDistance = Double.MAX_VALUE;
		long indexStartConnectionSite = 0L;
		long indexEndConnectionSite = 0L;

		// Tries every start/end corner-point pair, and the strict < keeps the first pair on ties.
		// Example: start points (0,0),(10,0) and end points (20,0),(30,0) select start 1 and end 0
		// at distance 10.
		for (long indexStart = 0L; (indexStart & 0xffffffffL) < startConnectionSites.length; indexStart += 1L)
		{
			PointF2 startConnectionSite = startConnectionSites[(int)indexStart].copy();

			for (long indexEnd = 0L; (indexEnd & 0xffffffffL) < endConnectionSites.length; indexEnd += 1L)
			{
				PointF2 endConnectionSite = endConnectionSites[(int)indexEnd].copy();
				double distance = Connector.distance(startConnectionSite.copy(), endConnectionSite.copy());

				if (distance < maxDistance)
				{
					indexStartConnectionSite = indexStart;
					indexEndConnectionSite = indexEnd;
					maxDistance = distance;
				}
			}
		}

		// The fields are written directly, so the setters' range checks against
		// getConnectionSiteCount do not run here. updateRoute recomputes only if this pair differs
		// from the cached one.
		startSiteIndex = indexStartConnectionSite;
		endSiteIndex = indexEndConnectionSite;

		updateRoute();
	}
    /**
     Connectors have no connection points of their own.
      */
	@Override
	public PointF2[] getConnectionPoints()
	{
		// Returns null rather than an empty array, so callers must check for null.
		return null;
	}

	/**
	 * Euclidean distance; for example, (0,0) to (3,4) gives 5.
	 */
	private static double distance(PointF2 p1, PointF2 p2)
	{
		double xDist = p2.getX() - p1.getX();
		double yDist = p2.getY() - p1.getY();

		return MathHelper.sqrt(xDist * xDist + yDist * yDist);
	}

	/** 
	 Shape connected to the connector at its start point.
	*/
	private Shape startShape = null;
	/** 
	 Shape connected to the connector at its end point.
	*/
	private Shape endShape = null;
	/** 
	 Index of the site of the startShape.
	*/
	private long startSiteIndex;
	/** 
	 Index of the site of the endShape.
	*/
	private long endSiteIndex;

	/** 
	 Connector start point.
	*/
	private PointF2 startPoint = PointF2.EMPTY.copy();
	/** 
	 Connector end point.
	*/
	private PointF2 endPoint = PointF2.EMPTY.copy();
	/** 
	 ShapeId of the connected startShape at the time of the last update of the route.
	*/
	private long cachedStartShapeId;
	/** 
	 ShapeId of the connected endShape at the time of the last update of the route.
	*/
	private long cachedEndShapeId;
	/** 
	 SiteId of the connected startShape site at the time of the last update of the route.
	*/
	private int cachedStartSite = -1;
	/** 
	 SiteId of the connected endShape site at the time of the last update of the route.
	*/
	private int cachedEndSite = -1;



	/**
	 * Returns true when the reference changes, and the caller then reroutes. The old shape's
	 * removal handler is unregistered and the start index reset before the new shape's handler is
	 * registered. The argument must be a Shape, or the cast throws ClassCastException.
	 */
	final boolean changeStartShape(IShape shape)
	{
		if (shape != startShape)
		{
			if (shape != null)
			{
				if (shape.getConnectionSiteCount() == 0)
				{
					throw new ArgumentException("Connected shape doesn't has any connection sites (IShape.ConnectionSiteCount equals zero)");
				}
			}

			if (startShape != null)
			{
				Shape.handlerFactory.removeHandler(startShapeRemovedHandler);
				startSiteIndex = 0L;
			}

			startShape = (Shape)shape;

			if (shape != null)
			{
				Shape.handlerFactory.addHandler(startShapeRemovedHandler);

				// The index is compared as unsigned 32-bit. A stored index of 5 with a new shape
				// exposing 3 sites falls back to 0.
				if ((startSiteIndex & 0xffffffffL) >= shape.getConnectionSiteCount())
				{
					startSiteIndex = 0L;
				}
			}

			return true;

		}

		return false;
	}

	/**
	 * Only the low 32 bits of the old and new values are compared, but the argument is stored
	 * unmasked. With no start shape attached, any index is accepted; changeStartShape clamps it to
	 * 0 later if it is out of range for the shape that gets set.
	 */
	final boolean setStartSiteIndexIfChanged(long startSiteIndex)
	{
		long requestedIndex = 0xffffffffL & startSiteIndex;
		if ((this.startSiteIndex & 0xffffffffL) != requestedIndex)
		{
			Shape startShape = this.startShape;
			if (startShape != null)
			{
				// Example: a shape with 4 sites allows indices 0–3. Requesting 4 throws
				// ArgumentException and leaves the stored index unchanged.
				if (startShape.getConnectionSiteCount() <= requestedIndex)
				{
					throw new ArgumentException("Index of connection site must be less than StartShapeConnectedTo.ConnectionSiteCount");
				}
			}

			this.startSiteIndex = startSiteIndex;

			return true;
		}
		return false;
	}

	/**
	 * Same contract as changeStartShape, except that the end index is kept when the old shape is
	 * detached. It is reset to 0 only if it is out of range for the new shape.
	 */
	final boolean changeEndShape(IShape shape)
	{
		if (shape != endShape)
		{
			if (shape != null)
			{
				if (shape.getConnectionSiteCount() == 0)
				{
					throw new ArgumentException("Connected shape doesn't has any connection sites (IShape.ConnectionSiteCount equals zero)");
				}
			}

			if (endShape != null)
			{
				Shape.handlerFactory.removeHandler(endShapeRemovedHandler);
			}

			endShape = (Shape)shape;

			if (shape != null)
			{
				Shape.handlerFactory.addHandler(endShapeRemovedHandler);

				if ((endSiteIndex & 0xffffffffL) >= shape.getConnectionSiteCount())
				{
					endSiteIndex = 0L;
				}
			}

			return true;

		}

		return false;
	}

	/**
	 * Mirrors setStartSiteIndexIfChanged for the end side, checking against the end shape's
	 * connection site count.
	 */
	final boolean setEndSiteIndexIfChanged(long endSiteIndex)
	{
		long requestedIndex = 0xffffffffL & endSiteIndex;
		if ((this.endSiteIndex & 0xffffffffL) != requestedIndex)
		{
			Shape endShape = this.endShape;
			if (endShape != null)
			{
				if (endShape.getConnectionSiteCount() <= requestedIndex)
				{
					throw new ArgumentException("Index of connection site must be less than EndShapeConnectedTo.ConnectionSiteCount");
				}
			}

			this.endSiteIndex = endSiteIndex;

			return true;
		}

		return false;
	}



	/** 
	 Called when startShape was removed from parent shape collection.
	 
	 @param sender The startShape.
	*/
	private void onStartShapeRemoved(Shape sender)
	{
		// Resets every piece of start-side state. startPoint is overwritten in place through
		// copyTo because the same point object is kept for the connector's lifetime.
		startShape = null;
		startSiteIndex = 0L;
		PointF2.EMPTY.copyTo(startPoint);
		cachedStartShapeId = 0L;
	}

	/**
	 * Kept in a final field so the same instance is passed to both addHandler and removeHandler.
	 */
	private final Shape.ShapeVisitor startShapeRemovedHandler = new Shape.ShapeVisitor()
	{
		@Override
		public void accept(Shape shape)
		{
			onStartShapeRemoved(shape);
		}
		@Override
		public String getDelegateId()
		{
			// Identifier string the handler reports to the factory; it must stay distinct from the
			// end handler's.
			return "Aspose.Slides.Connector.OnStartConnectedShapeRemoved(Aspose.Slides.Shape)";
		}
	};

	/** 
	 Called when endShape was removed from parent shape collection.
	 
	 @param sender The endShape.
	*/
	private void onEndShapeRemoved(Shape sender)
	{
		// Resets every piece of end-side state, in the same way onStartShapeRemoved does for the
		// start side.
		endShape = null;
		endSiteIndex = 0L;
		PointF2.EMPTY.copyTo(endPoint);
		cachedEndShapeId = 0L;
	}

	private final Shape.ShapeVisitor endShapeRemovedHandler = new Shape.ShapeVisitor()
	{
		@Override
		public void accept(Shape shape)
		{
			onEndShapeRemoved(shape);
		}
		@Override
		public String getDelegateId()
		{
			return "Aspose.Slides.Connector.OnEndConnectedShapeRemoved(Aspose.Slides.Shape)";
		}
	};

	/** 
	 Updates connector route.
	*/
	private void updateRoute()
	{
		// nothing to do while the connected shapes and sites are the same as at the last update
		if ((startShape != null ? startShape.getShapeIdValue() : 0L) != cachedStartShapeId ||
			(endShape != null ? endShape.getShapeIdValue() : 0L) != cachedEndShapeId ||
			(startSiteIndex & 0xffffffffL) != cachedStartSite ||
			(endSiteIndex & 0xffffffffL) != cachedEndSite)
		{

			// cacheState runs before any routing. adjustShapeType calls setShapeType, which calls
			// updateRoute again; that nested call sees matching cached values and returns at once
			// instead of recursing.
			cacheState();

			// One-element arrays serve as out parameters for computeEndpoints.
			boolean[] startAttached = { false };
			boolean[] endAttached = { false };

			Segment newRoute = computeEndpoints(startAttached, endAttached).copy();

			boolean startPointAttached = startAttached[0];
			boolean endPointAttached = endAttached[0];

			// When neither endpoint moved, the frame is left untouched and the stored points are
			// not refreshed, but the cache already holds the new state.
			if (PointF2.notEqual(newRoute.getStartPoint(), startPoint) || PointF2.notEqual(newRoute.getEndPoint(), endPoint))
			{
				float dX = 0;
				float dY = 0;

				// With both ends attached, straight types get a frame spanning the two points.
				// Other types also need each site's angle.
				if (startPointAttached && endPointAttached)
				{
					if (isStraightType())
					{
						applyStraightFrame(newRoute.copy());
					}
					else
					{

						float[] startSiteAngles = startShape.getConnectionSites();
						float[] endSiteAngles = endShape.getConnectionSites();
						// Angle-based routing runs only when both shapes report an angle for their
						// current site. Otherwise the frame is kept and only the stored endpoints
						// are refreshed.
						if (startSiteAngles != null && startSiteAngles.length > (startSiteIndex & 0xffffffffL) && endSiteAngles != null && endSiteAngles.length > (0xffffffffL & endSiteIndex))
						{
							// the shape rotation is snapped to the nearest multiple of 90 degrees
							float rotation = (startShape.getCurrentFrame().getRotation() % 360);
							// Java's % keeps the sign, so -30 stays -30 and becomes 330 here,
							// which the last branch snaps to 0. Likewise 100 snaps to 90, 44 to 0
							// and 45 to 90.
							if (rotation < 0)
							{
								rotation += 360;
							}

							if (rotation >= 0 && rotation < 45)
							{
								rotation = 0;
							}
							else if (rotation >= 45 && rotation < 135)
							{
								rotation = 90;
							}
							else if (rotation >= 135 && rotation < 225)
							{
								rotation = 180;
							}
							else if (rotation >= 225 && rotation < 315)
							{
								rotation = 270;
							}
							else
							{
								rotation = 0;
							}

							// Adds the site's own angle to the snapped rotation without
							// normalising. Site angle 90 on a shape rotated 170 (snapped to 180)
							// gives 270, and routeWithRotation folds the difference later.
							float startAngle = startSiteAngles[(int)startSiteIndex] + rotation;

							// The same snapping to a multiple of 90 degrees, applied to the end
							// shape's rotation.
							rotation = (endShape.getCurrentFrame().getRotation() % 360);
							if (rotation < 0)
							{
								rotation += 360;
							}

							if (rotation >= 0 && rotation < 45)
							{
								rotation = 0;
							}
							else if (rotation >= 45 && rotation < 135)
							{
								rotation = 90;
							}
							else if (rotation >= 135 && rotation < 225)
							{
								rotation = 180;
							}
							else if (rotation >= 225 && rotation < 315)
							{
								rotation = 270;
							}
							else
							{
								rotation = 0;
							}

							float endAngle = endSiteAngles[(int)endSiteIndex] + rotation;

							routeWithRotation(newRoute.copy(), startAngle, endAngle);
						}
					}
				}
				else
				{
					// With one end attached, the whole frame moves by that end's displacement
					// while size, flips and rotation are kept. With neither end attached, only the
					// stored endpoints are refreshed.
					if (startPointAttached || endPointAttached)
					{
						if (startPointAttached)
						{
							// Example: stored start (10,10) and new start (15,12) give dX 5 and dY
							// 2, so the frame moves by (5,2). The stored point is updated at once.
							dX = newRoute.getX1() - startPoint.getX();
							dY = newRoute.getY1() - startPoint.getY();
							newRoute.getStartPoint().copyTo(startPoint);
						}
						else if (endPointAttached)
						{
							dX = newRoute.getX2() - endPoint.getX();
							dY = newRoute.getY2() - endPoint.getY();
							newRoute.getEndPoint().copyTo(endPoint);
						}

						// move the whole connector by the shift of its attached end
						double epsilon = 0.0001;
						// Shifts no larger than 0.0001 on both axes leave the frame unchanged.
						if (MathHelper.abs(dX) > epsilon || MathHelper.abs(dY) > epsilon)
						{
							ShapeFrame frame = getCurrentFrame();
							setFrameValue(new ShapeFrame(frame.getX() + dX, frame.getY() + dY, frame.getWidth(), frame.getHeight(), frame.getFlipH(), frame.getFlipV(), frame.getRotation()));
						}
					}
				}

				// Stores the new endpoints and refreshes the cache for the next comparison.
				updatePositions();

			}
		}
	}

	/**
	 * The three type ranges match validConnectorTypes. adjustShapeType relies on the elbow and
	 * curved runs each being four consecutive values.
	 */
	private boolean isElbowType()
	{
		return getShapeType() >= 97 && getShapeType() <= 100;
	}

	private boolean isStraightType()
	{
		return getShapeType() == 1 || getShapeType() == 96;
	}

	private boolean isCurvedType()
	{
		return getShapeType() >= 101 && getShapeType() <= 104;
	}

	private void routeWithRotation(Segment route, float startAngle, float endAngle)
	{
		// angle difference
		float r = endAngle - startAngle;

		// Folds the difference into [-180, 180]. Start 0 with end 270 gives 270, which becomes -90
		// and goes to computeRouteOrtho. Start 90 with end 180 gives +90, so only +90 reaches
		// computeRoute90.
		if (r < -180f)
		{
			r += 360f;
		}

		if (r > 180f)
		{
			r -= 360f;
		}

		// Rotating by -startAngle around the route's midpoint turns the start site's direction to
		// angle 0. The helpers reason in that frame, and the frame is then stored with rotation
		// startAngle.
		Matrix2 m = new Matrix2();
		// use matrix for calculate new positions of the rectangles 
		m.rotateAt(-startAngle, route.getMidpoint().copy());

		Segment routeInner = route.transform(m).copy();
		// Both shapes' bounds are taken in the same rotated frame, as axis-aligned boxes.
		RectangleF bounds1 = computeRotatedBounds(m, startShape).copy();
		RectangleF bounds2 = computeRotatedBounds(m, endShape).copy();

		Flips f = new Flips();

		// Dispatch: |r| of 180 or 0 picks a straight helper, exactly +90 picks computeRoute90, and
		// anything else picks computeRouteOrtho. Each helper may also change the shape type and
		// write adjustments.
		Flips end = MathHelper.abs(r) == 180f ? computeRouteStraight180(bounds1.copy(), bounds2.copy(), routeInner.copy()) :
				MathHelper.abs(r) == 0f ? computeRouteStraight0(bounds1.copy(), bounds2.copy(), routeInner.copy()) : r == 90f ? computeRoute90(bounds1.copy(), bounds2.copy(), routeInner.copy()) : computeRouteOrtho(bounds1.copy(), bounds2.copy(), routeInner.copy());

		end.copyTo(f);

		// The frame comes from the rotated route's box. A zero width or height becomes 1 here, and
		// the flags become 0/1 bytes.
		setFrameValue(new ShapeFrame(routeInner.getMinX(), routeInner.getMinY(), routeInner.getNonZeroWidth(), routeInner.getNonZeroHeight(), f.flipH ? (byte)1 : (byte)0, f.flipV ? (byte)1 : (byte)0, startAngle));
	}

	/**
	 * Adjustment values are scaled so that 100000 spans the route's width (scaleY) or height
	 * (scale), with a constant offset of 18 units. Example: width 200 gives scaleY 500, so 18
	 * units pass 9000 to toFixedPoint.
	 */
	private Flips computeRouteOrtho(RectangleF start, RectangleF end, Segment straightRoute)
	{
		Flips f = new Flips();
		double scaleY = straightRoute.getScaleY();
		double scale = straightRoute.getScale();
		IAdjustValue adjustment;
		long rawValue;

		// The main branch is taken when start is not entirely left of end, and either start's
		// right edge reaches the route's end x or the route does not run downward. Otherwise a
		// downward route needs variant 0 with no adjustments.
		if (!(start.getRight() < end.getLeft())
				&& (!(start.getRight() < straightRoute.getX2()) || !(straightRoute.getY1() < straightRoute.getY2())))
		{
			if (end.getTop() > start.getBottom())
			{
				// The second adjustment comes from half the vertical gap. A gap of 40 on a route
				// of height 200 gives scale 500, so 20 × 500 = 10000 is passed to toFixedPoint and
				// the result is subtracted from 100000.
				long adj2 = TypeUtil.toFixedPoint((end.getTop() - start.getBottom()) / 2.0F * scale, 14);
				long adj1 = TypeUtil.toFixedPoint(scaleY * 18.0, 14);
				adjustShapeType(2);

				// Right-to-left routes negate the first adjustment, set flipH and return early.
				if (straightRoute.getX1() > straightRoute.getX2())
				{
					getAdjustments().get_Item(0).setRawValue(-adj1);
					getAdjustments().get_Item(1).setRawValue(100000L - adj2);
					f.flipH = true;
					return f;
				}

				getAdjustments().get_Item(0).setRawValue(adj1);
				adjustment = getAdjustments().get_Item(1);
				rawValue = 100000L - adj2;
			}
			else
			{
				adjustShapeType(2);

				// Start and end overlap vertically here. adj2 goes 18 units above the higher of
				// start's top and the route's end, and adj1 goes 18 units past the larger right
				// edge.
				long adj2 = TypeUtil.toFixedPoint((straightRoute.getY1()
						- MathHelper.min(start.getTop(), straightRoute.getY2()) - straightRoute.getHeight()
						+ 18.0F) * scale + 100000.0, 14);
				long adj1 = TypeUtil.toFixedPoint((MathHelper.max(start.getRight(), end.getRight())
						- MathHelper.max(straightRoute.getX2(), straightRoute.getX1()) + 18.0F) * scaleY, 14);

				if (straightRoute.getX1() < straightRoute.getX2())
				{
					getAdjustments().get_Item(0).setRawValue(adj1 + 100000L);
				}
				else
				{
					getAdjustments().get_Item(0).setRawValue(-adj1);
					f.flipH = true;
				}

				// Upward routes store adj2 as is with flipV; downward ones store -adj2.
				if (straightRoute.getY1() > straightRoute.getY2())
				{
					getAdjustments().get_Item(1).setRawValue(adj2);
					f.flipV = true;
					return f;
				}

				adjustment = getAdjustments().get_Item(1);
				rawValue = -adj2;
			}
		}
		else
		{
			if (straightRoute.getY1() < straightRoute.getY2())
			{
				adjustShapeType(0);
				return f;
			}

			f.flipV = true;
			adjustShapeType(2);

			// line from left side of start rectangle
			getAdjustments().get_Item(0).setRawValue(TypeUtil.toFixedPoint((straightRoute.getWidth()
					- (straightRoute.getX2() - end.getLeft()) - (start.getRight() - straightRoute.getX1())) / 2.0F * scaleY, 14));
			adjustment = getAdjustments().get_Item(1);
			rawValue = TypeUtil.toFixedPoint((straightRoute.getY1()
					- MathHelper.min(start.getTop(), straightRoute.getY2()) - straightRoute.getHeight() + 18.0F)
					* scale + 100000.0, 14);
		}

		adjustment.setRawValue(rawValue);
		return f;
	}

	/**
	 * Both sites face the same way here (r is 0). adj1 places a vertical leg 18 units past the
	 * larger right edge, scaled by width.
	 */
	private Flips computeRouteStraight0(RectangleF start, RectangleF end, Segment straightRoute)
	{
		Flips f = new Flips();
		double scaleY = straightRoute.getScaleY();
		double scale = straightRoute.getScale();

		long adj1 = TypeUtil.toFixedPoint((MathHelper.max(start.getRight(), end.getRight())
				- MathHelper.max(straightRoute.getX2(), straightRoute.getX1()) + 18.0F) * scaleY, 14);

		// When start lies entirely left of end, upward routes always flip. Variant 3 is chosen
		// when the route's start y does not clear the end box, otherwise variant 1.
		if (start.getRight() < end.getLeft())
		{
			IAdjustValue adjustment;
			IAdjustValue middleAdjustment;
			double middleValue;

			if (straightRoute.getY1() > straightRoute.getY2())
			{
				f.flipV = true;

				if (!(straightRoute.getY1() > end.getBottom()))
				{
					adjustShapeType(3);

					getAdjustments().get_Item(0).setRawValue(TypeUtil.toFixedPoint((straightRoute.getWidth() - end.getWidth()
							- (start.getRight() - straightRoute.getX1())) / 2.0F * scaleY, 14));
					middleAdjustment = getAdjustments().get_Item(1);
					middleValue = (straightRoute.getY2() - end.getTop() + 18.0F) * scale + 100000.0;
					middleAdjustment.setRawValue(TypeUtil.toFixedPoint(middleValue, 14));
					adjustment = getAdjustments().get_Item(2);
				}
				else
				{
					adjustShapeType(1);
					adjustment = getAdjustments().get_Item(0);
				}
			}
			else
			{
				// Downward routes flatter than 1 unit are flipped vertically as well.
				if (straightRoute.getHeight() < 1.0f)
				{
					f.flipV = true;
				}

				if (!(straightRoute.getY1() < end.getTop()))
				{
					adjustShapeType(3);

					getAdjustments().get_Item(0).setRawValue(TypeUtil.toFixedPoint((straightRoute.getWidth() - end.getWidth()
							- (start.getRight() - straightRoute.getX1())) / 2.0F * scaleY, 14));
					middleAdjustment = getAdjustments().get_Item(1);
					middleValue = (end.getTop() - straightRoute.getY1() - 18.0F) * scale;
					middleAdjustment.setRawValue(TypeUtil.toFixedPoint(middleValue, 14));
					adjustment = getAdjustments().get_Item(2);
				}
				else
				{
					adjustShapeType(1);
					adjustment = getAdjustments().get_Item(0);
				}
			}

			// The last adjustment written, item 2 for variant 3 or item 0 for variant 1, goes 18
			// units past the full width.
			adjustment.setRawValue(TypeUtil.toFixedPoint(scaleY * 18.0 + 100000.0, 14));
		}
		else
		{
			// Here start is not left of end. If the boxes overlap horizontally, variant 1 is used,
			// with flipH for right-to-left routes and flipV for upward routes.
			if (start.getLeft() <= end.getRight())
			{
				adjustShapeType(1);

				if (straightRoute.getX1() < straightRoute.getX2())
				{
					getAdjustments().get_Item(0).setRawValue(adj1 + 100000L);
				}
				else
				{
					getAdjustments().get_Item(0).setRawValue(-adj1);
					f.flipH = true;
				}

				if (!(straightRoute.getY1() > straightRoute.getY2()))
				{
					return f;
				}
			}
			else
			{
				// Start lies right of end, and the route's end y falls within start's vertical
				// span. Variant 3 routes around start and always sets flipH.
				if (straightRoute.getY2() >= start.getTop() && straightRoute.getY2() <= start.getBottom())
				{
					adjustShapeType(3);

					long adj2 = TypeUtil.toFixedPoint((start.getBottom() - straightRoute.getY1() + 18.0F) * scale, 14);

					getAdjustments().get_Item(0).setRawValue(-adj1);
					getAdjustments().get_Item(2).setRawValue(TypeUtil.toFixedPoint(100000.0
							- (straightRoute.getWidth() - start.getWidth()) / 2.0F * scaleY, 14));

					if (straightRoute.getY1() > straightRoute.getY2())
					{
						getAdjustments().get_Item(1).setRawValue(-adj2);
						f.flipV = true;
					}
					else
					{
						getAdjustments().get_Item(1).setRawValue(adj2);

						if (straightRoute.getHeight() < 1.0f)
						{
							f.flipV = true;
						}
					}
					f.flipH = true;
					return f;
				}

				// Otherwise variant 1 is used with flipH, and flipV is added only when the end
				// point lies above start's top.
				adjustShapeType(1);

				getAdjustments().get_Item(0).setRawValue(-adj1);
				f.flipH = true;

				if (!(straightRoute.getY2() < start.getTop()))
				{
					return f;
				}
			}

			f.flipV = true;
		}

		return f;
	}

	/**
	 * Sites face opposite ways here (|r| is 180). When start lies left of end, a single middle
	 * adjustment of 50000 sits halfway across the width, with flipV for upward routes.
	 */
	private Flips computeRouteStraight180(RectangleF start, RectangleF end, Segment straightRoute)
	{
		Flips f = new Flips();
		if (start.getRight() < end.getLeft())
		{
			if (straightRoute.getY1() > straightRoute.getY2())
			{
				f.flipV = true;
			}
			else
			{
				f.flipV = false;
			}
			adjustShapeType(1);

			getAdjustments().get_Item(0).setRawValue(50000L);
		}
		else
		{
			double scaleY = straightRoute.getScaleY();
			double scaleX = straightRoute.getScale();

			// Otherwise variant 3 is used. For left-to-right routes, adj1T comes from (36 -
			// width)/2; width 100 gives scaleY 1000 and passes -32000 to toFixedPoint, with items
			// 0 and 2 set symmetrically around 50000.
			adjustShapeType(3);

			if (straightRoute.getX1() > straightRoute.getX2())
			{
				getAdjustments().get_Item(0).setRawValue(TypeUtil.toFixedPoint(-scaleY * 18.0, 14));
				getAdjustments().get_Item(2).setRawValue(TypeUtil.toFixedPoint(scaleY * 18.0 + 100000.0, 14));
				f.flipH = true;
			}
			else
			{
				long adj1T = TypeUtil.toFixedPoint((36.0F - straightRoute.getWidth()) / 2.0F * scaleY, 14);
				getAdjustments().get_Item(0).setRawValue(adj1T + 50000L);
				getAdjustments().get_Item(2).setRawValue(50000L - adj1T);
			}

			IAdjustValue adjustment;
			float offset;
			float tmpDiff;

			// Vertical cases: end below start puts the middle leg halfway through the gap with no
			// flip. Overlapping boxes put it 18 units below the lower bottom (downward) or above
			// the higher top with flipV (upward). Start below end uses half the gap above start,
			// with flipV.
			if (!(start.getTop() > end.getBottom()))
			{
				IAdjustValue middleAdjustment;
				float middleOffset;

				if (end.getTop() > start.getBottom())
				{
					// line from bottom side of start rectangle
					middleAdjustment = getAdjustments().get_Item(1);
					middleOffset = start.getBottom() - straightRoute.getY1();
					tmpDiff = (end.getTop() - start.getBottom()) / 2.0F;
					middleAdjustment.setRawValue(TypeUtil.toFixedPoint(scaleX * (middleOffset + tmpDiff), 14));
					return f;
				}

				float y1 = straightRoute.getY1();
				float y2 = straightRoute.getY2();
				tmpDiff = 18.0F;

				if (!(y1 > y2))
				{
					middleAdjustment = getAdjustments().get_Item(1);
					middleOffset = MathHelper.max(start.getBottom(), end.getBottom()) - straightRoute.getY1();
					middleAdjustment.setRawValue(TypeUtil.toFixedPoint(scaleX * (middleOffset + tmpDiff), 14));
					return f;
				}

				adjustment = getAdjustments().get_Item(1);
				offset = straightRoute.getY1() - MathHelper.min(start.getTop(), end.getTop());
			}
			else
			{
				adjustment = getAdjustments().get_Item(1);
				offset = straightRoute.getY1() - start.getTop();
				tmpDiff = (start.getTop() - end.getBottom()) / 2.0F;
			}

			adjustment.setRawValue(TypeUtil.toFixedPoint(scaleX * (offset + tmpDiff), 14));
			f.flipV = true;
		}
		return f;
	}

	/**
	 * Handles a difference of exactly +90. The branch tests mirror computeRouteOrtho, with the
	 * vertical direction test reversed.
	 */
	private Flips computeRoute90(RectangleF start, RectangleF end, Segment straightRoute)
	{
		Flips f = new Flips();
		double scaleY = straightRoute.getScaleY();
		double scale = straightRoute.getScale();
		IAdjustValue adjustment;
		long rawValue;

		if (!(start.getRight() < end.getLeft())
				&& (!(start.getRight() < straightRoute.getX2()) || !(straightRoute.getY1() > straightRoute.getY2())))
		{
			// End not above start: variant 2, with adj1 18 units past the larger right edge and
			// adj2 18 units below the lower bottom. Their signs and flips follow the route's
			// horizontal and vertical direction.
			if (!(end.getBottom() < start.getTop()))
			{
				adjustShapeType(2);

				long adj2 = TypeUtil.toFixedPoint((MathHelper.max(start.getBottom(), end.getBottom())
						- straightRoute.getY1() + 18.0F) * scale, 14);
				long adj1 = TypeUtil.toFixedPoint((MathHelper.max(start.getRight(), end.getRight())
						- MathHelper.max(straightRoute.getX2(), straightRoute.getX1()) + 18.0F) * scaleY, 14);

				if (straightRoute.getX1() < straightRoute.getX2())
				{
					getAdjustments().get_Item(0).setRawValue(adj1 + 100000L);
				}
				else
				{
					getAdjustments().get_Item(0).setRawValue(-adj1);
					f.flipH = true;
				}

				if (!(straightRoute.getY1() > straightRoute.getY2()))
				{
					getAdjustments().get_Item(1).setRawValue(adj2);
					return f;
				}

				getAdjustments().get_Item(1).setRawValue(-adj2);
				f.flipV = true;
				return f;
			}

			// End lies above start: adj2 comes from half the gap between start's top and the
			// route's end y, and flipV is always set.
			long adj2 = TypeUtil.toFixedPoint((start.getTop() - straightRoute.getY2()) / 2.0F * scale, 14);
			long adj1 = TypeUtil.toFixedPoint(scaleY * 18.0, 14);
			adjustShapeType(2);
			f.flipV = true;

			if (straightRoute.getX1() > straightRoute.getX2())
			{
				getAdjustments().get_Item(0).setRawValue(-adj1);
				getAdjustments().get_Item(1).setRawValue(100000L - adj2);
				f.flipH = true;
				return f;
			}

			getAdjustments().get_Item(0).setRawValue(adj1);
			adjustment = getAdjustments().get_Item(1);
			rawValue = 100000L - adj2;
		}
		else
		{
			// Start lies left of end: upward routes need only variant 0 with flipV. Others use
			// variant 2 with the first adjustment midway across the horizontal gap.
			if (straightRoute.getY1() > straightRoute.getY2())
			{
				adjustShapeType(0);
				f.flipV = true;
				return f;
			}

			adjustShapeType(2);

			getAdjustments().get_Item(0).setRawValue(TypeUtil.toFixedPoint((straightRoute.getWidth()
					- (straightRoute.getX2() - end.getLeft()) - (start.getRight() - straightRoute.getX1())) / 2.0F * scaleY, 14));
			adjustment = getAdjustments().get_Item(1);
			rawValue = TypeUtil.toFixedPoint(scale * 18.0 + 100000.0, 14);
		}

		adjustment.setRawValue(rawValue);
		return f;
	}

	/**
	 * Computes the axis-aligned box of the shape's frame after m; a 10×20 frame rotated by 90
	 * degrees yields a 20×10 box. Coordinates and sizes are rounded to 3 decimal digits.
	 */
	private static RectangleF computeRotatedBounds(Matrix2 m, Shape shape)
	{
		RectangleF bounds = shape.getCurrentFrame().getBounds().copy();
		float minX = bounds.getLeft();
		float minY = bounds.getTop();
		float maxX = bounds.getRight();
		float maxY = bounds.getBottom();

		PointF2[] points = { new PointF2(minX, minY), new PointF2(maxX, minY), new PointF2(minX, maxY), new PointF2(maxX, maxY) };

		// The corner array is transformed in place, then scanned for minimum and maximum values.
		m.transformPointsInPlace(points);

		float xMin = points[0].getX();
		float yMin = points[0].getY();
		float yMax = yMin;
		float xMax = xMin;

		for (int i = 1; i < 4; i = i + 1)
		{
			PointF2 point = points[i].copy();

			if (xMin > point.getX())
			{
				xMin = point.getX();
			}
			if (xMax < point.getX())
			{
				xMax = point.getX();
			}
			if (yMin > point.getY())
			{
				yMin = point.getY();
			}
			if (yMax < point.getY())
			{
				yMax = point.getY();
			}
		}

		return new RectangleF((float)MathHelper.roundToDigits(xMin, 3),
				(float)MathHelper.roundToDigits(yMin, 3),
				(float)MathHelper.roundToDigits(xMax - xMin, 3),
				(float)MathHelper.roundToDigits(yMax - yMin, 3));
	}

	/** 
	 Switches a bent or curved connector to the variant with the given offset from its 2-segment type.
	*/
	private void adjustShapeType(int requiredAdj)
	{
		int shapeType;
		// Curved types map to 101 + requiredAdj and elbow types to 97 + requiredAdj, so 2 gives
		// 103 or 99. Straight types return unchanged. setShapeType validates the result and calls
		// updateRoute, which finds the cache current.
		if (isCurvedType())
		{
			shapeType = requiredAdj + 101;
		}
		else
		{
			if (!isElbowType())
			{
				return;
			}
			shapeType = requiredAdj + 97;
		}
		setShapeType(shapeType);
	}

	/**
	 * The frame spans the route's box with rotation 0, flipping horizontally for right-to-left
	 * routes and vertically for bottom-to-top routes. Unlike routeWithRotation, width or height
	 * may be 0 here.
	 */
	private void applyStraightFrame(Segment route)
	{
		int flipH = route.getX1() > route.getX2() ? 1 : 0;
		int flipV = route.getY1() > route.getY2() ? 1 : 0;
		setFrameValue(new ShapeFrame(route.getMinX(), route.getMinY(), route.getWidth(), route.getHeight(), (byte)flipH, (byte)flipV, 0f));
	}

	/**
	 * Value-style pair of flags returned by the route helpers. copy and clone give independent
	 * instances, and equality compares both flags.
	 */
	private static class Flips extends ValueType
	{
		boolean flipH;
		boolean flipV;

		public void copyTo(Flips target)
		{
			target.flipH = this.flipH;
			target.flipV = this.flipV;
		}

		public Flips copy()
		{
			Flips dst = new Flips();
			copyTo(dst);
			return dst;
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object target)
		{
			copyTo((Flips)target);
		}

		private boolean isSameFlips(Flips other)
		{
			return other.flipH == this.flipH && other.flipV == this.flipV;
		}

		@Override
		public boolean equals(Object o)
		{
			if (TypeHelper.referenceEquals(null, o))
			{
				return false;
			}
			if (TypeHelper.referenceEquals(this, o))
			{
				return true;
			}
			if (!(o instanceof Flips))
			{
				return false;
			}
			return isSameFlips((Flips)o);
		}

		@Override
		public int hashCode()
		{
			return java.util.Objects.hash(flipH, flipV);
		}
	}

	/**
	 * Directed route from (x1,y1) to (x2,y2). Direction matters because flips are derived from it,
	 * while the box and scale getters ignore direction.
	 */
	private static class Segment extends ValueType
	{
		public Segment()
		{
		}

		public Segment(PointF2 start, PointF2 end)
		{
			x1 = start.getX();
			y1 = start.getY();
			x2 = end.getX();
			y2 = end.getY();
		}

		private float x1;
		public final float getX1()
		{
			return x1;
		}

		private float y1;
		public final float getY1()
		{
			return y1;
		}

		private float x2;
		public final float getX2()
		{
			return x2;
		}

		private float y2;
		public final float getY2()
		{
			return y2;
		}

		private boolean isSameSegment(Segment other)
		{
			return other.x1 == this.x1 && other.y1 == this.y1 && other.x2 == this.x2 && other.y2 == this.y2;
		}

		public final float getMinX()
		{
			return MathHelper.min(getX1(), getX2());
		}

		public final float getMinY()
		{
			return MathHelper.min(getY1(), getY2());
		}

		public final float getWidth()
		{
			return MathHelper.abs(getX2() - getX1());
		}

		public final float getHeight()
		{
			return MathHelper.abs(getY2() - getY1());
		}

		/**
		 * Zero extents become 1, so getScaleY and getScale never divide by zero; a vertical route
		 * of width 0 gives scaleY 100000.
		 */
		public final float getNonZeroWidth()
		{
			return getWidth() == 0.0F ? 1.0F : getWidth();
		}

		public final float getNonZeroHeight()
		{
			return getHeight() == 0.0F ? 1.0F : getHeight();
		}

		/**
		 * getScaleY divides 100000 by the width and getScale by the height; width 250 gives 400.
		 */
		public final double getScaleY()
		{
			return 100000.0F / getNonZeroWidth();
		}

		public final double getScale()
		{
			return 100000.0F / getNonZeroHeight();
		}

		/**
		 * Centre of the route's box, used as the rotation centre in routeWithRotation.
		 */
		public final PointF2 getMidpoint()
		{
			return new PointF2(getMinX() + getWidth() / 2.0F, getMinY() + getHeight() / 2.0F);
		}

		public final PointF2 getStartPoint()
		{
			return new PointF2(getX1(), getY1());
		}

		public final PointF2 getEndPoint()
		{
			return new PointF2(getX2(), getY2());
		}

		/**
		 * Returns a new segment and leaves this one unchanged.
		 */
		public final Segment transform(Matrix2 matrix)
		{
			PointF2[] points = { getStartPoint(), getEndPoint() };
			matrix.transformPointsInPlace(points);
			return new Segment(points[0].copy(), points[1].copy());
		}

		public void copyTo(Segment target)
		{
			target.x1 = this.x1;
			target.y1 = this.y1;
			target.x2 = this.x2;
			target.y2 = this.y2;
		}

		public Segment copy()
		{
			Segment dst = new Segment();
			copyTo(dst);
			return dst;
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object target)
		{
			copyTo((Segment)target);
		}

		@Override
		public boolean equals(Object o)
		{
			if (TypeHelper.referenceEquals(null, o))
			{
				return false;
			}
			if (TypeHelper.referenceEquals(this, o))
			{
				return true;
			}
			if (!(o instanceof Segment))
			{
				return false;
			}
			return isSameSegment((Segment)o);
		}

		@Override
		public int hashCode()
		{
			// Adding 0.0f turns -0.0f into 0.0f, so coordinates that are equal under == in
			// isSameSegment also hash alike.
			return java.util.Objects.hash(x1 + 0.0f, y1 + 0.0f, x2 + 0.0f, y2 + 0.0f);
		}
	}

    /**
     Connectors have no cached connection site coordinates.
      */
	@Override
	float[] getRotationAngles()
	{
		// Returns null rather than an array; callers must check for null.
		return null;
	}

	@Override
	ShapeSerializationState getLayoutData()
	{
		// Returns the same state object as getFrameState.
		return getLockCore();
	}

	@Override
	ShapeGeometry getFrameDataValue()
	{
		// Refreshes the route first, so the frame data read from the base class reflects the
		// currently attached shapes and sites.
		updateRoute();
		return super.getFrameDataValue();
	}

	private void updatePositions()
	{
		// Reads each site's current point, or a copy of PointF2.EMPTY when that side is not
		// attached.
		siteEndpoint(startShape, startSiteIndex).copyTo(startPoint);
		siteEndpoint(endShape, endSiteIndex).copyTo(endPoint);

		cacheState();
	}

	private void cacheState()
	{
		cachedStartShapeId = startShape != null ? startShape.getShapeIdValue() : 0L;
		cachedEndShapeId = endShape != null ? endShape.getShapeIdValue() : 0L;
		// The casts to int keep the low 32 bits of each index for the comparison in updateRoute.
		// The initial -1 values can never match a masked index, so the first updateRoute always
		// computes.
		cachedStartSite = (int)startSiteIndex;
		cachedEndSite = (int)endSiteIndex;
	}

	/** 
	 Computes the connector end points; the flags tell which ends are attached to a connection site.
	*/
	private Segment computeEndpoints(boolean[] startAttached, boolean[] endAttached)
	{
		PointF2 start = siteEndpoint(startShape, startSiteIndex).copy();
		PointF2 end = siteEndpoint(endShape, endSiteIndex).copy();
		// An end counts as attached only when its point differs from PointF2.EMPTY. A missing
		// shape or an out-of-range index both leave it unattached.
		startAttached[0] = PointF2.notEqual(start, PointF2.EMPTY);
		endAttached[0] = PointF2.notEqual(end, PointF2.EMPTY);

		return new Segment(start.copy(), end.copy());
	}

	private static PointF2 siteEndpoint(Shape shape, long siteIndex)
	{
		// Always returns a fresh point. A null shape, a null corner array or an index past its
		// length yields a copy of PointF2.EMPTY.
		PointF2 result = PointF2.EMPTY.copy();
		if (shape != null)
		{
			PointF2[] sites = shape.getCornerPointsOrDefault();
			if (sites != null && sites.length > (0xffffffffL & siteIndex))
			{
				sites[(int)siteIndex].copyTo(result);
			}
		}

		return result;
	}

	final ConnectorSerializationState getLockCore()
	{
		// The cast holds because the constructor passes a ConnectorSerializationState to the base
		// class.
		return (ConnectorSerializationState)super.getFrameState();
	}

	Connector(ParentObject parent)
	{
		// The state object is handed to the base constructor, and the ConnectorLock is installed
		// right after; the casts in getLockCore and getShapeLock depend on both.
		super(parent, new ConnectorSerializationState());
		super.setShapeLock(new ConnectorLock());
	}

	@Override
	public ConnectorSerializationState getFrameState()
	{
		return getLockCore();
	}

}
