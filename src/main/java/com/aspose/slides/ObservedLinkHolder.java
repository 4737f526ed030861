/*
 * Keeps an optional ExtensibleElementData link target for a text frame format, together with a
 * change counter. Setting or copying the target raises the counter and, when the owner is a
 * PVIObject, marks the owner's change tracker as changed. Whether two holders are the same is
 * judged by reference.
 */
package com.aspose.slides;

import static com.aspose.slides.internal.util.TypeUtil.isInstanceOf;

import com.aspose.slides.internal.odf.ExtensibleElementData;

class ObservedLinkHolder extends ComponentBase

{
    final ExtensibleElementData getLinkTarget()
    {
        return this.linkTarget;
    }

    final long getLinkVersion()
    {
        return linkVersion;
    }

    /**
     * When the source has no target, this holder keeps its current one, yet the counter still
     * rises.
     */
    final void copyLinkFrom(ObservedLinkHolder other)
    {
        if (other.linkTarget != null)
        {
            this.linkTarget = other.linkTarget.copy();
        }

        incrementLinkVersion();
    }

    final boolean isSameLink(ObservedLinkHolder other)
    {
        return this.linkTarget == other.linkTarget;
    }

    final void setLinkTarget(ExtensibleElementData data)
    {
        this.linkTarget = data;
        incrementLinkVersion();
    }

    private ExtensibleElementData linkTarget;
    private long linkVersion;
    private ITextFrameFormat owner;


    ObservedLinkHolder(ITextFrameFormat Owner)
    {
        this.owner=Owner;
    }


    private void incrementLinkVersion()
    {
        this.linkVersion++;
        if(isInstanceOf(owner,PVIObject.class))
        {
            ((PVIObject)owner).getChangeTracker().markChanged();
        }
    }
}
