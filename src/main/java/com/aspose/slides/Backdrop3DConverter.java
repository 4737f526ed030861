/*
 * Copies a 3D scene backdrop between the scene model and an ODF backdrop element. writeBackdrop3D
 * creates an element holding the anchor, normal and up vectors, and readBackdrop3D sets those
 * three vectors back from such an element.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.BackdropElementParser;

class Backdrop3DConverter
{
    public static void writeBackdrop3D(IBackdrop3DScene a, BackdropElementParser.ExtLstFactory extLstFactory)
    {
        // Each vector array is read at indices 0 to 2, so the scene must supply at least three
        // values for each vector.
        final float[] anchor = a.getAnchorPoint();
        final float[] normal = a.getNormalVector();
        final float[] up = a.getUpVector();
        
        // A backdrop is written only when the normal or the up vector has a nonzero part. The
        // anchor is not checked, so normal (0,0,0) with up (0,1,0) still produces an element.
        if (normal[0] == 0 && normal[1] == 0 && normal[2] == 0 &&
            up[0] == 0 && up[1] == 0 && up[2] == 0) return;

        BackdropElementParser backdropElementParser = extLstFactory.create();
        backdropElementParser.getAnchor().setX(anchor[0]);
        backdropElementParser.getAnchor().setY(anchor[1]);
        backdropElementParser.getAnchor().setZ(anchor[2]);
        backdropElementParser.getNorm().setX(normal[0]);
        backdropElementParser.getNorm().setY(normal[1]);
        backdropElementParser.getNorm().setZ(normal[2]);
        backdropElementParser.getUp().setX(up[0]);
        backdropElementParser.getUp().setY(up[1]);
        backdropElementParser.getUp().setZ(up[2]);
    }

    public static void readBackdrop3D(IBackdrop3DScene a, BackdropElementParser b)
    {
        // A missing element leaves the scene's vectors unchanged, and each value read back is
        // narrowed to float by a cast.
        if (b == null) return;
        a.setAnchorPoint(new float[]
        {
            (float)b.getAnchor().getX(),
            (float)b.getAnchor().getY(),
            (float)b.getAnchor().getZ()
        });
        a.setNormalVector(new float[]
        {
            (float)b.getNorm().getX(),
            (float)b.getNorm().getY(),
            (float)b.getNorm().getZ()
        });
        a.setUpVector(new float[]
        {
            (float)b.getUp().getX(),
            (float)b.getUp().getY(),
            (float)b.getUp().getZ()
        });
    }
}
