package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.ms.System.Predicate;
import com.aspose.slides.ms.System.StringExtensions;
import com.aspose.slides.ms.System.SystemArray;

/**
* Represents all modules of VbaProject.
*/
public final class VbaModuleCollection implements IVbaModuleCollection
{
	/**
	 Returns an enumerator that iterates through a collection.

	 @return An <see cref="IGenericEnumerator{T}" /> object that can be used to iterate
	 through the collection.
	*/
	@Override
	public final IGenericEnumerator<IVbaModule> iterator()
	{
		return modules.iterator();
	}

	/**
	 * The collection does not create modules itself; addEmptyModule asks this project to build
	 * them and remove asks it to delete them.
	 */
	VbaModuleCollection(VbaProject project)
	{
		this.project = project;
	}

	private final List<IVbaModule> modules = new List<IVbaModule>();
	private final VbaProject project;

	/**
	 Creates an empty VBA module
	 
	 @param name VBA module name.
	 @return New VBA module without any code in it.
	*/
	@Override
	public final IVbaModule addEmptyModule(final String name)
	{
		// Trimming first means a name of only whitespace is rejected the same way as a null or
		// empty name.
		if (StringExtensions.isNullOrEmpty(StringExtensions.trim(name)))
		{
			throw new ArgumentException("Name should not be an empty string", "name"); 
		}

		// Duplicate names are rejected before the project is asked for anything, so a failed add
		// leaves both the project and this list unchanged.
		if (modules.find(new Predicate()
		{
			public boolean matchesName(IVbaModule p)
			{
				return StringExtensions.equals(p.getName(), name);
			}

			@Override
			public boolean invoke(Object tempVar)
			{
				return matchesName((IVbaModule) tempVar);
			}
		}) != null)
		{
			throw new ArgumentException(StringExtensions.format("Module with name {0} already exists", name)); 
		}

		// The module enters the list only after the project has created it, so if creation throws,
		// the list stays as it was.
		final VbaModule module = project.createModule(name);
		modules.addItem(module);

		return module;
	}
	
     
	/** Copies the elements of the VBA collection to an existing one-dimensional Array, starting at the specified array index.
	
         @param array The one-dimensional Array object that is the destination of the elements copied 
                      from VBA collection. The Array must have zero-based indexing.
         @param index The zero-based index in array at which copying begins.
	*/
	@Override
	public final void copyTo(SystemArray array, int index)
	{
		modules.copyTo(array, index);
	}
	
	/** Gets the object that can be used to synchronize access to the VBA collection. 
         @return An object that can be used to synchronize access to VBA collection.
	*/
	@Override
	public final Object getSyncRoot()
	{
		// The lock object is the collection itself; isSynchronized is false, so callers that share
		// it across threads must lock on it themselves.
		return this;
	}

	/**
	 * Unlike addEmptyModule, this skips the name checks and does not call the project, so the
	 * caller must keep names unique and the project in step.
	 */
	final void addModule(IVbaModule module)
	{
		modules.addItem(module);
	}

	// properties

	/** Gets a Vba module for the specified index in the VBA collection.
         @param index The zero-based index of the module in the VBA collection.
         @return VBA module for the specified index in the VBA collection.
	*/
	@Override
	public final IVbaModule get_Item(int index)
	{
		return modules.get_Item(index);
	}

	/** Gets a value indicating whether this instance of VBA collection is synchronized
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
	public final IGenericEnumerator<IVbaModule> iteratorJava()
	{
		return modules.iteratorJava();
	}

	
	/**
	 Removes the specified VBA module from a collection.

	 @param module The <see cref="Aspose.Slides.Vba.IVbaModule"/>, which should be removed.
	*/
	@Override
	public final void remove(IVbaModule module)
	{
		// A module not held here is ignored without error. The project deletes by name, so this
		// runs only for modules this collection holds.
		if (modules.containsItem(module))
		{
			project.deleteModule(module.getName());
			modules.removeItem(module);
		}
	}
	
	/** Gets the number of VBA modules in the collection. */
	@Override
	public final int size()
	{
		return modules.size();
	}
}
