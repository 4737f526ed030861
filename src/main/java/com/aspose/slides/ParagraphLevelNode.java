/*
 * Holds up to five paragraph-level records copied from one TextMasterStyle record, keyed by the
 * instance number in the record's header. A node registers itself when constructed, in either the
 * owner's shape entries or the LevelTable's paragraph-level array. link and linkToPrevious fill
 * levels from other levels, and apply creates the TextStyle if needed and passes the node to
 * TextStyleResolver.linkLevels.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.TextMasterStyle;
import com.aspose.slides.internal.records.TextMasterStyleLevel;

final class ParagraphLevelNode
{

    ParagraphLevelNode(final TextMasterStyle levelRecord, 
		SlideExportContext owner)
	{
		this.owner = owner;
		this.index = levelRecord.getHeader().getInstance();
		this.owner.getShapeEntries().addItem(index, this);
		loadChildren(levelRecord);
	}

    final void link()
    {
		if (this.linked)
			return;

		// Each present child is copied into the next one, in order, so data flows down a run of
		// consecutive present levels; a missing level ends the run. The linked flag skips later
		// calls until loadChildren resets it.
		for (int i = 0; i < 4; i++)
		{
			final TextMasterStyleLevel current = this.children[i];
			if (current == null)
				continue;

			final TextMasterStyleLevel next = this.children[i + 1];
			if (next != null)
				next.copyFrom(current);
		}

		this.linked = true;
    }

	ParagraphLevelNode(final TextMasterStyle levelRecord, 
		LevelTable table) 
	{
		this.table = table;
		this.owner = table.getOwner();
		this.index = levelRecord.getHeader().getInstance();
		this.table.getParagraphLevels()[this.index] = this;
		loadChildren(levelRecord);
	}

    final void setStyle(TextStyle value)
    {
		style = value;
    }

    final void linkToPrevious(ParagraphLevelNode previous)
    {
		if (previous == null)
			return;

		// Each present level copies the nearest present level of previous at the same or a lower
		// index. For example, if previous has levels 0 and 2 and this node has 1 and 3, level 1
		// takes 0 and level 3 takes 2. If previous has no level at or below i, the method stops
		// there.
		for (int i = 0; i < 5; i++)
		{
			if (children[i] != null)
			{
				int j = i;
				while (j >= 0)
				{
					if (previous.getChildren()[j] != null)
						break;
					j--;
				}

				if (j < 0)
					return;
				children[i].copyFrom(previous.getChildren()[j]);
			}
		}
    }

    final void loadChildren(TextMasterStyle levelRecord)
    {
		// A null record keeps the current children.
		if (levelRecord == null)
			return;
		children = new TextMasterStyleLevel[5];
		for (int i = 0; i < levelRecord.getLevels().size(); i++)
		{
			children[i] = new TextMasterStyleLevel();
			children[i].copyFrom((TextMasterStyleLevel)levelRecord.getLevels().get_Item(i));
		}

		linked = false;
    }

    private TextStyle style;
    final TextStyle getStyle() { return this.style; }

    /**
     * An index below 5 gives -1, an index of 6 gives 0, and 5 or any index from 7 up gives 1.
     */
    final int getLevelKind()
    {
		if (this.index < 5)
			return -1;
		if (this.index == 6)
			return 0;

		return 1;
    }

    private boolean applied;
    public final boolean isApplied() { return this.applied; }

    private LevelTable table;

    final LevelTable getTable() { return this.table; }

    final void apply()
    {
		if (this.style == null)
		{
			// A style is created from the table's context only when none was set.
			this.style = new TextStyle(this.table.getContext());
		}

		TextStyleResolver.linkLevels(this);
		this.applied = true;
    }

    private boolean linked;
    private SlideExportContext owner;

	/**
	 * Gets the owner context.
	 */
	public final SlideExportContext getOwner()
    {
        return this.owner;
    }

    private int index;
    private TextMasterStyleLevel[] children = new TextMasterStyleLevel[5];
    final TextMasterStyleLevel[] getChildren() { return this.children; }

	final int getIndex() { return this.index; }
}
