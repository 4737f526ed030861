/*
 * Keeps an ordered list of extra color schemes for a master theme, together with a 32-bit version
 * that sums the collection's own revision counter and every scheme's version. Each add path
 * registers a change listener on the static ExtraColorScheme notifier and bumps the revision. As a
 * result, a later edit to any scheme, or to the list itself, clears the cached sum.
 * invalidateCache resets that cache and, when the static layoutTaskHolder event has handlers, runs
 * them all through m_layoutTask. Reads and enumeration delegate straight to the inner list.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.lang.LazyValue;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.IDisposable;

public class ExtraColorSchemeCollection implements IExtraColorSchemeCollection, ParentObject
{
    /**
     * Creates a scheme owned by this collection, subscribes invalidateCache to scheme change
     * notifications, appends the scheme at the end and bumps the revision, so the next
     * computeVersion call returns a new total.
     */
    final IExtraColorScheme createScheme(final IPresentationComponent presentationComponent)
    {
        final ExtraColorScheme extraColorScheme = new ExtraColorScheme(this);
        ExtraColorScheme.notifier.addChangeListener(new AbstractRenderTask() {

            @Override
            public void execute() {
                ExtraColorSchemeCollection.this.invalidateCache();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.ExtraColorSchemeCollection.OnExtraColorSchemeCollectionChanged()";
            }

        });
        m_colorSchemes.addItem(extraColorScheme);
        bumpRevision();
        return extraColorScheme;
    }

    @Override
    public final IGenericEnumerator<IExtraColorScheme> iterator()
    {
        return m_colorSchemes.iterator();
    }

    /**
     * Empties the collection. The revision is first set to the current full version and then
     * bumped, so the value seen after clearing differs from the one before. For example, revision
     * 3 with schemes at versions 5 and 7 gives 15; the revision becomes 16, and computeVersion on
     * the now empty list returns 16.
     */
    final void reattachListeners()
    {
        // Taken while the schemes are still present, so their versions are included in the new
        // revision.
        m_revision = computeVersion();
        List.Enumerator<IExtraColorScheme> listEnumerator = m_colorSchemes.iterator();
        try
        {
            while (listEnumerator.hasNext())
            {
                ExtraColorScheme extraColorScheme = (ExtraColorScheme)listEnumerator.next();
                // Hands the notifier a listener carrying the same delegate id as the one added in
                // createScheme and addSchemeInternal.
                ExtraColorScheme.notifier.removeChangeListener(new AbstractRenderTask() {
                    @Override
                    public void execute() {
                        ExtraColorSchemeCollection.this.invalidateCache();
                    }

                    @Override
                    public String getDelegateId() {
                        return "Aspose.Slides.Theme.ExtraColorSchemeCollection.OnExtraColorSchemeCollectionChanged()";
                    }
                });
            }
        }
        finally
        {
            if (TypeUtil.implementsInterface(listEnumerator, IDisposable.class))
                listEnumerator.dispose();
        }

        bumpRevision();
        m_colorSchemes.clear();
    }

    /**
     * Adds an already built scheme the same way createScheme does: subscribe, append, then bump
     * the revision.
     */
    final void addSchemeInternal(ExtraColorScheme extraColorScheme)
    {
        ExtraColorScheme.notifier.addChangeListener(new AbstractRenderTask() {
            @Override
            public void execute() {
                ExtraColorSchemeCollection.this.invalidateCache();
            }

            @Override
            public String getDelegateId() {
                return "Aspose.Slides.Theme.ExtraColorSchemeCollection.OnExtraColorSchemeCollectionChanged()";
            }
        });
        m_colorSchemes.addItem(extraColorScheme);
        bumpRevision();
    }

    ExtraColorSchemeCollection(MasterTheme masterTheme)
    {
        m_parent = masterTheme;
    }


    /**
     * Every change to the list goes through here. The increment alone would not show, because
     * computeVersion keeps returning the cached sum while it is nonzero, so the cache reset is
     * needed too.
     */
    private void bumpRevision()
    {
        m_revision = m_revision + 1;
        invalidateCache();
    }

    /**
     * Zero marks the cached version as stale. m_layoutTask is static and shared by all
     * collections, so a change in any one collection runs every handler registered on
     * layoutTaskHolder.
     */
    private void invalidateCache()
    {
        m_cachedVer = 0;
        AbstractLayoutTask abstractLayoutTask = m_layoutTask;
        if (null != abstractLayoutTask && !layoutTaskHolder.isEmpty())
            abstractLayoutTask.execute();
    }

    @Override
    public final void copyTo(SystemArray array, int index)
    {
        m_colorSchemes.copyTo(array, index);
    }

    @Override
    public final ParentObject getParent_Immediate()
    {
        return m_parent;
    }

    @Override
    public final Object getSyncRoot()
    {
        return this;
    }

    @Override
    public final IExtraColorScheme get_Item(int index)
    {
        return m_colorSchemes.get_Item(index);
    }

    // Own revision plus the versions of all schemes, cached until invalidated.
    final long computeVersion()
    {
        // Only the low 32 bits are tested, matching the 32-bit sums stored below.
        if ((m_cachedVer & 0xffffffffL) == 0)
        {
            m_cachedVer = m_revision;
            List.Enumerator<IExtraColorScheme> listEnumerator = m_colorSchemes.iterator();
            try
            {
                while (listEnumerator.hasNext())
                {
                    ExtraColorScheme extraColorScheme = (ExtraColorScheme)listEnumerator.next();
                    // Adds with wraparound at 32 bits: a running total of 0xFFFFFFFF plus a scheme
                    // version of 2 gives 1.
                    m_cachedVer = ((m_cachedVer & 0xffffffffL) + (extraColorScheme.getVersion() & 0xffffffffL)) & 0xffffffffL;
                }
            }
            finally
            {
                if (TypeUtil.implementsInterface(listEnumerator, IDisposable.class))
                    listEnumerator.dispose();
            }

        }
        return m_cachedVer;
    }

    @Override
    public final boolean isSynchronized()
    {
        return false;
    }

    @Override
    public final IGenericEnumerator<IExtraColorScheme> iteratorJava()
    {
        return m_colorSchemes.iteratorJava();
    }

    @Override
    public final int size()
    {
        return m_colorSchemes.size();
    }

    private final List<IExtraColorScheme> m_colorSchemes = new List<IExtraColorScheme>();
    /**
     * Starts at 1, not 0, so a fresh empty collection does not compute a version that looks like
     * an empty cache.
     */
    private long m_revision = 1;
    /**
     * 0 means not yet computed; any other value is the cached sum that computeVersion returns.
     */
    private long m_cachedVer = 0;
    private ParentObject m_parent;
    /**
     * Assigned once, when layoutTaskHolder is created during class initialization. This field has
     * no initializer of its own, so nothing overwrites that assignment.
     */
    private static AbstractLayoutTask m_layoutTask;
    final static com.aspose.slides.internal.runtime.Event<AbstractLayoutTask> layoutTaskHolder = new com.aspose.slides.internal.runtime.Event<AbstractLayoutTask>() {
        {
            m_layoutTask = new AbstractLayoutTask()
            {
                @Override
                public void execute()
                {
                    // Runs each handler registered on the event in list order, skipping null
                    // entries.
                    for (AbstractLayoutTask task : invocationList)
                    {
                        if (null != task)
                            task.execute();
                    }
                }
            };
        }
    };
}
