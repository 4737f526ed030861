/*
 * Keeps GraphicsState objects in insertion order and serves the one at currentIndex, which starts
 * at 0, as current. getCurrent throws ArgumentException when that index is not below the count, so
 * it fails on an empty stack. clear calls normalize on each state's paint before dropping every
 * entry, so every paint must be non-null.
 */
package com.aspose.slides.internal.graphics3;

import com.aspose.slides.Collections.ArrayList;
import com.aspose.slides.exceptions.ArgumentException;

import java.util.Iterator;

public class GraphicsStateStack implements Iterable<GraphicsState>
{
	private final ArrayList items = new ArrayList();
	private int currentIndex = 0;
	
	public int getCount()
	{
		return items.size();
	}
	
	public GraphicsState getItem(int index)
	{
		return (GraphicsState)items.get_Item(index);
	}
	
	public void clear()
	{
		for(GraphicsState graphicsState : this)
		{
			graphicsState.getPaint().normalize();
		}
		items.clear();
	}

	public void add(GraphicsState value)
	{
		items.addItem(value);
	}

	public GraphicsState getCurrent()
	{
		return (GraphicsState) items.get_Item(checkCurrentPosition());
	}

	private int checkCurrentPosition()
	{
		return checkIndex(currentIndex); 
	}

	private int checkIndex(int index)
	{
		if (index >= getCount())
		{
			throw new ArgumentException("Position is out of range!");
		}
		return index;
	}

	@Override
	public Iterator<GraphicsState> iterator()
	{
		return items.iterator();
	}
}
