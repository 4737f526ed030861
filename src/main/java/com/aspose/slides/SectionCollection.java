package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Represents collection of section in presentation.
 * 
 */
public final class SectionCollection implements ISectionCollection, ParentObject
{
	private Presentation presentation;
	List<ISection> sections;

	/**
	 * After a slide is deleted, only the first section that started with it is updated. Its start
	 * moves to its second slide, or becomes null when the deleted slide was its only one.
	 */
	final void updateSectionStart(ISlide slideJustDeleted)
	{
		if (sections.size() == 0)
		{
			return;
		}

		List.Enumerator<ISection> enumerator = sections.iterator();
		try
		{
			while (enumerator.hasNext())
			{
				ISection section = enumerator.next();
				if (section.getStartedFromSlide() != slideJustDeleted)
				{
					continue;
				}

				ISectionSlideCollection tempSlides = section.getSlidesListOfSection();
				if (tempSlides.size() == 1)
				{
					((Section)section).setStartedFromSlide(null);
				}
				else
				{
					((Section)section).setStartedFromSlide(tempSlides.get_Item(1));
				}
				// only the first section starting from the slide is updated
				return;
			}
		}
		finally
		{
			if (TypeUtil.implementsType(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}

	SectionCollection(Presentation presentation)
	{
		this.presentation = presentation;
		sections = new List<ISection>();
	}

	/**
	 * Adds a new section to this Presentation.
	 * 
	 * @param sectionName The name of new section.
	 * @param startedFromSlide The first slide of the section.
	 * @return The new section.
	 */
	@Override
	public final ISection addSection(String sectionName, ISlide startedFromSlide)
	{
		if (startedFromSlide == null)
		{
			throw new ArgumentNullException("startedFromSlide");
		}

		int slidePosition = presentation.getSlides().indexOf(startedFromSlide);
		int sectionIndex = 0;
		// The first section added for a slide other than the first creates a "Default Section"
		// starting at slide 0, so the earlier slides stay covered by a section.
		if (sections.size() == 0 && slidePosition > 0)
		{
			Section defaultSection = new Section("Default Section", this, presentation.getSlides().get_Item(0));
			sections.addItem(defaultSection);
		}
		
		// Scans backwards for the last section with a start slide placed before the new one; the
		// new section goes right after it, or at 0 if none is found. Sections without a start
		// slide are skipped, and a section with the same start slide throws.
		for (int i = sections.size() - 1; i >= 0; i--)
		{
			if (sections.get_Item(i).getStartedFromSlide() != null)
			{
				if (sections.get_Item(i).getStartedFromSlide() == startedFromSlide)
				{
					throw new PptxEditException("Section with the same first slide already exists.");
				}
				else if (presentation.getSlides().indexOf(sections.get_Item(i).getStartedFromSlide()) < slidePosition)
				{
					sectionIndex = i + 1;
					break;
				}
			}
		}

		ISection section = new Section(sectionName, this, startedFromSlide);
		sections.insertItem(sectionIndex, section);
		return section;
	}

	final ISection createSection(String name, ISlide startedFromSlide)
	{
		ISection section = new Section(name, this, startedFromSlide);
		sections.addItem(section);
		return section;
	}

	/**
	 * Adds an empty section to this presentation at a specified index.
	 * 
	 * @param sectionName The name of new section.
	 * @param sectionIndex The index of new section.
	 * @return The new section.
	 */
	@Override
	public final ISection addEmptySection(String sectionName, int sectionIndex)
	{
		// Index 0 is always accepted, even for an empty collection; any other index must be below
		// size(), so this cannot append at the end.
		if (sectionIndex < 0 || ((sectionIndex > 0) && (sectionIndex >= this.size())))
		{
			throw new PptxEditException("Index must lay within [0..Count-1] range.");
		}

		// An empty collection first gets a default section starting at slide 0, which needs at
		// least one slide. The new empty section then lands before it when the index is 0.
		if (sections.size() == 0)
		{
			Section section1 = new Section("Default Section", this, presentation.getSlides().get_Item(0));
			sections.addItem(section1);
		}
		Section section2 = new Section(sectionName, this, null);
		sections.insertItem(sectionIndex, section2);
		return section2;
	}

	/**
	 * Adds an empty section to this presentation.
	 * 
	 * @param sectionName The name of new section.
	 * @return The new section.
	 */
	@Override
	public final ISection appendEmptySection(String sectionName)
	{
		if (sections.size() == 0)
		{
			Section section1 = new Section("Default Section", this, presentation.getSlides().get_Item(0));
			sections.addItem(section1);
		}
		Section section2 = new Section(sectionName, this, null);
		sections.addItem(section2);
		{
			return section2;
		}
	}

	/**
	 * Removes a section from this collection and all it's slides from the presentation.
	 * 
	 * @param section The section to be removed.
	 */
	@Override
	public final void removeSectionWithSlides(ISection section)
	{
		// The section's slides are removed from the presentation before the section itself is
		// removed.
		IGenericEnumerator<ISlide> enumerator = section.getSlidesListOfSection().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				ISlide toRemove = enumerator.next();
				this.presentation.getSlides().remove(toRemove);
			}
		}
		finally
		{
			if (TypeUtil.implementsType(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
		sections.removeItem(section);
	}

	/**
	 * Removes a section from this collection.
	 * 
	 * @param section The section to be removed.
	 */
	@Override
	public final void removeSection(ISection section)
	{
		final int sectionIndex = this.sections.indexOf(section);

		// The first section can be removed only when it is the only one.
		if ((sectionIndex == 0) && (this.sections.size() > 1))
		{
			throw new PptxEditException("First section cannot be removed if sections count in the collection more than 1.");
		}

		// An empty preceding section inherits the removed section's start slide, which is null if
		// the removed section was empty too.
		if (sectionIndex > 0 && this.sections.get_Item(sectionIndex - 1).getStartedFromSlide() == null)
		{
			// an empty previous section takes over the first slide of the removed one
			((Section)this.sections.get_Item(sectionIndex - 1)).setStartedFromSlide(section.getStartedFromSlide());
		}

		this.sections.removeItem(section);
	}

	/**
	 * Reorders a section with slides that are included in
	 * the section.
	 * 
	 * @param section The section to be reordered.
	 * @param newSectionIndex The index it'd have after reordering.
	 */
	@Override
	public final void reorderSectionWithSlides(ISection section, int newSectionIndex)
	{
		// The target index must lie within the current sections, so the result cannot go past the
		// end.
		if (newSectionIndex < 0 || newSectionIndex >= size())
		{
			throw new PptxEditException("Index must lay within [0..Count-1] range.");
		}

		final int sectionIndex = this.sections.indexOf(section);
		if (sectionIndex < 0)
		{
			throw new PptxEditException("Trying to move removed section.");
		}
		if (sectionIndex == newSectionIndex)
		{
			return;
		}

		// Moving left: the base slide position is the index of the last slide of the nearest
		// earlier section that has slides, or 0 when there is none. Slide i is moved to base plus
		// i.
		if (newSectionIndex < sectionIndex)
		{
			int newSlidesPosition = 0;
			if (newSectionIndex > 0)
			{
				for (int i = newSectionIndex - 1; i >= 0; i--)
				{
					if (this.sections.get_Item(i).getStartedFromSlide() != null)
					{
						ISectionSlideCollection slides = this.sections.get_Item(i).getSlidesListOfSection();
						newSlidesPosition = this.presentation.getSlides().indexOf(slides.get_Item(slides.size()-1));
						break;
					}
				}
			}
			if (section.getStartedFromSlide() != null)
			{
				ISectionSlideCollection slides = section.getSlidesListOfSection();
				for (int i = 0; i < slides.size(); i++)
				{
					((SlideCollection)presentation.getSlides()).moveSlide(newSlidesPosition + i, slides.get_Item(i));
				}
			}

			// Shifts the sections between target and source one place right; the freed slot is
			// filled after the branches.
			for (int i = sectionIndex; i > newSectionIndex; i--)
			{
				this.sections.set_Item(i, this.sections.get_Item(i-1));
			}
		}
		else
		{
			int newSlidesPosition = 0;
			// Moving to the last place uses the last slide of the presentation as the target
			// position.
			if (newSectionIndex == this.sections.size() - 1)
			{
				newSlidesPosition = this.presentation.getSlides().size() - 1;
			}

			for (int i = newSectionIndex + 1; i < this.sections.size(); i++)
			{
				if (this.sections.get_Item(i).getStartedFromSlide() != null)
				{
					newSlidesPosition = this.presentation.getSlides().indexOf(this.sections.get_Item(i).getStartedFromSlide());
					break;
				}
			}
			if (section.getStartedFromSlide() != null)
			{
				ISectionSlideCollection slides = section.getSlidesListOfSection();
				for (int i = 0; i < slides.size(); i++)
				{
					((SlideCollection)presentation.getSlides()).moveSlide(newSlidesPosition, slides.get_Item(i));
				}
			}

			// Shifts the sections between source and target one place left, freeing the target
			// slot.
			for (int i = sectionIndex; i < newSectionIndex; i++)
			{
				this.sections.set_Item(i, this.sections.get_Item(i+1));
			}
		}

		this.sections.set_Item(newSectionIndex, section);
	}

	@Override
	public final IGenericEnumerator<ISection> iterator()
	{
		return sections.iterator();
	}

	/**
	 * Gets the parent object of this object.
	 */
	@Override
	public final ParentObject getParent_Immediate()
	{
		return this.presentation;
	}

	/**
	 * Gets the number of sections in presentation.
	 */
	@Override
	public final int size()
	{
		return this.sections.size();
	}

	/**
	 * Gets this object.
	 */
	@Override
	public final Object getSyncRoot()
	{
		return this;
	}

	/**
	 * Gets a value indicating whether access to the SectionCollection is synchronized (thread safe).
	 */
	@Override
	public final boolean isSynchronized()
	{
		// Always false; callers that need locking can synchronize on getSyncRoot, which returns
		// this collection.
		return false;
	}

	/**
	 * Determines the index of a specific section in the SectionCollection.
	 * 
	 * @param section The section.
	 * @return The index of section if found; otherwise, -1.
	 */
	@Override
	public final int indexOf(ISection section)
	{
		return this.sections.indexOf(section);
	}

	/**
	 * Copies sections to an array starting at a particular index in the array.
	 * 
	 * @param array An array to which sections are to be copied.
	 * @param index The index in array at which copying begins.
	 */
	@Override
	public final void copyTo(SystemArray array, int index)
	{
		this.sections.copyTo(array, index);
	}

	/**
	 * Provides strongly-typed access to a section by index.
	 * 
	 * @param index The index.
	 * @return The section which matches the index.
	 */
	@Override
	public final ISection get_Item(int index)
	{
		return this.sections.get_Item(index);
	}

	/**
	 * Returns an enumerator that iterates through a collection.
	 * 
	 * @return An enumerator that can be used to iterate through the collection.
	 */
	@Override
	public final IGenericEnumerator<ISection> iteratorJava()
	{
		return this.sections.iteratorJava();
	}

	@Override
	public final void clear()
	{
		this.sections.clear();
	}

}
