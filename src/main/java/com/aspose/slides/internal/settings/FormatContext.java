/*
 * Holds a flat set of independent values: int indexes and offsets, a count, a fill value, a short
 * code and an enabled flag, plus Blend, Pen, TextFont, Region, ItemArray, Matrix2, Rectangle,
 * Color2 and PointI objects. Rectangle, Color2 and PointI fields pass through copy() on every set
 * and every get, while the other object fields are stored and returned as the same reference.
 * Nothing validates values or ties fields together, so callers may set them in any order.
 */
package com.aspose.slides.internal.settings;

import com.aspose.slides.internal.metafile5.ItemArray;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.geometry.TextFont;
import com.aspose.slides.internal.brush.Matrix2;

public final class FormatContext
{
	/**
	 * The int, short and boolean fields start at 0 or false and keep whatever a setter last wrote,
	 * with no range checks.
	 */
	private int breakOffset;
	/**
	 * Object fields like this one start null, so their getters return null until set.
	 */
	private Blend bufferHandle;
	private Pen stringTable;
	private TextFont tableRef;
	private int classIndex;
	private Region scale;
	private int count;
	private boolean enabled;
	private ItemArray cacheEntry;
	private int fillValue;
	private Matrix2 outline;
	private int longIndex;
	/**
	 * outline, newOutline and tryOutline are three independent Matrix2 slots; setting one leaves
	 * the others unchanged, and passing one Matrix2 to two setters makes both slots share it.
	 */
	private Matrix2 newOutline;
	private int shortIndex;
	private int superIndex;
	private short throwCode;
	private Matrix2 tryOutline;
	private int voidIndex;
	private int whileIndex;
	/**
	 * These Rectangle, Color2 and PointI fields start as new instances, so their getters, which
	 * call copy(), work on a fresh context instead of failing on null.
	 */
	private Rectangle ifState = new Rectangle();
	private Rectangle forState = new Rectangle();
	private Color2 gotoRef = new Color2();
	private Color2 thisRef = new Color2();
	private PointI catchRef = new PointI();
	private Rectangle finalState = new Rectangle();

	public final Blend getBufferHandle()
	{
		return this.bufferHandle;
	}

	public final Pen getStringTable()
	{
		return this.stringTable;
	}

	public final TextFont getTableRef()
	{
		return this.tableRef;
	}

	public final int getCount()
	{
		return this.count;
	}

	public final Rectangle getForState()
	{
		// Hands back forState.copy() instead of the field, matching setForState, which also stores
		// value.copy().
		return this.forState.copy();
	}

	public final Rectangle getIfState()
	{
		return this.ifState.copy();
	}

	public final Matrix2 getOutline()
	{
		return this.outline;
	}

	public final Matrix2 getNewOutline()
	{
		return this.newOutline;
	}

	public final Matrix2 getTryOutline()
	{
		return this.tryOutline;
	}

	public final void setShortIndex(int value)
	{
		this.shortIndex = value;
	}

	public final void setSuperIndex(int value)
	{
		this.superIndex = value;
	}

	public final void setWhileIndex(int value)
	{
		this.whileIndex = value;
	}

	public final void setCount(int value)
	{
		this.count = value;
	}

	public final void setVoidIndex(int value)
	{
		this.voidIndex = value;
	}

	public final void setLongIndex(int value)
	{
		this.longIndex = value;
	}

	public final void setBreakOffset(int value)
	{
		this.breakOffset = value;
	}

	public final void setClassIndex(int value)
	{
		this.classIndex = value;
	}

	public final void setFillValue(int value)
	{
		this.fillValue = value;
	}

	public final void setCacheEntry(ItemArray value)
	{
		this.cacheEntry = value;
	}

	/**
	 * value.copy() runs before the assignment, so passing null throws NullPointerException and
	 * leaves finalState as it was.
	 */
	public final void setFinalState(Rectangle value)
	{
		this.finalState = value.copy();
	}

	public final void setForState(Rectangle value)
	{
		this.forState = value.copy();
	}

	public final void setTableRef(TextFont value)
	{
		this.tableRef = value;
	}

	/**
	 * Stores the given Matrix2 by reference, unlike the Rectangle setters, so later changes to
	 * that object are seen through getTryOutline.
	 */
	public final void setTryOutline(Matrix2 value)
	{
		this.tryOutline = value;
	}

	public final void setThisRef(Color2 value)
	{
		this.thisRef = value.copy();
	}

	public final void setNewOutline(Matrix2 value)
	{
		this.newOutline = value;
	}

	public final void setCatchRef(PointI value)
	{
		this.catchRef = value.copy();
	}

	public final void setIfState(Rectangle value)
	{
		this.ifState = value.copy();
	}

	public final void setScale(Region value)
	{
		this.scale = value;
	}

	public final void setBufferHandle(Blend value)
	{
		this.bufferHandle = value;
	}

	public final void setGotoRef(Color2 value)
	{
		this.gotoRef = value.copy();
	}

	public final void setStringTable(Pen value)
	{
		this.stringTable = value;
	}

	public final void setOutline(Matrix2 value)
	{
		this.outline = value;
	}

	/**
	 * Takes a short, so a caller holding an int must cast it, which keeps only the low 16 bits;
	 * for example (short) 70000 stores 4464.
	 */
	public final void setThrowCode(short value)
	{
		this.throwCode = value;
	}

	public final void setEnabled(boolean value)
	{
		this.enabled = value;
	}

	public final int getBreakOffset()
	{
		return this.breakOffset;
	}

	public final PointI getCatchRef()
	{
		return this.catchRef.copy();
	}

	public final int getClassIndex()
	{
		return this.classIndex;
	}

	public final Region getScale()
	{
		return this.scale;
	}

	public final boolean isEnabled()
	{
		return this.enabled;
	}

	public final ItemArray getCacheEntry()
	{
		return this.cacheEntry;
	}

	public final Rectangle getFinalState()
	{
		return this.finalState.copy();
	}

	public final int getFillValue()
	{
		return this.fillValue;
	}

	public final Color2 getGotoRef()
	{
		return this.gotoRef.copy();
	}

	public final int getLongIndex()
	{
		return this.longIndex;
	}

	public final int getShortIndex()
	{
		return this.shortIndex;
	}

	public final int getSuperIndex()
	{
		return this.superIndex;
	}

	public final Color2 getThisRef()
	{
		return this.thisRef.copy();
	}

	public final short getThrowCode()
	{
		return this.throwCode;
	}

	public final int getVoidIndex()
	{
		return this.voidIndex;
	}

	public final int getWhileIndex()
	{
		return this.whileIndex;
	}
}
