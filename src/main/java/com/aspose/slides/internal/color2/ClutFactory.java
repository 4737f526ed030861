/*
 * Picks the lookup-table class by the number of input channels. Three channels give a Clut3D and
 * four give a ClutInterpolator4. Any other count, including zero, throws NotSupportedException.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.exceptions.NotSupportedException;

class ClutFactory
{
    public static Clut3D createClut(byte inputChannels, byte outputChannels, byte clutGridPointsA, byte clutGridPointsB)
    {
        switch (inputChannels)
        {
            default:
                throw new NotSupportedException("Only 3D and 4D CLUT are supported");
            case 3:
                return new Clut3D(inputChannels, outputChannels, clutGridPointsA, clutGridPointsB);
            case 4:
                return new ClutInterpolator4(inputChannels, outputChannels, clutGridPointsA, clutGridPointsB);
        }
    }
}
