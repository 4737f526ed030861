package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.ms.System.SystemArray;

/**
* Represents all references of VbaProject.
*/
public class VbaReferenceCollection implements IVbaReferenceCollection
{

	/**
	 Returns an enumerator that iterates through a collection.

	 @return An <see cref="IGenericEnumerator{T}" /> object that can be used to iterate
	 through the collection.
	*/
	@Override
	public final IGenericEnumerator<IVbaReference> iterator()
	{
		return references.iterator();
	}

	/**
	 * The project is kept so that every added reference is also registered with it.
	 */
	VbaReferenceCollection(VbaProject project)
	{
		this.project = project;
	}

	private final List<IVbaReference> references = new List<IVbaReference>();
	private final VbaProject project;

	/**
	 Adds a new VBA reference.

	 @param reference The new reference, which added to collection.
	*/
	@Override
	public final void add(IVbaReference reference)
	{
		// The project registers the reference before it enters the list, so if registration
		// throws, the list is unchanged. No null or duplicate check is made.
		this.project.registerReference(reference);

		this.references.addItem(reference);
	}

	/**
	 Copies the elements of the VBA collection to an existing one-dimensional Array, starting at the specified array index.

	 @param array The one-dimensional Array object that is the destination of the elements copied from VBA collection. The Array must have zero-based indexing.
	 @param index The zero-based index in array at which copying begins.
	*/
	@Override
	public final void copyTo(SystemArray array, int index)
	{
		this.references.copyTo(array, index);
	}

	/**
	 * Returns the live list, not a copy; items added through it skip registerReference on the
	 * project.
	 */
	final List<IVbaReference> getReferences()
	{
		return references;
	}

	/**
	 Gets the object that can be used to synchronize access to the VBA collection.

	 @return An object that can be used to synchronize access to VBA collection.
	*/
	@Override
	public final Object getSyncRoot()
	{
		// The lock object is the collection itself; isSynchronized is false, so callers must do
		// their own locking.
		return this;
	}

	// properties

	/**
	 Gets the VBA reference for the specified index in the VBA collection.

	 @param index The zero-based index of the reference in the VBA collection.
	 @return The VBA reference for the specified index in the VBA collection.
	*/
	@Override
	public final IVbaReference get_Item(int index)
	{
		return this.references.get_Item(index);
	}

	/**
	 Gets a value indicating whether this instance of VBA collection is synchronized
	 (thread-safe).

	 @return <c>true</c> if this instance of the VBA collection is synchronized (thread-safe);
	 otherwise, false.
	*/
	@Override
	public final boolean isSynchronized()
	{
		return false;
	}

	/**
	 Returns an enumerator that iterates through a collection.

	 @return An <see cref="IEnumerator" /> object that can be used to iterate
	 through the collection.
	*/
	@Override
	public final IGenericEnumerator<IVbaReference> iteratorJava()
	{
		return this.references.iteratorJava();
	}

	/**
	 Gets the number of VBA references in the collection.
	*/
	@Override
	public final int size()
	{
		return this.references.size();
	}
}
