/*
 * Builder that creates its element once from the resolved source and returns the same instance on
 * every build until reset drops it.
 */
package com.aspose.slides.internal.tables;

import com.aspose.slides.internal.data.Scope;

public abstract class LazyTableBuilder extends AnyElement.TableBuilder
{
    private Element2 cached;

    @Override
    public int getSpan(Scope source)
    {
        return 0;
    }

    @Override
    public Element2 build()
    {
        // Unlike the base build, dirtiness and the creation of a fresh scope play no part here,
        // and the source is not cleared afterwards; buildInto still runs on each call.
        if (!isAvailable())
        {
            return null;
        }
        Element2 built = getCached();
        buildInto(built);
        return built;
    }

    protected LazyTableBuilder(CellAddress key, Scope source)
    {
        super(key, source);
    }

    public boolean isAvailable()
    {
        return true;
    }

    public int getIndex()
    {
        return 0;
    }

    @Override
    protected void reset()
    {
        this.cached = null;
    }

    protected final Element2 getCached()
    {
        if (this.cached == null)
        {
            this.cached = createElement(resolveSource());
        }
        return this.cached;
    }

}
