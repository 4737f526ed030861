/*
 * Tracks a group of positioned items, loading them lazily from a GlyphSource, and moves or
 * transforms them in place. Items, bounds, minX and maxX are each computed on first read under
 * their own lock and then cached: getMinX and getMaxX read getBounds, which runs computeBounds
 * over getItems, which pulls from the source once. setSource clears only the items flag, so bounds
 * and extremes already cached are not recomputed after a new source or after translate or
 * transform.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.TypeUtil;

import java.util.Iterator;

public class ShapeGroupMetrics
{
  /**
   * -Double.MAX_VALUE marks the value as not yet computed, so setting it back to that value makes
   * the next read derive it from the bounds again.
   */
  private double minX = -Double.MAX_VALUE;
  
  public final void setMinX( double value)
  {
    minX = value;
  }
  
  public final double getMinX()
  {
    // Double-checked under minXLock, so only the first reader after an unset value pulls minX from
    // the bounds.
    if (minX == -Double.MAX_VALUE)
    {
      synchronized(minXLock)
      {
        if (minX == -Double.MAX_VALUE)
        {
          minX = getBounds().getMinX();
        }
      }
    }
    return minX;
  }
  private Object minXLock = new Object();
  private double maxX = -Double.MAX_VALUE;
  public final void setMaxX( double value)
  {
    maxX = value;
  }
  public final double getMaxX()
  {
    if (maxX == -Double.MAX_VALUE)
    {
      synchronized(maxXLock)
      {
        if (maxX == -Double.MAX_VALUE)
        {
          maxX = getBounds().getMaxX();
        }
      }
    }
    return maxX;
  }
  private Object maxXLock = new Object();
  GlyphSource source;
  GlyphSource getSource()
  {
    return this.source;
  }

  void setSource( GlyphSource value)
  {
    this.source = value;
    // Clearing loaded makes the next getItems call reload the items from the new source.
    this.loaded = false;
  }
  private double offsetX;

  public final double getOffsetX()
  {
    return offsetX;
  }
  public final void setOffsetX( double value)
  {
    this.offsetX = value;
  }

  private double offsetY;
  public final double getOffsetY()
  {
    return offsetY;
  }
  public final void setOffsetY( double value)
  {
    this.offsetY = value;
  }
  private int styleFlags;
  public final int getStyleFlags()
  {
    return styleFlags;
  }
  public final void setStyleFlags( int value)
  {
    this.styleFlags = value;
  }

  final Settings getContext()
  {
    return this.context;
  }
  final void setContext( Settings value)
  {
    this.context = value;
  }

  private FontTable bounds;
  private Object boundsLock= new Object();
  public final FontTable getBounds()
  {
    // Bounds are built once, on first use, from the current items; setBounds can override them or,
    // with null, force a rebuild on the next read.
    if (bounds == null)
    {
      synchronized(boundsLock)
      {
        if (bounds ==null)
        {
          bounds = new FontTable();
          computeBounds(bounds);
        }
      }
    }
    return bounds;
  }
  public final void setBounds( FontTable value)
  {
    bounds = value;
  }
     
  private int mode;
  public final int getMode()
  {
    return this.mode;
  }
  public final void setMode( int value)
  {
    this.mode = value;
  }
     
  final GroupCollection getMetrics()
  {
    return this.metrics;
  }
     
  public ShapeGroupMetrics()
  {
    // Starts with empty metrics and item lists, which getItems returns as long as no source is
    // set.
    setMode(0);
    this.metrics = new GroupCollection();
    this.items = new ItemList2();
  }
  private boolean loaded;
  private Object itemsLock = new Object();
  public ItemList2 getItems()
  {
    // When there is no source, or the items were already loaded, the current list is returned
    // without locking.
    if (getSource() != null && this.loaded == false)
    {
      synchronized(this.itemsLock)
      {
        if (this.loaded == false)
        {
          this.items = source.getItems();
          this.loaded = true;
        }
      }
    }
    return this.items;
  }
     
  public final void translate( double deltaX, double deltaY)
  {
    // Shifts each item by the deltas according to its type: a Vector2, ImageShape or PointD moves
    // its single point, a Matrix2D moves all three of its points, and any other item is left
    // alone.
    Iterator<Translatable> iterator = getItems().getEntries().iterator();
    while (iterator.hasNext())
    {
      Translatable translateable = iterator.next();
      Vector2 vector = TypeUtil.tryCast(translateable, Vector2.class);
      if (vector != null)
      {
        vector.setX(vector.getX() + deltaX);
        vector.setY(vector.getY() + deltaY);
      }
      else
      {
        ImageShape image = TypeUtil.tryCast(translateable, ImageShape.class);
        if (image != null)
        {
          image.setX(image.getX() + deltaX);
          image.setY(image.getY() + deltaY);
        }
        else
        {
          Matrix2D matrix2D = TypeUtil.tryCast(translateable, Matrix2D.class);
          if (matrix2D != null)
          {
            matrix2D.setX1(matrix2D.getX1() + deltaX);
            matrix2D.setY1(matrix2D.getY1() + deltaY);
            matrix2D.setX2(matrix2D.getX2() + deltaX);
            matrix2D.setY2(matrix2D.getY2() + deltaY);
            matrix2D.setX3(matrix2D.getX3() + deltaX);
            matrix2D.setY3(matrix2D.getY3() + deltaY);
          }
          else
          {
            PointD pointD = TypeUtil.tryCast(translateable, PointD.class);
            if (pointD != null)
            {
              pointD.setX(pointD.getX() + deltaX);
              pointD.setY(pointD.getY() + deltaY);
            }
          }
        }
      }
    }
  }
  
  /**
   * Applies only the 2x2 linear part of the state, with no offset: for M11=2, M12=0, M21=0, M22=3,
   * the point (1, 1) becomes (2, 3).
   */
  private static void transformPoint( double x, double y, ExecutionState state, double[] tX, double[] tY)
  {
    tX[0] = state.getM11() * x + state.getM12() * y;
    tY[0] = x * state.getM21() + y * state.getM22();
  }

  public final void transform( ExecutionState transform)
  {
    // Uses the same type dispatch as translate, with each point passed through transformPoint.
    Iterator<Translatable> iterator = getItems().getEntries().iterator();
    while (iterator.hasNext())
    {
      Translatable obj = iterator.next();
      Vector2 vector2 = TypeUtil.tryCast(obj, Vector2.class);
      if (vector2 != null)
      {
        double[] tX = new double[]{0};
        double[] tY = new double[]{0};
        transformPoint(vector2.getX(), vector2.getY(), transform, tX, tY);
        vector2.setX(tX[0]);
        vector2.setY(tY[0]);
      }
      else
      {
        ImageShape image = TypeUtil.tryCast(obj, ImageShape.class);
        if (image != null)
        {
          double[] tX = new double[]{0};
          double[] tY = new double[]{0};
          transformPoint(image.getX(), image.getY(), transform, tX, tY);
          image.setX(tX[0]);
          image.setY(tY[0]);
        }
        else
        {
          Matrix2D matrix2D = TypeUtil.tryCast(obj, Matrix2D.class);
          if (matrix2D != null)
          {
            // The two result holders are reused for all three matrix points, since each pair is
            // read back before the next call.
            double[] tX = new double[]{0};
            double[] tY = new double[]{0};
            transformPoint(matrix2D.getX1(), matrix2D.getY1(), transform, tX, tY);
            matrix2D.setX1(tX[0]);
            matrix2D.setY1(tY[0]);
            transformPoint(matrix2D.getX2(), matrix2D.getY2(), transform, tX, tY);
            matrix2D.setX2(tX[0]);
            matrix2D.setY2(tY[0]);
            transformPoint(matrix2D.getX3(), matrix2D.getY3(), transform, tX, tY);
            matrix2D.setX3(tX[0]);
            matrix2D.setY3(tY[0]);
          }
          else
          {
            PointD pointD = TypeUtil.tryCast(obj, PointD.class);
            if (pointD != null)
            {
              double[] tX = new double[] { 0 };
              double[] tY = new double[] { 0 };
              transformPoint(pointD.getX(), pointD.getY(), transform, tX, tY);
              pointD.setX(tX[0]);
              pointD.setY(tY[0]);
            }
          }
        }
      }
    }
  }

  private Settings context = Settings.DEFAULT;
  /**
   * Writes the extent of the item positions into bounds, doing nothing when bounds is null. An
   * empty list gives all zeros; otherwise each extreme starts at the opposite limit, so the first
   * positioned item sets it.
   */
  final void computeBounds( FontTable bounds)
  {
    if (bounds != null)
    {
      double minX = 0.0f;
      double maxY = 0.0f;
      double minY = 0.0f;
      double maxX = 0.0f;
      if (getItems().getEntries().size() == 0)
      {
        minX = 0.0f;
        minY = 0.0f;
        maxX = 0.0f;
        maxY = 0.0f;
      }
      else
      {
        Iterator<Translatable> iterator = getItems().getEntries().iterator();
        minX = Double.MAX_VALUE;
        maxX = -Double.MAX_VALUE;
        maxY = -Double.MAX_VALUE;
        minY = Double.MAX_VALUE;
        while (iterator.hasNext())
        {
          Translatable translatable = iterator.next();
          // Sentinel for items that carry no position.
          double x = -2.14748365E9f;
          double y = -2.14748365E9f;
          // Only Vector2, ImageShape and Matrix2D supply a position; a PointD or any other item
          // keeps the sentinel and is left out of the bounds.
          Vector2 vector = TypeUtil.tryCast(translatable, Vector2.class);
          if (vector != null)
          {
            x = vector.getX();
            y = vector.getY();
          }
          else
          {
            ImageShape image = TypeUtil.tryCast(translatable, ImageShape.class);
            if (image != null)
            {
              x = image.getX();
              y = image.getY();
            }
            else
            {
              Matrix2D matrix2D = TypeUtil.tryCast(translatable, Matrix2D.class);
              if (matrix2D != null)
              {
                // A Matrix2D contributes only its third point.
                x = matrix2D.getX3();
                y = matrix2D.getY3();
              }
            }
          }
          // An item whose x or y equals the sentinel is skipped. Example: items at (1, 2) and (3,
          // -1) give minX 1, maxX 3, minY -1 and maxY 2; if no item is positioned, minX stays
          // Double.MAX_VALUE and maxX stays -Double.MAX_VALUE.
          if ((x != -2.14748365E9f) && (y != -2.14748365E9f))
          {
            if (x < minX)
            {
              minX = x;
            }
            if (x > maxX)
            {
              maxX = x;
            }
            if (y < minY)
            {
              minY = y;
            }
            if (y > maxY)
            {
              maxY = y;
            }
          }
        }
      }
      bounds.setMinX(minX);
      bounds.setMaxX(maxX);
      bounds.setMinY(minY);
      bounds.setMaxY(maxY);
    }
  }

  ItemList2 items;
  private GroupCollection metrics;
  /**
   * Holds an encoder table, a GlyphKey and a byte array fixed at construction; the getters return
   * them as given.
   */
  static class Settings
  {
    /**
     * Shared default with no encoder or data and a GlyphKey from IntToken.create; every new
     * ShapeGroupMetrics starts with it as its context.
     */
    public static Settings DEFAULT=new Settings( null, IntToken.create(), null);
    private byte[] data;
    private TableNode encoder;
    private GlyphKey charset;
    public Settings( TableNode encoder, GlyphKey charset, byte[] data)
    {
      this.data = data;
      this.encoder = encoder;
      this.charset = charset;
    }
         
    public final TableNode getEncoder()
    {
      return this.encoder;
    }
         
    public final byte[] getData()
    {
      return this.data;
    }
         
    public final GlyphKey getCharset()
    {
      return this.charset;
    }
  }
}
