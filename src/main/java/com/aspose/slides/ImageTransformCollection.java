/*
 * Holds an ordered list of image transform operations with a change counter. transform runs the
 * operations over a bitmap in list order, each one receiving the previous pixel buffer, and
 * serialize joins their descriptions in the same order. getVersion adds the collection's own
 * counter to every operation's version, and each removing call folds that sum back into the
 * counter before incrementing it. The add...Effect factory methods all throw, so operations must
 * be created beforehand and passed to addOperation or addItem.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.IDisposable;

class ImageTransformCollection implements IImageTransformOperationCollection, VersionedComponent
{
	/**
	 * Own change counter; clear and the removals first store the combined value from getVersion
	 * here, so the reported version does not drop when a removed operation's version leaves the
	 * sum.
	 */
	private long version;
	private final com.aspose.slides.Collections.Generic.List<IImageTransformOperation> operations;

	/**
	 * Used only for INSTANCE: the list starts empty, and owner and parentComponent are left null.
	 */
	private ImageTransformCollection()
	{
		operations = new com.aspose.slides.Collections.Generic.List<IImageTransformOperation>();
	}

	final com.aspose.slides.internal.color.PixelFormats transform(IBaseSlide slide, ColorValue color,
			com.aspose.slides.internal.color.Bitmap2 bitmap)
	{
		// The source bitmap is disposed right after it is read into the buffer, so callers must
		// not use it after this call. Each element is cast to ImageTransformOperation, so any
		// other implementation in the list throws ClassCastException. An empty list only converts
		// the buffer back to a bitmap.
		PixelBuffer buffer = PixelBuffer.fromBitmap(bitmap);
		bitmap.dispose();
		
		List.Enumerator<IImageTransformOperation> enumerator = operations.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				buffer = ((ImageTransformOperation)enumerator.next()).applyTo(buffer, slide, color);
			}
		}
		finally
		{
			// Runs even if an operation throws, and disposes the enumerator only when it is
			// IDisposable; serialize and getVersion follow the same pattern.
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		return buffer.toBitmap();
	}

	@Override
	public final IGenericEnumerator<IImageTransformOperation> iterator()
	{
		return operations.iterator();
	}

	private IPresentationComponent parentComponent;	
	private ParentObject owner;
	
	/**
	 * Stores the given list itself, so changes made through this collection and through the
	 * caller's reference to that list are shared.
	 */
	ImageTransformCollection(ParentObject owner, com.aspose.slides.Collections.Generic.List<IImageTransformOperation> operations)
	{
		this.owner = owner;
		this.operations = operations;
	}

	/**
	 * Shared instance with an empty list and no owner.
	 */
	static final ImageTransformCollection INSTANCE = new ImageTransformCollection();

	final String serialize(IBaseSlide slide, ColorValue color)
	{
		// Each description is followed by ';', so descriptions a and b give "a;b;", and an empty
		// list gives an empty string.
		com.aspose.slides.internal.encoding.CharBuilder builder = new com.aspose.slides.internal.encoding.CharBuilder();
		
		List.Enumerator<IImageTransformOperation> enumerator = operations.iterator();
		try
		{
			while (enumerator .hasNext())
			{
				builder.appendString(((ImageTransformOperation)enumerator.next()).getDescription(slide, color));
				builder.append(';');
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		return builder.toString();
	}

	private void incrementVersion()
	{
		++version;
	}

	public void addOperation(IImageTransformOperation operation)
	{
		appendOperation(operation);
	}

	public void copyOperationsTo(IImageTransformOperation[] operations, int index)
	{
		this.operations.copyToTArray(operations, index);
	}


	@Override
	public final IAlphaBiLevel addAlphaBiLevelEffect(float threshold)
	{
		// Each factory method below throws InvalidOperationException on every call; the operation
		// must be built first and passed to addOperation.
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IAlphaCeiling addAlphaCeilingEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IAlphaFloor addAlphaFloorEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IAlphaInverse addAlphaInverseEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IAlphaModulate addAlphaModulateEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IAlphaModulateFixed addAlphaModulateFixedEffect(float amount)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IAlphaReplace addAlphaReplaceEffect(float alpha)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IBiLevel addBiLevelEffect(float threshold)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IBlur addBlurEffect(double radius, boolean grow)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IColorChange addColorChangeEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IColorReplace addColorReplaceEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IDuotone addDuotoneEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IFillOverlay addFillOverlayEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IGrayScale addGrayScaleEffect()
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final IHSL addHSLEffect(float hue, float saturation, float luminance)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public void addItem( Object item)
	{
		// Casts to IImageTransformOperation, so other objects throw ClassCastException; appending
		// also increments the counter.
		addOperation((IImageTransformOperation)item);
	}

	@Override
	public final ILuminance addLuminanceEffect(float brightness, float contrast)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final ITint addTintEffect(float hue, float amount)
	{
		throw new InvalidOperationException("Insetad of calling this method, use void Add(IImageTransformOperation operation) with operation pre-created on wrapper's level");
	}

	@Override
	public final void clear()
	{
		// Folds the combined version into the counter before incrementing it. For example, a
		// counter of 3 with operations at versions 5 and 7 reports 15 before clearing and 16
		// after.
		version = getVersion();
		incrementVersion();
		operations.clear();
	}

	@Override
	public boolean containsItem( Object item)
	{
		return containsOperation((IImageTransformOperation)item);
	}

	@Override
	public void copyToTArray( Object[] array, int arrayIndex)
	{
		// An array whose run-time type is not IImageTransformOperation[] throws ClassCastException
		// here.
		copyOperationsTo((IImageTransformOperation[])array, arrayIndex);
	}

	public boolean containsOperation(IImageTransformOperation item)
	{
		return listContains(item);
	}

	@Override
	public final IPresentationComponent getParent_IPresentationComponent()
	{
		if (parentComponent == null)
		{
			// Resolves the parent from owner once and caches it; if resolution leaves null, it is
			// tried again on the next call.
			IPresentationComponent[] tempRef_parentComponent = new IPresentationComponent[1];
			ComponentResolver.resolveComponents(IPresentationComponent.class, owner, tempRef_parentComponent);
			parentComponent = tempRef_parentComponent[0];
		}
		return parentComponent;
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return owner;
	}

	@Override
	public final long getVersion()
	{
		long version = this.version;

		List.Enumerator<IImageTransformOperation> enumerator = operations.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				// The sum is masked to 32 bits, so it wraps past 0xFFFFFFFF instead of growing
				// without limit.
				version = ((version & 0xffffffffL) + (((ImageTransformOperation)enumerator.next()).getVersion() & 0xffffffffL)) & 0xffffffffL;
			}
		}
		finally
		{
			if (com.aspose.slides.internal.util.TypeUtil.isInstance(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		return version;
	}

	@Override
	public final int size()
	{
		return operations.size();
	}

	@Override
	public final IImageTransformOperation get_Item(int index)
	{
		return operations.get_Item(index);
	}

	final void appendOperation(IImageTransformOperation value)
	{
		operations.addItem(value);
		// Appending only increments the counter; the added operation's own version also joins the
		// sum in getVersion.
		incrementVersion();
	}

	final boolean listContains(IImageTransformOperation value)
	{
		return operations.containsItem(value);
	}

	@Override
	public final boolean isReadOnly()
	{
		return operations.isReadOnly();
	}

	public boolean removeOperation(IImageTransformOperation value)
	{
		// Same fold-then-increment as clear: a counter of 3 with operations at 5 and 7 reports 15,
		// and removing the one at 7 leaves 16 + 5 = 21. The counter changes even when value is
		// absent and false is returned.
		version = getVersion();
		incrementVersion();
		return operations.removeItem(value);
	}

	@Override
	public final void removeAt(int index)
	{
		// Same ordering as removeOperation, so the counter is updated before the element is
		// removed.
		version = getVersion();
		incrementVersion();
		operations.removeAt(index);
	}

	@Override
	public boolean removeItem( Object item)
	{
		return removeOperation((IImageTransformOperation)item);
	}
}
