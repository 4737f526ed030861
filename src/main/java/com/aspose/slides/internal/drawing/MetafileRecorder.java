package com.aspose.slides.internal.drawing;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.drawing2.BitmapImage;
import com.aspose.slides.internal.drawing2.Gradient;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.drawing2.Paint2;
import com.aspose.slides.internal.drawing2.Pen;
import com.aspose.slides.internal.drawing2.Stroke;
import com.aspose.slides.internal.emfdata.FloatPoint;
import com.aspose.slides.internal.emfdata.FloatRect;
import com.aspose.slides.internal.emfplus.BrushObject;
import com.aspose.slides.internal.emfplus.ByteFlagsData;
import com.aspose.slides.internal.emfplus.ClipObject;
import com.aspose.slides.internal.emfplus.EmfPlusDrawImagePoints;
import com.aspose.slides.internal.emfplus.EmfPlusRecordHeader;
import com.aspose.slides.internal.emfplus.IntRecord;
import com.aspose.slides.internal.emfplus.MatrixRecord;
import com.aspose.slides.internal.emfplus.ObjectRecord;
import com.aspose.slides.internal.emfplus.PenIdData;
import com.aspose.slides.internal.emfplus.PixelOffsetModeRecord;
import com.aspose.slides.internal.emfplus.RegionObject;
import com.aspose.slides.internal.emfplus.SmoothingModeData;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile.EmfMetafile;
import com.aspose.slides.internal.metafile2.CommentRecord2;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.ms.System.MathHelper;

/**
 * Records drawing calls as EMF+ records in one comment record inside the target metafile. State
 * changes are also applied to an offscreen Graphics, so later queries read them back from there.
 */
public class MetafileRecorder extends RenderBase
{
	private Graphics renderer;
	private ObjectHandleCache handleCache = new ObjectHandleCache();
	private CommentRecord2 commentRecord = null;
	private List<EmfPlusRecordHeader> records = null;
	private List<Object> pending = new List<Object>();
	
	private byte addImageHandle(ImageBase image, Stroke attrs)
	{
		byte handle;
		
		if (attrs != null)
		{
			// With attributes, the adjusted bitmap is wrapped in a new BitmapImage, and that
			// wrapper is what gets cached and serialized.
			Bitmap2 bm = EmfPlusSerializer.applyImageAttributes(image, attrs);
			image = new BitmapImage(bm);
		}
		
		// A cached object already had its object record emitted. An evicted object misses here and
		// is emitted again under a new handle.
		if (handleCache.containsObject(image))
		{
			handle = handleCache.getHandle(image);
		}
		else
		{
			handle = handleCache.getOrAddHandle(image);
			
			ObjectRecord orec = new ObjectRecord();
			orec.setObjectTypeFlags((byte)5); // image
			orec.setObjectData(EmfPlusSerializer.serializeImage(image));
			orec.setObjectType(handle);
			orec.computeSize();
			emitRecords(new EmfPlusRecordHeader[]{orec});
		}
		
		return handle;
	}
	
	private byte addRegionHandle(com.aspose.slides.internal.color.Region region)
	{
		byte handle;
		
		if (handleCache.containsObject(region))
		{
			handle = handleCache.getHandle(region);
		}
		else
		{
			handle = handleCache.getOrAddHandle(region);
			
			ObjectRecord rec = new ObjectRecord();
			rec.setObjectTypeFlags((byte)4); // region
			rec.setObjectData(EmfPlusSerializer.serializeRegion(region));
			rec.setObjectType(handle);
			rec.computeSize();
			emitRecords(new EmfPlusRecordHeader[]{rec});
		}
		
		return handle;
	}
	
	private byte addPenHandle(Pen pen)
	{
		byte handle;
		
		if (handleCache.containsObject(pen))
		{
			handle = handleCache.getHandle(pen);
		}
		else
		{
			handle = handleCache.getOrAddHandle(pen);
			ObjectRecord orec = new ObjectRecord();
			orec.setObjectTypeFlags((byte)2); // pen
			orec.setObjectData(EmfPlusSerializer.serializePen(pen));
			orec.setObjectType(handle);
			orec.computeSize();
			emitRecords(new EmfPlusRecordHeader[]{orec});
		}
		
		return handle;
	}
	
	private byte addPathHandle(GraphicsPath path)
	{
		byte handle;
		
		if (handleCache.containsObject(path))
		{
			handle = handleCache.getHandle(path);
		}
		else
		{
			handle = handleCache.getOrAddHandle(path);
			ObjectRecord orec = new ObjectRecord();
			orec.setObjectTypeFlags((byte)3); // path
			orec.setObjectData(EmfPlusSerializer.serializePath(path));
			orec.setObjectType(handle);
			orec.computeSize();
			emitRecords(new EmfPlusRecordHeader[]{orec});
		}
		
		return handle;
	}	
	
	private static float convertUnits(float vl, int recordingUnit, int targetUnit)
	{
		// Both sides are fixed at 96 DPI, so conversions among pixel, display and world units
		// never change the value.
		return convertUnitsWithDpi(vl, recordingUnit, targetUnit, 96, 96);
	}
	
	/**
	 * GDI+ may have recording units which do not have corresponding GDI units; when converting to/from these units
	 * we cannot maintain perfect rendering fidelity without knowing the screen target DPI.
	 * World, display and pixel units are all treated as pixels at the given DPI.
	 */
	private static float convertUnitsWithDpi(float vl, int recordingUnit, int targetUnit, float recordingDpi, float targetDpi)
	{
		// Pixel-like units at DPIs within 0.001 of each other pass through unchanged. Other values
		// go through inches: 12 points is 12 / 72 = 0.1667 in, which is 16 at 96 DPI, and 300
		// document units are 1 in.
		if ((recordingUnit == 2 || recordingUnit == 1 || recordingUnit == 0) &&
			(targetUnit == 2 || targetUnit == 1 || targetUnit == 0) &&
			(MathHelper.abs(recordingDpi - targetDpi) < 0.001))
		{
			// no conversion needed in this case
			return vl;
		}
		
		// convert from recorded units to inches
		switch (recordingUnit)
		{
			case 0: // world
			case 1: // display
			case 2: // pixel
				vl /= recordingDpi;
				break;
			case 3: // point
				vl /= 72.0f;
				break;
			case 4: // inch
				break;
			case 5: // document
				vl /= 300.0f;
				break;
			case 6: // millimeter
				vl /= 25.4f;
				break;
			default:
				throw new ArgumentException("Invalid GraphicsUnit");
		}
		
		// convert from inches to target units
		switch (targetUnit)
		{
			case 0: // world
			case 1: // display
			case 2: // pixel
				vl *= targetDpi;
				break;
			case 3: // point
				vl *= 72.0f;
				break;
			case 4: // inch
				break;
			case 5: // document
				vl *= 300.0f;
				break;
			case 6: // millimeter
				vl *= 25.4f;
				break;
			default:
				throw new ArgumentException("Invalid GraphicsUnit");
		}
		
		return vl;			
	}
	
	private int addBrushHandle(Paint2 brush)
	{
		byte handle;
		// Solid paints (Gradient) get no object record; their ARGB colour stands in for the id.
		if (TypeUtil.isInstanceOf(brush, Gradient.class))
		{
			Gradient lgb = (Gradient)brush;
			return lgb.getColor().toArgb();
		}
		else if (handleCache.containsObject(brush))
		{
			handle = (byte)handleCache.getHandle(brush);
		}
		else
		{
			handle = handleCache.getOrAddHandle(brush);
			ObjectRecord orec = new ObjectRecord();
			orec.setObjectTypeFlags((byte)1); // brush
			orec.setObjectData(EmfPlusSerializer.serializeBrush(brush));
			orec.setObjectType(handle);
			orec.computeSize();
			emitRecords(new EmfPlusRecordHeader[]{orec});
		}
		
		// Masking keeps the byte handle in 0..255 instead of a negative int.
		return handle & 255;
	}	
	
	private long addFontHandle(Stroke attrs)
	{
		long handle;
		
		if (attrs != null)
		{
			if (handleCache.containsObject(attrs))
			{
				handle = handleCache.getHandle(attrs) & 255;
			}
			else
			{
				handle = handleCache.getOrAddHandle(attrs) & 255;
				ObjectRecord orec = new ObjectRecord();
				orec.setObjectTypeFlags((byte)8); // image attributes
				orec.setObjectData(EmfPlusSerializer.serializeImageAttributes(attrs));
				orec.setObjectType((byte)handle);
				orec.computeSize();
				emitRecords(new EmfPlusRecordHeader[]{orec});
			}
		}
		else
		{
			// Null attributes yield 0xffffffffL. Real handles are masked to 0..255, so they never
			// equal it.
			handle = 0xffffffffL;
		}
		
		return handle;
	}

	/**
	 * Gets the target metafile.
	 *
	 * @return The target metafile.
	 */
	public final EmfMetafile getTarget()
	{
		return (EmfMetafile)target;
	}
	
	/**
	 * Converts a RectangleF structure from units of one graphics unit to units of another graphics unit.
	 *
	 * @param rect The RectangleF structure to be converted.
	 * @param fromUnits The unit of measure of the source RectangleF structure.
	 * @param toUnits The unit of measure for the RectangleF structure returned.
	 * @return The converted RectangleF structure.
	 */
	private static RectangleF convertRectUnits(RectangleF rect, int fromUnits, int toUnits)
	{
		RectangleF converted = new RectangleF(
		convertUnits(rect.getX(), fromUnits, toUnits),
		convertUnits(rect.getY(), fromUnits, toUnits),
		convertUnits(rect.getWidth(), fromUnits, toUnits),
		convertUnits(rect.getHeight(), fromUnits, toUnits));
		
		return converted;
	}
	
	/**
	 * Draws the image within the parallelogram defined by three specified points.
	 *
	 * @param image The image to draw.
	 * @param p An array of three points that determine the parallelogram in which the image is drawn.
	 * @param rect The source image rectangle to be drawn.
	 * @param attrs The image attributes that determine how image colors are manipulated during rendering; may be null.
	 */
	private void drawParallelogramImage(ImageBase image, PointF2[] p, RectangleF rect, Stroke attrs)
	{
		if (image == null)
		{
			throw new ArgumentNullException("image");
		}
		
		if (p == null)
		{
			throw new ArgumentNullException("destPoints");
		}
		
		if (p.length != 3)
		{
			throw new ArgumentException("The destPoints parameter should specify three points of a parallelogram.");
		}
		
		EmfPlusDrawImagePoints rec = new EmfPlusDrawImagePoints();
		// The image object record, then the attributes record, are emitted ahead of this draw
		// record, so every handle it names is defined first.
		rec.setObjectId(addImageHandle(image, attrs));
		
		rec.setCompressed(false);
		rec.setApplyingAnEffect(false);
		rec.setRelative(false);
		rec.setImageAttributesId(addFontHandle(attrs));
		// Source units are fixed to pixels, so the source rectangle must already be in pixels.
		rec.setSrcUnit(2); // pixel
		rec.setSrcRect(new FloatRect(rect.cloneRect()));
		rec.setCount(3L);
		rec.setPointData(new FloatPoint[]{new FloatPoint(p[0].copy()), new FloatPoint(p[1].copy()), new FloatPoint(p[2].copy())});																							
		rec.computeSize();
		
		emitRecords(new EmfPlusRecordHeader[]{rec});		
	}
	
	private void emitBrushRecord(Paint2 paint, BrushObject record)
	{
		// The flag is true exactly when the id comes from a gradient's source rather than from the
		// handle cache.
		record.setBrushFlag(TypeUtil.isInstanceOf(paint, Gradient.class));
		// addBrushHandle may emit the brush object record. That record has to precede this one, so
		// the id is taken before emitRecords runs.
		record.setBrushId(addBrushHandle(paint));
		record.computeSize();
		emitRecords(new EmfPlusRecordHeader[]{record});		
	}
	
	/**
	 * Fills the interiors of a series of rectangles with a brush.
	 *
	 * @param brush The brush object to use in filling.
	 * @param rects The rectangles to fill.
	 */
	public void fillRectangles(Paint2 brush, RectangleF[] rects)
	{
		if (brush == null)
		{
			throw new ArgumentNullException("brush");
		}
		
		if (rects == null)
		{
			throw new ArgumentNullException("rects");
		}		
		
		RegionObject rec = new RegionObject();
		// An empty array is accepted and records a count of 0. The length is stored as an unsigned
		// 32-bit value.
		rec.setCount(rects.length & 0xffffffffL);
		FloatRect[] data = new FloatRect[rects.length];
		for (int i = 0; i < rects.length; i++)
		{
			data[i] = new FloatRect(rects[i].cloneRect());
		}
		
	    rec.setRectData(data);
		emitBrushRecord(brush, rec);
	}
	
	/**
	 * Inserts an already created record before the last two records of the target.
	 * 
	 * @param rec
	 */
	private void insertRecordAtEnd(RecordHeader rec)
	{
		// The target needs at least two records, since the index is size - 2. The new record lands
		// just before the last two.
		getTarget().getRecords().insertAt(getTarget().getRecords().size() - 2, rec);
		getTarget().updateOffsets();
	}	
	
	/**
	 * Adds one or more emf+ records to the internal list and updates length
	 * 
	 * @param recs
	 */
	private void emitRecords(EmfPlusRecordHeader[] recs)
	{
		// Must not run after dispose. Each record's size is added to the existing data size, and
		// the comment's size is that total plus 12 for its own header. The comment grows in place,
		// so the target's offsets are recomputed afterwards.
		int length = (int)commentRecord.getDataSize();
		for (EmfPlusRecordHeader rec : recs)
		{
			records.addItem(rec);
			length += rec.getSize();
		}
		commentRecord.setRecords(records.toArray(new EmfPlusRecordHeader[0]));
		commentRecord.setDataSize(length & 0xffffffffL);
		commentRecord.setSize((int)commentRecord.getDataSize() + 12);
		
		getTarget().updateOffsets();		
	}
	
	/**
	 * Returns the upper-left, upper-right and lower-left corners; the fourth corner is implied.
	 * (10, 20, 30, 40) gives (10,20), (40,20), (10,60).
	 */
	private PointF2[] toParallelogramPoints(RectangleF r)
	{
		PointF2[] points = new PointF2[3];
		
		points[0] = new PointF2(r.getX(), r.getY());
		points[1] = new PointF2(r.getX() + r.getWidth(), r.getY());
		points[2] = new PointF2(r.getX(), r.getY() + r.getHeight());
		
		return points;
	}
	
	/**
	 * Initializes a new instance of the MetafileRecorder class.
	 *
	 * @param m The metafile to use for rendering.
	 */
	public MetafileRecorder(EmfMetafile m)
		{
			super (m);
				this.renderer = Graphics.wrapGraphics(new Bitmap2(m.getRowBytes(), m.getPixelWidth()));
				
				// The comment starts with no EMF+ records. emitRecords later grows this same
				// instance, so it is inserted only once.
				this.commentRecord = new CommentRecord2();
				this.commentRecord.setCommentIdentifier(726027589L); // "EMF+"
				records = new List<EmfPlusRecordHeader>();
				this.commentRecord.setRecords(records.toArray(new EmfPlusRecordHeader[0]));
				commentRecord.updateSize();
				insertRecordAtEnd(this.commentRecord);
		}
		
		/**
		 * Fixed at 96 to match the DPI that convertUnits assumes.
		 */
		private float getDpiX()
		{
				return 96;
		}
		
		private float getDpiY()
		{
				return 96;
		}		
		
		/**
		 * Sets the mode and records it when it changes.
		 */
		@Override
		public void setCompositeMode(int value)
		{
				// Nothing is recorded when the value is unchanged. The recorded mode is read back
				// from renderer after the set.
				if (renderer.getSmoothingFlags() != value)
				{
						renderer.setClipMode(value);
						PixelOffsetModeRecord rec = new PixelOffsetModeRecord();
						rec.setPixelOffsetMode((byte)renderer.getSmoothingFlags());
						rec.computeSize();
						emitRecords(new EmfPlusRecordHeader[]{rec});
				}
		}
		
		/**
		 * Draws the given source rectangle of an image into the destination rectangle.
		 */
		@Override
		public void drawImage(ImageBase image, Rectangle destPoints, float srcX, float srcY, float srcWidth, float srcHeight, int unit, Stroke attrs)
		{
				RectangleF rect = new RectangleF(srcX, srcY, srcWidth, srcHeight);
				// The source rectangle is first converted to pixels at 96 DPI.
				rect = convertRectUnits(rect.cloneRect(), unit, 2);

				RectangleF dest = RectangleF.fromRectangleF(destPoints).cloneRect();
				
				PointF2[] p = toParallelogramPoints(dest);
				
				// physical source units are scaled by the image DPI relative to the device DPI
				if (unit != 1 && unit != 2 && unit != 0)
				{
						// For a 192 DPI image, a 1 inch source becomes 96 px and then 96 × 2 = 192
						// px, the image's own pixels for that inch.
						float factx = image.getDpiX() / getDpiX();
						float facty = image.getDpiY() / getDpiY();
						
						rect = new RectangleF(rect.getX() * factx, rect.getY() * facty, rect.getWidth() * factx, rect.getHeight() * facty);
				}
				
				drawParallelogramImage(image, p, rect.cloneRect(), attrs);
		}
		
		/**
		 * Fills the interior of a rectangle with a brush.
		 *
		 * @param brush The brush object to use in filling.
		 * @param region The rectangle to fill.
		 */
		@Override
		public void fillRectangle(Paint2 brush, RectangleF region)
		{
				fillRectangles(brush, new RectangleF[]{region});
		}
		
		/**
		 * Fills the interior of a path with a brush.
		 *
		 * @param brush The brush object to use in filling.
		 * @param path The path to be filled.
		 */
		@Override
		public void fillPath(Paint2 brush, GraphicsPath path)
		{
				if (brush == null)
				{
						throw new ArgumentNullException("brush");
				}
				
				if (path == null)
				{
						throw new ArgumentNullException("path");
				}
				
				// An empty path returns before any handle is taken, so neither a path object nor a
				// fill record is emitted.
				if (path.getIterator().getPoints() == null || path.getIterator().getPoints().length == 0)
				{
						// no point is filling nothing
						return;
				}
				
				IntRecord rec = new IntRecord();
				// The path object record is emitted here, before the fill record that names it.
				rec.setValue(addPathHandle(path));
				
				emitBrushRecord(brush, rec);
		}

		/**
		 * Draws the specified path with the pen.
		 *
		 * @param pen The pen object to use in drawing.
		 * @param path The path to be drawn.
		 */
		@Override
		public void drawPath(Pen pen, GraphicsPath path)
		{
				if (pen == null)
				{
						throw new ArgumentNullException("pen");
				}
				
				if (path == null)
				{
						throw new ArgumentNullException("path");
				}
				
				if (path.getIterator().getPoints() == null || path.getIterator().getPoints().length == 0)
				{
						// no point is drawing nothing
						return;
				}
				
				PenIdData rec = new PenIdData ();
				// The pen object record is emitted first, then the path object record, and both
				// come before this record.
				rec.setPenId(addPenHandle(pen) & 0xff);
				rec.setKind(addPathHandle(path));
				
				rec.computeSize();
				
				emitRecords(new EmfPlusRecordHeader[]{rec});
		}

		/**
		 * Updates the clip with the given rectangle and combine mode, and records it.
		 */
		@Override
		public void drawRectangle(RectangleF g, int value)
		{
				// The renderer clip is updated first so getClipBounds reflects it. The record
				// carries the same rectangle and mode.
				renderer.setRectClipMode(g.cloneRect(), value);
				ClipObject rec = new ClipObject();
				rec.setClipRegion(g.cloneRect());
				rec.setCompositeMode((byte)value);
				rec.computeSize();
				emitRecords(new EmfPlusRecordHeader[]{rec});
		}
		
		@Override
		public void rotate(com.aspose.slides.internal.color.Region g)
		{
				// Same as scale with mode 0.
				scale(g, 0);
		}
		
		/**
		 * Updates the clip with the given region and combine mode, and records it.
		 */
		@Override
		public void scale(com.aspose.slides.internal.color.Region g, int value)
		{
				if (g == null)
				{
						throw new ArgumentNullException("region");
				}
				
				// A null region fails before renderer is touched. renderer is updated before the
				// region handle is taken.
				renderer.setPointClipMode(g, value);
				
				ByteFlagsData rec = new ByteFlagsData();
				rec.setRawFlags(addRegionHandle(g));
				rec.setFlags2((byte)value);
				rec.computeSize();
				emitRecords(new EmfPlusRecordHeader[]{rec});
		}
		
		/**
		 * Applies the matrix and records the resulting transform.
		 */
		@Override
		public void setTransform(Matrix2 g)
		{
				renderer.drawPenObject(g);
				
				MatrixRecord rec = new MatrixRecord();
				// Built from renderer.getNativeGraphics() after g is applied, not from g directly.
				rec.setMatrix(EmfPlusSerializer.serializeMatrix(renderer.getNativeGraphics()));
				rec.computeSize();
				emitRecords(new EmfPlusRecordHeader[]{rec});
		}

		/**
		 * Sets the smoothing mode and records it when it changes.
		 */
		@Override
		public void setQuality(int value)
		{
				// Recorded only on change, using the value renderer reports after setPageScale.
				// Modes 4 and 2 also set the antialias flag.
				if (renderer.getPageUnit() != value)
				{
						renderer.setPageScale(value);
						SmoothingModeData rec = new SmoothingModeData();
						rec.setSmoothingMode((byte)renderer.getPageUnit());
						rec.setAntiAlias(renderer.getPageUnit() == 4 || renderer.getPageUnit() == 2);
						rec.computeSize();
						emitRecords(new EmfPlusRecordHeader[]{rec});
				}
		}
		
		@Override
		public int getTextQuality()
		{
			return renderer.getSmoothingFlags();
		}
		
		@Override
		public com.aspose.slides.internal.color.Region getClipBounds()
		{
			return renderer.getClipBounds();
		}
		
		@Override
		public Matrix2 getClip()
		{
			return renderer.getNativeGraphics();
		}
		
		@Override
		public void dispose()
		{
			// After this, any recording call fails, because emitRecords reads commentRecord and
			// records.
			commentRecord = null;
			records = null;
			pending = null;
			handleCache = null;
		}
		
}
