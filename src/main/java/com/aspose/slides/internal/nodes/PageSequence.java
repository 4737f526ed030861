/*
 * Keeps page sections in the order they were added and tracks the current one. pageOffset is the
 * sum of the page counts of all earlier sections, taken when each next section is added. render
 * uses it to stamp an absolute page number on the target. reset, visit and process are empty hooks
 * here.
 */
package com.aspose.slides.internal.nodes;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.internal.layout.ValueRef;
import com.aspose.slides.internal.processing.ProcessInput;

public class PageSequence
{
    protected PageSection current;
    private List<PageSection> pages;
    private int pageOffset;

    /**
     * pageSeq is 1-based, so section 1 is the first added.
     */
    public final int getPageCount(int pageSeq)
    {
        return this.pages.get_Item(pageSeq - 1).getPageCount();
    }

    public final ValueRef getPageItem(int pageSeq, int pno)
    {
        return this.pages.get_Item(pageSeq - 1).getItem(pno);
    }

    public void reset()
    {
    }

    public void render(ValueRef target)
    {
        this.current.renderInto(target);
        // Index of the current section's last page across all sections, e.g. sections of 3 and 2
        // pages give 3 + 2 - 1 = 4. Requires addSection to have run first.
        int pageNo = this.pageOffset + this.current.getPageCount() - 1;
        target.setOffset(pageNo);
        target.setSection(this.current);
    }

    public void visit(VisitContext context)
    {
    }

    public void process(ProcessInput bounds)
    {
    }

    public void addSection(PageSection pageSequence)
    {
        if (pageSequence == null)
        {
            throw new NullReferenceException("pageSequence must not be null");
        }
        if (this.current != null)
        {
            // The previous section's count is fixed at this point, so pages it gains later do not
            // shift later offsets.
            this.pageOffset += this.current.getPageCount();
        }
        this.current = pageSequence;
        this.pages.addItem(this.current);
    }

    public PageSequence()
    {
        this.pages = null;
        this.pageOffset = 0;
        this.pages = new List<PageSection>();
    }

    public final int getSectionCount()
    {
        return this.pages.size();
    }

    public final PageSection getCurrent()
    {
        return this.current;
    }

}
