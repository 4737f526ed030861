package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.SystemArray;

/** Represents a collection of digital signatures. */
public class DigitalSignatureCollection implements IDigitalSignatureCollection, ParentObject
{
	/**
	 * Enumerates the backing list directly, in insertion order.
	 */
	@Override
	public final IGenericEnumerator<IDigitalSignature> iterator()
	{
		return signatures.iterator();
	}

	/**
	 * The owning presentation, returned as this collection's parent.
	 */
	private final Presentation presentation;

	private final List<IDigitalSignature> signatures;

	DigitalSignatureCollection(Presentation presentation)
	{
		this.presentation = presentation;
		signatures = new List<IDigitalSignature>();
	}

	/**
	 Adds an instance of the specified digital signature to the collection.
	*/
	@Override
	public final void add(IDigitalSignature signature)
	{
		// Appends at the end, so indexes of existing signatures do not change.
		signatures.addItem(signature);
	}

	/**
	 Clears a digital signatures collection.
	*/
	@Override
	public final void clear()
	{
		signatures.clear();
	}

	@Override
	public final void copyTo(SystemArray array, int arrayIndex)
	{
		signatures.copyTo(array, arrayIndex);
	}

	@Override
	public final ParentObject getParent_Immediate()
	{
		return presentation;
	}

	/**
	 * Returns the collection itself; no locking is done here, which matches isSynchronized
	 * returning false.
	 */
	@Override
	public final Object getSyncRoot()
	{
		return this;
	}

	/**
	 Gets the digital signature by its index.
	*/
	@Override
	public final IDigitalSignature get_Item(int index)
	{
		return signatures.get_Item(index);
	}

	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	@Override
	public final IGenericEnumerator<IDigitalSignature> iteratorJava()
	{
		return signatures.iteratorJava();
	}

	@Override
	public final void removeAt(int index)
	{
		// Shifts every later signature down by one index.
		signatures.removeAt(index);
	}

	/**
	 Gets a count of digital signatures in the collection.
	*/
	@Override
	public final int size()
	{
		return signatures.size();
	}
}
