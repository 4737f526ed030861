/*
 * Holds eighteen independent values from a metafile record on top of RecordBase: eight ints, six
 * longs and four objects (a Matrix2, a DibImage, an RgbaColor and a Rectangle). No method derives
 * one value from another; each setter only stores its argument. equals requires the same type and
 * then compareFields, which checks all eighteen fields, and hashCode folds the same eighteen into
 * the inherited hash in a fixed order, so a field added to one must be added to the other to keep
 * equal objects hashing alike.
 */
package com.aspose.slides.internal.metafile2;

public class ParagraphProperty extends com.aspose.slides.internal.metafile2.RecordBase
{
	private long spPrSetter;
	public final long getSpPrSetter()
	{
		return spPrSetter;
	}
	private long explosionFactory;
	public final long getExplosionFactory()
	{
		return explosionFactory;
	}
	private int cat;
	public final int getCat()
	{
		return cat;
	}
	private int explosionSetter;
	public final int getExplosionSetter()
	{
		return explosionSetter;
	}
	/**
	 * The four object-typed fields (this one, dPtSetter, extLst and idx) may be null and are
	 * compared through TypeHelper.areEqual; the rest are primitives compared with ==.
	 */
	private com.aspose.slides.internal.emf.Matrix2 matrix;
	public final com.aspose.slides.internal.emf.Matrix2 getMatrix()
	{
		return matrix;
	}
	private int dPtFactory;
	public final int getDPtFactory()
	{
		return dPtFactory;
	}
	private com.aspose.slides.internal.geometry.DibImage dPtSetter;
	public final com.aspose.slides.internal.geometry.DibImage getDPtSetter()
	{
		return dPtSetter;
	}
	private com.aspose.slides.internal.geometry.RgbaColor extLst;
	public final com.aspose.slides.internal.geometry.RgbaColor getExtLst()
	{
		return extLst;
	}
	private long txFactory;
	public final long getTxFactory()
	{
		return txFactory;
	}
	private long txSetter;
	public final long getTxSetter()
	{
		return txSetter;
	}
	private long spPrFactory;
	public final long getSpPrFactory()
	{
		return spPrFactory;
	}
	public final void setSpPrSetter(long value)
	{
		spPrSetter = value;
	}
	public final void setExplosionFactory(long value)
	{
		explosionFactory = value;
	}
	public final void setCat(int value)
	{
		cat = value;
	}
	public final void setExplosionSetter(int value)
	{
		explosionSetter = value;
	}
	public final void setMatrix(com.aspose.slides.internal.emf.Matrix2 value)
	{
		matrix = value;
	}
	public final void setDPtFactory(int value)
	{
		dPtFactory = value;
	}
	public final void setDPtSetter(com.aspose.slides.internal.geometry.DibImage value)
	{
		dPtSetter = value;
	}
	public final void setExtLst(com.aspose.slides.internal.geometry.RgbaColor value)
	{
		extLst = value;
	}
	public final void setTxFactory(long value)
	{
		txFactory = value;
	}
	public final void setTxSetter(long value)
	{
		txSetter = value;
	}
	public final void setSpPrFactory(long value)
	{
		spPrFactory = value;
	}
	/**
	 * setIdx and the six setters after it write fields declared further below, next to their
	 * getters.
	 */
	public final void setIdx(com.aspose.slides.internal.geometry.Rectangle value)
	{
		idx = value;
	}
	public final void setScale(int value)
	{
		scale = value;
	}
	public final void setMode(int value)
	{
		mode = value;
	}
	public final void setIndex(int value)
	{
		index = value;
	}
	public final void setExplosion(int value)
	{
		explosion = value;
	}
	public final void setDPts(long value)
	{
		dPts = value;
	}
	public final void setDLbls(int value)
	{
		dLbls = value;
	}
	private com.aspose.slides.internal.geometry.Rectangle idx;
	public final com.aspose.slides.internal.geometry.Rectangle getIdx()
	{
		return idx;
	}
	private int scale;
	public final int getScale()
	{
		return scale;
	}
	private int mode;
	public final int getMode()
	{
		return mode;
	}
	private int index;
	public final int getIndex()
	{
		return index;
	}
	private int explosion;
	public final int getExplosion()
	{
		return explosion;
	}
	private long dPts;
	public final long getDPts()
	{
		return dPts;
	}
	private int dLbls;
	public final int getDLbls()
	{
		return dLbls;
	}
	
	/**
	 * Object fields go through TypeHelper.areEqual and primitives through ==; && stops at the
	 * first mismatch, starting with the inherited fields.
	 */
	protected final boolean compareFields(com.aspose.slides.internal.metafile2.ParagraphProperty other)
	{
		return super.equalsFields(other) && com.aspose.slides.ms.System.TypeHelper.areEqual(idx, other.idx) && scale == other.scale && mode == other.mode && index == other.index && explosion == other.explosion && dPts == other.dPts && dLbls == other.dLbls && cat == other.cat && com.aspose.slides.ms.System.TypeHelper.areEqual(matrix, other.matrix) && com.aspose.slides.ms.System.TypeHelper.areEqual(extLst, other.extLst) && txFactory == other.txFactory && txSetter == other.txSetter && spPrFactory == other.spPrFactory && spPrSetter == other.spPrSetter && explosionFactory == other.explosionFactory && explosionSetter == other.explosionSetter && dPtFactory == other.dPtFactory && com.aspose.slides.ms.System.TypeHelper.areEqual(dPtSetter, other.dPtSetter);
	}
	
	/**
	 * Only passes the header on; all eighteen values keep Java's defaults of 0 or null until the
	 * setters run.
	 */
	public ParagraphProperty(com.aspose.slides.internal.metafile2.RecordHeader recordHeader)
	{
		super(recordHeader);
	}
	
	@Override
	public  boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (obj == this)
		{
			return true;
		}
		if (com.aspose.slides.ms.System.TypeHelper.getType(obj) != com.aspose.slides.ms.System.TypeHelper.getType(this))
		{
			return false;
		}
		return compareFields((com.aspose.slides.internal.metafile2.ParagraphProperty)obj);
	}
	
	@Override
	public  int hashCode()
	{
		// Each step is hash = hash * 397 ^ field, in the same order as compareFields, and int
		// overflow wraps silently. Example: base 1 with a null idx gives 397, then scale 3 gives
		// 397 * 397 ^ 3 = 157609 ^ 3 = 157610.
		int hash = super.hashCode();
		hash = (hash * 397) ^ (idx != null ? idx.hashCode() : 0);
		hash = (hash * 397) ^ scale;
		hash = (hash * 397) ^ mode;
		hash = (hash * 397) ^ index;
		hash = (hash * 397) ^ explosion;
		// Long fields are cast to int, keeping only their low 32 bits, so values differing only
		// above bit 31 collide here though equals separates them.
		hash = (hash * 397) ^ (int)dPts;
		hash = (hash * 397) ^ dLbls;
		hash = (hash * 397) ^ cat;
		hash = (hash * 397) ^ (matrix != null ? matrix.hashCode() : 0);
		hash = (hash * 397) ^ (extLst != null ? extLst.hashCode() : 0);
		hash = (hash * 397) ^ (int)txFactory;
		hash = (hash * 397) ^ (int)txSetter;
		hash = (hash * 397) ^ (int)spPrFactory;
		hash = (hash * 397) ^ (int)spPrSetter;
		hash = (hash * 397) ^ (int)explosionFactory;
		hash = (hash * 397) ^ explosionSetter;
		hash = (hash * 397) ^ dPtFactory;
		// A null object field adds 0, as with idx, matrix and extLst above.
		hash = (hash * 397) ^ (dPtSetter != null ? dPtSetter.hashCode() : 0);
		return hash;
	}
}
