/*
 * Base for table elements that hold a Source and delegate size and layout to it. A nested builder
 * base tracks a scope, a pending source and dirty and started flags. A build resolves its source,
 * creates a fresh scope when dirty, asks the subclass for the element via createElement and then
 * lets buildInto finish it. Afterwards the builder forgets both its scope and its pending data, so
 * each build uses them up.
 */
package com.aspose.slides.internal.tables;

import com.aspose.slides.internal.data.Scope;
import com.aspose.slides.internal.data.Source;
import com.aspose.slides.internal.fileio.FileTransfer;

public abstract class Element2
{
    protected Source inner;

    public final int layout(FileTransfer target)
    {
        // Writing is delegated entirely to the wrapped source; the returned int is whatever that
        // source reports.
        return this.inner.layout(target);
    }

    public final Source getInner()
    {
        return this.inner;
    }

    public Element2(Source inner)
    {
        this.inner = inner;
    }

    public final int getSize()
    {
        return this.inner.size();
    }

    public static abstract class ElementBuilder
    {
        private boolean dirty;
        private Source pending;

        public Element2 build()
        {
            Element2 element2;
            Source source = resolveSource();
            if (dirty)
            {
                // A dirty builder that cannot supply data yields null rather than an element.
                if (!isAvailable())
                {
                    return null;
                }
                // A dirty build starts from a new scope sized by getIndex and lets the subclass
                // fill it through getSpan, whose return value is not used here.
                Scope scope = Scope.of(getIndex());
                source = scope;
                getSpan(scope);
            }
            if (source != null)
            {
                element2 = createElement(source);
                buildInto(element2);
            }
            else
            {
                element2 = null;
            }
            // Cleared so that a second build without new data returns null, unless the builder is
            // dirty.
            pending = null;
            this.source = null;
            return element2;
        }

        private void setSource(Scope source, boolean started)
        {
            this.source = source;
            this.pending = null;
            if (started)
            {
                this.started = true;
                // Starting a builder lets the subclass drop anything derived from the old source.
                reset();
            }
        }

        protected void buildInto(Element2 element)
        {
        }

        public final boolean needsBuild()
        {
            return isStarted() || needsRebuild();
        }

        protected final boolean swapDirty(boolean value)
        {
            boolean previous = this.dirty;
            this.dirty = value;
            return previous;
        }

        protected ElementBuilder(Scope source)
        {
            this.source = source;
        }

        protected final boolean needsRebuild()
        {
            return isDirty() || isLocked();
        }

        public final boolean isValid()
        {
            return true;
        }

        protected final boolean isDirty()
        {
            return this.dirty;
        }

        protected final boolean isLocked()
        {
            return locked;
        }

        public abstract int getSpan(Scope source);

        protected abstract Element2 createElement(Source source);

        public abstract boolean isAvailable();

        protected final Source resolveSource()
        {
            // Pending data takes priority over the scope.
            Source current = pending;
            if (current != null)
            {
                return current;
            }
            return source;
        }

        public abstract int getIndex();

        protected final Scope getOrCreateSource()
        {
            if (source == null)
            {
                // The new scope takes pending's size, or 0 when nothing is pending. Pending is
                // attached to the scope before setSource drops it.
                Scope source = Scope.of(this.pending == null ? 0 : this.pending.size());
                if (pending != null)
                {
                    pending.attach(source);
                }
                setSource(source, false);
            }
            return this.source;
        }

        protected abstract void reset();

        private Scope source;
        private boolean locked;
        private boolean started;

        protected final boolean isStarted()
        {
            return started;
        }

    }

}
