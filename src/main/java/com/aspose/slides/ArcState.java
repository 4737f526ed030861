/*
 * Immutable-style value holding a circular arc: its centre, radius, start and end angles in
 * degrees, and a reversed flag. The main constructor fits a circle through two opposite corners of
 * a bounding box, picks the centre nearer to the previous point, turns length offsets into angles
 * and trims the arc ends. Copy, clone, equals and hashCode give it value semantics, so an instance
 * can be copied field by field into another one.
 */
package com.aspose.slides;

class ArcState extends com.aspose.slides.internal.runtime.ValueType
{
    private double centerX;
    private double centerY;
    private double radius;
    private double startAngle;
    private double endAngle;
    private boolean reversed;
    
    /**
     * Stores the given values as they are, without normalizing the angles.
     */
    public ArcState(double centerX, double centerY, double radius, double startAngle, double endAngle, boolean reversed)
    {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.reversed = reversed;
    }
    
    public final double getCenterX()
    {
        return centerX;
    }
    
    public final double getCenterY()
    {
        return centerY;
    }
    
    /**
     * The two corners used are the raw left-top and raw right-bottom corners. The offsets are
     * lengths measured along the arc and are turned into angles before they are applied. A
     * negative arcRadius marks the arc as reversed, and the reverse argument toggles that flag
     * again at the end.
     */
    public ArcState(double arcRadius, BoundingBox boundingBox, double startArcAngleDegrees, double swingArcAngleDegrees, boolean reverse, DoublePoint prevPoint)
    {
        Vector2D perp = boundingBox.getUnitVector().perpendicular().deepCopy();
        // Makes sure the diameter is at least the chord between the two corners, so the square
        // root below never gets a negative argument. A radius that is too short, whatever its
        // sign, is replaced by the positive diagonal.
        if (com.aspose.slides.ms.System.MathUtils.abs(arcRadius) < boundingBox.getDiagonal())
            arcRadius = boundingBox.getDiagonal();
        
        double radius = com.aspose.slides.ms.System.MathUtils.abs(arcRadius / 2.0d);
        // Uses Pythagoras with a half-chord of diagonal/2. For example, diagonal 6 and radius 5
        // give sqrt(25 - 9) = 4, the distance from the box centre to the arc centre along the
        // perpendicular.
        double dist = com.aspose.slides.ms.System.MathUtils.sqrt(com.aspose.slides.ms.System.MathUtils.pow(radius, 2.0d) - com.aspose.slides.ms.System.MathUtils.pow((boundingBox.getDiagonal() / 2.0d), 2.0d));
        DoublePoint pt1 = new DoublePoint(boundingBox.getCenter().getX() - perp.getX() * dist, boundingBox.getCenter().getY() - perp.getY() * dist);
        DoublePoint pt2 = new DoublePoint(boundingBox.getCenter().getX() + perp.getX() * dist, boundingBox.getCenter().getY() + perp.getY() * dist);
        // Both candidate centres lie on the perpendicular bisector of the chord. The one closer to
        // prevPoint wins, and a tie picks pt2.
        DoublePoint pt = (SmartArtMath.distance(pt1.copy(), prevPoint.copy()) < SmartArtMath.distance(pt2.copy(), prevPoint.copy()) ? pt1 : pt2);
        pt = pt.copy();
    
        startArcAngleDegrees = toDegrees(startArcAngleDegrees, radius);
        swingArcAngleDegrees = toDegrees(swingArcAngleDegrees, radius);

        // The start and end angles are the directions from the chosen centre to each corner, as
        // computed by BoundingBox.getAngle.
        double startAngle = (new BoundingBox(pt.getX(), pt.getY(), boundingBox.getRawLeft(), boundingBox.getRawTop())).getAngle();
        double endAngle = (new BoundingBox(pt.getX(), pt.getY(), boundingBox.getRawRight(), boundingBox.getRawBottom())).getAngle();
    
        reversed = arcRadius < 0;
        // Holds the forward sweep from start to end, for example start 350 and end 10 give 370 -
        // 350 = 20.
        double diff = angleDifference(startAngle, endAngle);
    
        if (reverse)
        {
            // In reverse mode the angles are swapped so that the forward sweep is at least 180
            // degrees.
            if (diff < 180)
            {
                Double[] startRef = {startAngle};
                Double[] endRef = {endAngle};
                com.aspose.slides.internal.imageutil.SwapUtils.swap(startRef, endRef);
                startAngle = startRef[0];
                endAngle = endRef[0];
            }

            // The reversed flag decides which offset trims which end of the arc.
            startAngle = startAngle + (reversed ? startArcAngleDegrees : swingArcAngleDegrees);
            endAngle = endAngle + (reversed ? (-swingArcAngleDegrees) : (-startArcAngleDegrees));
        }
        else
        {
            // In normal mode the angles are swapped so that the forward sweep is at most 180
            // degrees.
            if (diff > 180)
            {
                Double[] startRef = {startAngle};
                Double[] endRef = {endAngle};
                com.aspose.slides.internal.imageutil.SwapUtils.swap(startRef, endRef);
                startAngle = startRef[0];
                endAngle = endRef[0];
            }
        
            startAngle = startAngle + (reversed ? swingArcAngleDegrees : startArcAngleDegrees);
            endAngle = endAngle + (reversed ? (-startArcAngleDegrees) : (-swingArcAngleDegrees));
        }
        
        // After this the flag is true when exactly one of "negative radius" and "reverse
        // requested" holds.
        reversed ^= reverse;
        
        this.centerX = pt.getX();
        this.centerY = pt.getY();
        this.radius = radius;
        // Both angles pass through SmartArtMath.normalizeAngle before they are stored.
        this.startAngle = SmartArtMath.normalizeAngle(startAngle);
        this.endAngle = SmartArtMath.normalizeAngle(endAngle);
    }
    
    /**
     * Treats the value as an arc length on a circle of the given radius and returns the angle it
     * spans in degrees. For radius 10, a length of about 31.416 gives 180.
     */
    private static double toDegrees(double angle, double radius)
    {
        return angle * 180 / (radius * Math.PI);
    }
    
    public final double toArcAngle(double degrees)
    {
        return toDegrees(degrees, radius);
    }
    
    /**
     * Returns the forward sweep from start to end, wrapping past 360 when start exceeds end. For
     * start 10 and end 350 the result is 340.
     */
    private static double angleDifference(double startAngle, double endAngle)
    {
        double shiftAngle = (startAngle > endAngle ? 360 + endAngle : endAngle);
        return shiftAngle - startAngle;
    }
    
    
    /**
     * Returns a new value with the same centre, angles and flag; this instance is left as it is.
     */
    public final ArcState withRadius(double radius)
    {
        return new ArcState(centerX, centerY, radius, startAngle, endAngle, reversed);
    }
    
    private boolean isSameAs(ArcState arcState)
    {
        // Compares the doubles exactly with ==, so a NaN field makes two distinct instances
        // unequal, while 0.0 and -0.0 count as equal.
        return arcState.centerX == centerX && arcState.centerY == centerY && arcState.radius == radius && arcState.startAngle == startAngle && arcState.endAngle == endAngle && arcState.reversed == reversed;
    }
    
    /**
     * Copies every field into an existing instance; Clone, CloneTo and copy all build on this.
     */
    public void copyTo(ArcState target)
    {
        target.centerX = centerX;
        target.centerY = centerY;
        target.radius = radius;
        target.startAngle = startAngle;
        target.endAngle = endAngle;
        target.reversed = reversed;
    }
    
    public ArcState()
    {
    }
    
    @Override
    public Object Clone()
    {
        return copy();
    }
    
    @Override
    public void CloneTo(java.lang.Object target)
    {
        copyTo((ArcState)target);
    }

    public final boolean isReversed()
    {
        return reversed;
    }

    public ArcState copy()
    {
        ArcState dest = new ArcState();
        copyTo(dest);
        return dest;
    }
    
    @Override
    public Object clone()
    {
        return (ArcState)copy();
    }
    
    @Override
    public boolean equals(Object other)
    {
        if (com.aspose.slides.ms.System.ObjectUtils.referenceEquals(null, other))
        {
            return false;
        }
    
        if (com.aspose.slides.ms.System.ObjectUtils.referenceEquals(this, other))
        {
            return true;
        }
    
        if (!(other instanceof ArcState))
        {
            return false;
        }
    
        return this.isSameAs((ArcState)other);
    }

    @Override
    public int hashCode()
    {
        // Adding 0.0 turns -0.0 into 0.0, so values that isSameAs treats as equal also hash alike.
        return java.util.Objects.hash(centerX + 0.0, centerY + 0.0, radius + 0.0, startAngle + 0.0, endAngle + 0.0, reversed);
    }

    public final double getRadius()
    {
        return radius;
    }

    public final double getDiameter()
    {
        return radius * 2.0d;
    }

    public final double getCosValue()
    {
        return startAngle;
    }

    public final double getSinValue()
    {
        return endAngle;
    }
}
