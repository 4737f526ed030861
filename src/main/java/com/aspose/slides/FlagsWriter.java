/*
 * Keeps a mask of which refreshed render-bound dimensions are nonzero: a nonzero width sets 0x1
 * and a nonzero height sets 0x2.
 */
package com.aspose.slides;

class FlagsWriter extends RenderingSerializer
{
    private byte flags;

    FlagsWriter(ImageEntry ownerEntry)
    {
        super(ownerEntry);
        this.flags = 0;
    }

    @Override 
    public void applyRenderContext()
    {
        super.applyRenderContext();

        // Width 100 with height 0 gives 0x1, and both nonzero gives 0x3.
        this.flags = (byte) (renderContext.getWidth() != 0 ? 0x1 : 0x0);
        this.flags = (byte) (this.flags | (renderContext.getHeight() != 0 ? 0x2 : 0x0) & 0xFF);
    }

    final byte getFlags()
    {
        return this.flags;
    }
}
