package com.aspose.slides.internal.color;

import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Mutable integer rectangle stored as origin plus size. Right and bottom are computed from these,
 * so moving or resizing changes them too. Use copy or copyTo wherever a caller must not see later
 * changes.
 */
public class Rectangle extends ValueType
{
    private static final boolean ASSERTIONS_OFF = true;

    /// <summary>
    /// Initializes a new instance of the <see cref="Rectangle"/> class with the specified location and size.
    /// </summary>
    /// <param name="x">The x-coordinate of the upper-left corner of this <see cref="Rectangle"/>.</param>
    /// <param name="y">The y-coordinate of the upper-left corner of this <see cref="Rectangle"/>.</param>
    /// <param name="width">The width of this <see cref="Rectangle"/>.</param>
    /// <param name="height">The height of this <see cref="Rectangle"/>.</param>
    public Rectangle(int x, int y, int width, int height)
    {
        // No checks are made. Negative width or height is stored as given, and contains and
        // overlaps then treat the rectangle as holding no points.
        this.posX = x;
        this.posY = y;
        this.width = width;
        this.height = height;
    }

    /// <summary>
    /// Converts the specified <see cref="RectangleF"/> to a <see cref="Rectangle"/>
    /// by rounding the values of the <see cref="RectangleF"/> to the next higher integer values.
    /// </summary>
    /// <param name="rect">The <see cref="RectangleF"/> to be converted.</param>
    /// <returns>The <see cref="Rectangle"/> this method converts to.</returns>
    public static  Rectangle fromCeiling(RectangleF rect)
    {
	     // Each value is rounded up on its own, so the right edge is ceil(x) + ceil(w), not ceil(x
	     // + w). With x = 0.5 and w = 1.2 the result has x 1 and width 2, so the right edge is 3,
	     // while the float right edge of 1.7 would round up to 2.
	     int x = (int)Math.ceil(rect.getX());
	     int y = (int)Math.ceil(rect.getY());
	     int width = (int)Math.ceil(rect.getWidth());
	     int height = (int)Math.ceil(rect.getHeight());
	     
	     return new Rectangle(x, y, width, height);
    }

    /// <summary>
    /// Converts the specified <see cref="RectangleF"/> to a <see cref="Rectangle"/>
    /// by truncating the values of the <see cref="RectangleF"/> to the next lower integer values.
    /// </summary>
    /// <param name="rectF">The <see cref="RectangleF"/> to be converted.</param>
    /// <returns>The <see cref="Rectangle"/> this method converts to.</returns>
    public static  Rectangle fromFloats(RectangleF rectF)
    {
         // The cast truncates toward zero, so negative values move up. For example, -1.7 becomes
         // -1 and 2.7 becomes 2.
         int x = (int)rectF.getX();
         int y = (int)rectF.getY();
         int width = (int)rectF.getWidth();
         int height = (int)rectF.getHeight();
         
         return new Rectangle(x, y, width, height);
    }

    /// <summary>
    /// Converts the specified <see cref="RectangleF"/> to a <see cref="Rectangle"/>
    /// by rounding the values of the <see cref="RectangleF"/> to the nearest integer values.
    /// </summary>
    /// <param name="rectF">The <see cref="RectangleF"/> to be converted.</param>
    /// <returns>The <see cref="Rectangle"/> this method converts to.</returns>
    public static  Rectangle round(RectangleF rectF)
    {
         // Each value is rounded on its own, so the rounded right edge can differ by one from the
         // rounded x + width. With x = 0.4 and width 0.4, both round to 0, while the right edge
         // 0.8 would round to 1.
         int x = (int)MathHelper.round(rectF.getX());
         int y = (int)MathHelper.round(rectF.getY());
         int width = (int)MathHelper.round(rectF.getWidth());
         int height = (int)MathHelper.round(rectF.getHeight());
         
         return new Rectangle(x, y, width, height);
    }

    /// <summary>
    /// Initializes a new instance of the <see cref="Rectangle"/> class with the specified location
    /// and size.
    /// </summary>
    /// <param name="location">The <see cref="PointI"/> that represents the upper-left corner of the rectangular region.</param>
    /// <param name="size">The <see cref="Size2"/> that represents the width and height of the rectangular region.</param>
    public  Rectangle(PointI location, Size2 size)
    {
        // A null location or size fails with NullPointerException when it is dereferenced here.
        this(location.getX(), location.getY(),
             size.getWidth(), size.getHeight());
    }

    /// <summary>
    /// Creates a rectangle from Left, Top, Right, and Bottom coordinates.
    /// </summary>
    /// <param name="left">Left coordinate of the rectangle.</param>
    /// <param name="top">Top coordinate of the rectangle.</param>
    /// <param name="right">Right coordinate of the rectangle.</param>
    /// <param name="bottom">Bottom coordinate of the rectangle.</param>
    public static  Rectangle fromEdges(int left, int top, int right, int bottom)
    {
	     // Width and height come from plain subtraction, with no reordering. With left = 10 and
	     // right = 4 the width is -6. Extreme int values can overflow.
	     return new Rectangle(left, top, right - left, bottom - top);
    }


    
    /// <summary>
    /// Returns the Rectangle that represents the union of two rectangles.
    /// </summary>
    /// <param name="a">A rectangle to union.</param>
    /// <param name="b">A rectangle to union.</param>
    /// <returns>
    /// A Rectangle that bounds the union of the two rectangles.
    /// </returns>
    public static  Rectangle union(Rectangle a, Rectangle b)
    {
        // Empty inputs are not skipped. union(Empty, (5,5,2,2)) gives (0,0,7,7), because Empty's
        // edges at zero still stretch the result.
        return fromEdges(Math.min(a.getLeft(), b.getLeft()),
            Math.min(a.getTop(), b.getTop()),
            Math.max(a.getRight(), b.getRight()),
            Math.max(a.getBottom(), b.getBottom()));
    }

    /// <summary>
    /// Returns the intersection of two rectangles.
    /// </summary>
    /// <param name="a">First input rectangle.</param>
    /// <param name="b">Second input rectangle.</param>
    public static Rectangle intersect(Rectangle a, Rectangle b)
    {
        // Rectangles that only touch also pass this test. (0,0,2,2) and (2,0,2,2) therefore give
        // (2,0,0,2), a zero-width result that isEmpty reports as false.
        if (!a.intersectsWith(b.copy()))
        {
            // This returns a fresh copy of the shared static instance, so callers may change it.
            // intersectWith copies it into its own fields rather than keeping the reference.
            return Empty.copy();
        }

        return Rectangle.fromEdges(Math.max(a.getLeft(), b.getLeft()),
            Math.max(a.getTop(), b.getTop()),
            Math.min(a.getRight(), b.getRight()),
            Math.min(a.getBottom(), b.getBottom()));
    }

    /// <summary>
    /// Specifies a Rectangle structure that has Left, Top, Right, and Bottom properties
    /// all equal to zero.
    /// </summary>
    public static Rectangle Empty = new Rectangle(); 

    
    /**
     * Compares the stored fields exactly. Two zero-size rectangles at different positions are not
     * equal.
     */
    private boolean fieldsEqual(Rectangle other)
    {
        return other.getX() == getX()
                   && other.getY() == getY()
                   && other.getWidth() == getWidth()
                   && other.getHeight() == getHeight();
    }

    /// <summary>
    /// Gets and sets the x-coordinate of the upper-left corner of this <see cref="Rectangle"/>.
    /// </summary>
    /// <value>The x-coordinate of the upper-left corner of this <see cref="Rectangle"/>.</value>
    public int getX()
    {
        return posX;
    }
    public void setX(int value)
    {
        this.posX = value;
    }
    private int posX;

    /// <summary>
    /// Gets and sets the y-coordinate of the upper-left corner of this <see cref="Rectangle"/>.
    /// </summary>
    /// <value>The y-coordinate of the upper-left corner of this <see cref="Rectangle"/>.</value>
    public int getY()
    {
        return posY;
    }
    public void setY(int value)
    {
        this.posY = value;
    }
    private int posY;

    /// <summary>
    /// Gets and sets the width of this <see cref="Rectangle"/>.
    /// </summary>
    /// <value>The width of this <see cref="Rectangle"/>.</value>
    public int getWidth()
    {
        return width;
    }
    public void setWidth(int value)
    {
        this.width = value;
    }
    private int width;

    /// <summary>
    /// Gets and sets the height of this <see cref="Rectangle"/>.
    /// </summary>
    /// <value>The height of this <see cref="Rectangle"/>.</value>
    public int getHeight()
    {
        return height;
    }
    public void setHeight(int value)
    {
        this.height = value;
    }
    private int height;

    /// <summary>
    /// Gets the x-coordinate of the left edge of this <see cref="Rectangle"/>.
    /// </summary>
    /// <returns>The x-coordinate of the left edge of this <see cref="Rectangle"/>.</returns>
    public int getLeft()
    {
        return getX();
    }

    /// <summary>
    /// Gets the y-coordinate of the top edge of this <see cref="Rectangle"/>.
    /// </summary>
    /// <returns>The y-coordinate of the top edge of this <see cref="Rectangle"/>.</returns>
    public int getTop()
    {
        return getY();
    }

    /// <summary>
    /// Gets the x-coordinate that is the sum of <see cref="GetX"/> and <see cref="GetWidth"/> property values
    /// of this <see cref="Rectangle"/>.
    /// </summary>
    /// <remarks>The returned value is exclusive, i.e. it is not a part of the rectangle.</remarks>
    /// <returns>The x-coordinate that is the sum of <see cref="GetX"/> and <see cref="GetWidth"/> property values
    /// of this <see cref="Rectangle"/>.</returns>
    public int getRight()
    {
        return getX() + getWidth();
    }

    /// <summary>
    /// Gets the y-coordinate that is the sum of <see cref="GetY"/> and <see cref="GetHeight"/> property values
    /// of this <see cref="Rectangle"/>.
    /// </summary>
    /// <remarks>The returned value is exclusive, i.e. it is not a part of the rectangle.</remarks>
    /// <returns>The y-coordinate that is the sum of <see cref="GetY"/> and <see cref="GetHeight"/> property values
    /// of this <see cref="Rectangle"/>.</returns>
    public int getBottom()
    {
        return getY() + getHeight();
    }

    /// <summary>
    /// Gets the coordinates of the upper-left corner of this <see cref="Rectangle"/>.
    /// </summary>
    /// <value>The coordinates of the upper-left corner of this <see cref="Rectangle"/>.</value>
    public PointI getLocation()
    {
        return new PointI(getX(), getY());
    }

    /// <summary>
    /// Sets the coordinates of the upper-left corner of this <see cref="Rectangle"/>.
    /// </summary>
    /// <param name="location">The new upper-left corner.</param>
    public void setLocation(PointI location)
    {
        this.posX = location.getX();
        this.posY = location.getY();
    }

   /// <summary>
    /// Gets the size of this <see cref="Rectangle"/>.
    /// </summary>
    /// <value>The <see cref="Size2"/> that represents the width and height of this <see cref="Rectangle"/> structure.</value>
    public Size2 getSize()
    {
        return new Size2(getWidth(), getHeight());
    }

    /// <summary>
    /// Sets the width and height of this <see cref="Rectangle"/>.
    /// </summary>
    /// <param name="size">The new size.</param>
    public void setSize(Size2 size)
    {
        setWidth(size.getWidth());
        setHeight(size.getHeight());
    }

   /// <summary>
    /// Gets a value that indicates whether the x, y, width and height of this <see cref="Rectangle"/>
    /// are all zero.
    /// </summary>
    /// <value><see langword="true" /> if all four values of this <see cref="Rectangle"/> are zero; otherwise, 
    /// <see langword="false" />.</value>
    public boolean isEmpty()
    {
        // True only when all four values are zero. A zero-width rectangle at (5,5) is not empty,
        // although it contains no points.
        return getX() == 0 && getY() == 0 && getWidth() == 0 && getHeight() == 0;
    }

    /// <summary>
    /// Determines if the specified point is contained within this <see cref="Rectangle"/>.
    /// </summary>
    /// <param name="p">The <see cref="PointI"/> to test.</param>
    /// <returns><see langword="true" /> if the point specified by <paramref name="p"/> 
    /// is contained within this <see cref="Rectangle"/>; otherwise, <see langword="false" />.</returns>
    public boolean containsPoint(PointI p)
    {
        return contains(p.getX(), p.getY());
    }

    /// <summary>
    /// Determines if the specified point is contained within this <see cref="Rectangle"/>.
    /// </summary>
    /// <param name="x">The x-coordinate of the point to test.</param>
    /// <param name="y">The y-coordinate of the point to test.</param>
    /// <returns><see langword="true" /> if the point specified by the <paramref name="x"/> and
    /// <paramref name="y"/> parameters is contained within this <see cref="Rectangle"/>;
    /// otherwise, <see langword="false" />.</returns>
    public boolean contains(int x, int y)
    {
        // Left and top are inclusive, right and bottom are exclusive. (0,0,2,2) contains (1,1) but
        // not (2,0).
        return x >= getLeft() && x < getRight() && y >= getTop() && y < getBottom();
    }

    /// <summary>
    /// Replaces this rectangle with its intersection with 
    /// rect; it becomes empty if the two do not intersect.
    /// </summary>
    public void intersectWith(Rectangle rect)
    {
        // Both sides are copied first, so passing this as rect works. The result is written field
        // by field into this, never stored as a shared reference.
        intersect(this.copy(), rect.copy()).copyTo(this);
    }

    /// <summary>
    /// Determines if this rectangle intersects with 
    /// rect.
    /// </summary>
    public boolean overlaps(Rectangle rect)
    {
        // Touching edges do not count here. (0,0,2,2) and (2,0,2,2) do not overlap, although
        // intersectsWith reports them as intersecting.
        return getLeft() < rect.getRight() &&
                               getRight() > rect.getLeft() &&
                               getTop() < rect.getBottom() &&
                               getBottom() > rect.getTop();
    }

    // Like overlaps, but rectangles that only touch at an edge also count.
    private boolean intersectsWith(Rectangle rect)
    {
        return getLeft() <= rect.getRight() &&
                               getRight() >= rect.getLeft() &&
                               getTop() <= rect.getBottom() &&
                               getBottom() >= rect.getTop();
    }

    /// <summary>
    /// Determines whether two rectangles differ in location or size.
    /// </summary>
    /// <param name="R1">First rectangle.</param>
    /// <param name="R2">Second rectangle.</param>
    public static boolean differs(Rectangle R1, Rectangle R2)
    {
        // This is the exact negation of areEqual. Change the two together.
        return !PointI.isEqual(R1.getLocation(), R2.getLocation()) ||
               !Size2.areEqual(R1.getSize(), R2.getSize());
    }

    /// <summary>
    /// Determines whether two rectangles have the same location and size.
    /// </summary>
    /// <param name="R1">First rectangle.</param>
    /// <param name="R2">Second rectangle.</param>
    public static boolean areEqual(Rectangle R1, Rectangle R2)
    {
        return PointI.isEqual(R1.getLocation(), R2.getLocation()) &&
               Size2.areEqual(R1.getSize(), R2.getSize());
    }

    /// <summary>
    /// Moves the rectangle by the specified point's coordinates.
    /// </summary>
    /// <param name="p">The offset.</param>
    public void offset(PointI p)
    {
        offset(p.getX(), p.getY());
    }

    /// <summary>
    /// Moves the rectangle a specified distance.
    /// </summary>
    /// <param name="dx">The horizontal offset.</param>
    /// <param name="dy">The vertical offset.</param>
    public void offset(int dx, int dy)
    {
        // Plain int addition, so an offset past the int range wraps around.
        this.posX += dx;
        this.posY += dy;
    }

    /// <summary>
    /// Gets the hash code for this <see cref="Rectangle"/>.
    /// </summary>
    /// <returns>The hash code for this <see cref="Rectangle"/>.</returns>
    @Override
    public int hashCode()
    {
        // Equal fields always give equal hashes, but collisions are common. (1,2,3,4) and
        // (2,1,4,3) both hash to 3 ^ 7 = 4. A rectangle mutated while used as a hash key is no
        // longer found.
        return ((getX() + getY()) ^ (getWidth() + getHeight()));
    }

    /**
     * Converts the attributes of this <see cref="Rectangle"/>
     *  to a human-readable string. 
     */
    @Override
    public String toString()
    {
         // The doubled braces stand for literal braces, giving output such as
         // {X=1,Y=2,Width=3,Height=4}.
         return StringHelper.format(
            "{{X={0},Y={1},Width={2},Height={3}}}",
            getX(), getY(),
            getWidth(), getHeight());
    }

    /**
     * Order: null gives false, the same reference gives true, a non-Rectangle gives false, and
     * anything else is compared field by field. Subclass instances pass the instanceof test.
     */
    @Override
    public boolean equals(Object o)
    {
        if (!ASSERTIONS_OFF && o == null)
        {
            throw new AssertionError();
        }

        if (TypeHelper.referenceEquals(null, o))
        {
            return false;
        }

        if (TypeHelper.referenceEquals(this, o))
        {
            return true;
        }

        if (!(o instanceof Rectangle))
        {
            return false;
        }

        return fieldsEqual((Rectangle)o);
    }
    
    /// <summary>
    /// Initializes a default <see cref="Rectangle"/> instance.
    /// </summary>
    public Rectangle()
    {
        // Fields keep their zero defaults. Empty and copy rely on this blank start.
        super();
    }
    
    /**
     * The argument must be a Rectangle, otherwise the cast throws ClassCastException.
     */
    @Override
    public void CloneTo(Object target)
    {
        this.copyTo((Rectangle)target);
    }
    
    @Override
    public Rectangle Clone()
    {
        return this.copy();
    }
    
    /**
     * Both clone variants return a new copy, independent of later changes to this rectangle.
     */
    @Override
    public Object clone()
    {
        return this.copy();
    }
    
    /**
     * Overwrites all four fields of target through its setters. Target may be this.
     */
    public void copyTo(Rectangle target)
    {
        target.setX(this.getX());
        target.setY(this.getY());
        target.setWidth(this.getWidth());
        target.setHeight(this.getHeight());
    }
    
    
    /**
     * Returns a fresh instance, so changing it never affects the source.
     */
    public Rectangle copy()
    {
    	Rectangle rectangle = new Rectangle();
    	copyTo(rectangle);
    	return rectangle;
	}
    
    /** Same as {@link #round(RectangleF)}: each value rounded to the nearest integer. */
    public static Rectangle roundFrom(RectangleF rectF)
    {
        return round(rectF);
    }

    public static Rectangle EMPTY = Empty;

    public static boolean equal(Rectangle a, Rectangle b)
    {
        return areEqual(a, b);
    }

    public void cloneTo(Rectangle target)
    {
        copyTo(target);
    }

    public void copyFrom(Rectangle source)
    {
        source.copyTo(this);
    }

    public Rectangle cloneRect()
    {
        return copy();
    }

    public Rectangle copyRect()
    {
        return copy();
    }

    public Rectangle toRectangle()
    {
        return copy();
    }

    public RectangleF toRectangleF()
    {
        return new RectangleF(getX(), getY(), getWidth(), getHeight());
    }

    public void offsetByPoint(PointI p)
    {
        offset(p);
    }
}
