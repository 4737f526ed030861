/*
 * Holds a format scheme's line formats and a version number that reveals changes. Every LineFormat
 * it creates, attaches, copies or loads gets a changed listener; that listener clears the cached
 * version and fires the class-wide handler chain. computeVersion adds the collection's own counter
 * to each item's version and caches the total until the next invalidation. The bulk rebuild
 * methods fold the current total into the counter, increment it, and then replace the items.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.HandlerChain;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.SystemArray;

public final class LineFormatCollection implements ILineFormatCollection, ParentObject
{
    private static VoidAction2 changeHandler;
    /**
     * The initializer assigns the static changeHandler, which runs every non-null handler in the
     * chain's order; it is shared by all collections.
     */
    final static HandlerChain<VoidAction2> handlerLazy = new HandlerChain<VoidAction2>() {
        {
            LineFormatCollection.changeHandler = new VoidAction2() {
                @Override
                public void invoke() {
                    for (VoidAction2 handler : order) {
                        if (handler != null) {
                            handler.invoke();
                        }
                    }
                }
            };
        }
    };

    final ILineFormat createLineFormat()
    {
        LineFormat lineFormat = new LineFormat(this);
        lineFormat.changed.add(new LineFormatAction() {
            @Override
            public void apply(LineFormat target) {
                onChildChanged(target);
            }

            @Override
            public String getDelegateId() {
                // Keep this id identical in every listener copy here, since resetItems removes a
                // listener by passing a freshly built one that carries the same id.
                return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
            }
        });

        this.items.addItem(lineFormat);

        // Adding an item bumps the counter and clears the cache, so the next computeVersion sums
        // again.
        incrementVersion();

        return lineFormat;
    }


    @Override
    public final IGenericEnumerator<ILineFormat> iterator() {
        return items.iterator();
    }

    final void attachFormat(ILineFormat format)
	{
        LineFormat asLineFormat = (LineFormat) format;

        asLineFormat.changed.add(new LineFormatAction() {
            @Override
            public void apply(LineFormat target) {
                onChildChanged(target);
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
            }
        });

        this.items.addItem(format);

		incrementVersion();
	}
	
	final void loadEffectiveData(ILineFormatCollectionEffectiveData data)
	{
		// Order matters: the old total is taken before the clear, so the counter starts at the old
		// total plus one. Items added afterwards contribute their own versions.
		this.version = computeVersion();
		
		incrementVersion();
		
		items.clear();

        IGenericEnumerator<ILineFormatEffectiveData> it = data.iterator();
		try
        {
            while (it.hasNext())
			{
                ILineFormatEffectiveData srcLineFormatED = it.next();

                LineFormat dstLineFormat = new LineFormat(this);
				dstLineFormat.applyEffectiveData(srcLineFormatED);
				dstLineFormat.changed.add(new LineFormatAction() {
					@Override
					public void apply(LineFormat target) {
						onChildChanged(target);
					}

					@Override
					public String getDelegateId() {
						return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
					}
				});

				this.items.addItem(dstLineFormat);
			}
		}
		finally
		{
            // The enumerator is released in finally, but only when it implements IDisposable, so a
            // failing applyEffectiveData still disposes it.
            if (TypeUtil.implementsInterface(it, IDisposable.class))
			{
                it.dispose();
			}
		}
	}

    private void onChildChanged(LineFormat target)
	{
		// A child change only drops the cached total; the counter itself is not incremented.
		invalidate();
	}

	final void copyFrom(LineFormatCollection source)
	{
		this.version = computeVersion();
		incrementVersion();
		items.clear();

        IGenericEnumerator<ILineFormat> it = source.iterator();

		try
        {
            while (it.hasNext())
			{
                LineFormat srcLineFormat = (LineFormat)it.next();

                LineFormat dstLineFormat = new LineFormat(this);
				dstLineFormat.assignFrom(srcLineFormat);
				dstLineFormat.changed.add(new LineFormatAction() {
					@Override
					public void apply(LineFormat target) {
						onChildChanged(target);
					}

					@Override
					public String getDelegateId() {
						return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
					}
				});

				this.items.addItem(dstLineFormat);
			}
		}
		finally
		{
            if (TypeUtil.implementsInterface(it, IDisposable.class))
			{
                it.dispose();
			}
		}
	}

    private final List<ILineFormat> items;
    private FormatScheme formatScheme;

    LineFormatCollection(FormatScheme formatScheme)
	{
		this.formatScheme = formatScheme;
		items = new List<ILineFormat>();
	}

	private long version = 1;
	private long cachedVersion = 0;

	private void incrementVersion()
	{
		version++;
		invalidate();
	}

	private void invalidate()
	{
		// Zero marks the cache as empty for computeVersion.
		cachedVersion = 0;

        VoidAction2 handler = LineFormatCollection.changeHandler;
        if (handler != null && !LineFormatCollection.handlerLazy.isEmpty()) {
			handler.invoke();
		}
	}

    public final void copyTo(SystemArray array, int arrayIndex)
	{
		items.copyTo(array, arrayIndex);
	}
	
	final long computeVersion()
	{
        // A cache whose low 32 bits are zero counts as empty. Example: counter 5 with items at
        // versions 3 and 4 gives 12, which is returned until invalidate runs.
        if ((cachedVersion & 0xFFFFFFFFL) != 0)
			return cachedVersion;
		
		cachedVersion = version;
		
        List.Enumerator<ILineFormat> it = items.iterator();
		try
		{
			while (it.hasNext())
			{
                PVIObject obj = (LineFormat) it.next();
                // The sum is kept to 32 unsigned bits by masking each operand and the result, so
                // 0xFFFFFFFF plus 2 gives 1. A total that wraps to exactly 0 looks empty and is
                // recomputed on each call.
                cachedVersion = (cachedVersion & 0xFFFFFFFFL) + (obj.getVersion() & 0xFFFFFFFFL) & 0xFFFFFFFFL;
			}
		}
		finally
		{
            if (TypeUtil.implementsInterface(it, IDisposable.class))
				it.dispose();
		}
		
		return cachedVersion;
	}
	
    public final int size()
	{
		return items.size();
	}
	
    public final boolean isSynchronized()
	{
		// The collection reports itself as unsynchronized and offers itself as the lock object.
		return false;
	}
	
    public final Object getSyncRoot()
	{ 
		return this; 
	}
	
	public final IGenericEnumerator<ILineFormat> iteratorJava()
	{
        return items.iteratorJava();
	}
	
	public final ParentObject getParent_Immediate()
	{
		return formatScheme;
	}

    public final ILineFormat get_Item(int index)
	{
		return items.get_Item(index);
	}
	
	final void resetItems()
	{
		// The current total is folded into the counter before the listeners are detached and the
		// items cleared.
		this.version = computeVersion();

        List.Enumerator<ILineFormat> it = items.iterator();
		try
		{
			while (it.hasNext())
			{
				((LineFormat) it.next()).changed.remove(new LineFormatAction() {
					@Override
					public void apply(LineFormat target) {
						onChildChanged(target);
					}

					@Override
					public String getDelegateId() {
						return "Aspose.Slides.Theme.LineFormatCollection.OnChildLineFormatChanged(Aspose.Slides.LineFormat)";
					}
				});
			}
		}
		finally
		{
            if (TypeUtil.implementsInterface(it, IDisposable.class))
				it.dispose();
		}
		
		// The counter is incremented and listeners notified before the list is emptied.
		incrementVersion();
		items.clear();
	}
}
