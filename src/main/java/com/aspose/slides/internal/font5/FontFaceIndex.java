/*
 * Holds the faces of one named font, keyed by integer style flags, and picks the best face for a
 * requested style. addFace files each FontFile under its own getStyleFlags value. findFace tries
 * the exact key first. Unless strict matching is asked for, it then works through a fixed chain of
 * fallbacks that ends with any stored face.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class FontFaceIndex {
    private final String name;

    public final FontFile findFace(int styleFlags, boolean strictMatch) {
        FontFile[] face = {null};
        // An exact style match wins; with strictMatch set, a miss returns null instead of
        // approximating.
        if (faces.tryGetValue(styleFlags, face)) {
            return face[0];
        }

        if (strictMatch) {
            return null;
        }

        //Approximation
        if (faces.tryGetValue(styleFlags & ~4, face)) //Remove style bit 4.
        {
            return face[0];
        } else if (faces.tryGetValue(styleFlags & ~8, face)) //Remove style bit 8.
        {
            return face[0];
        } else if (faces.tryGetValue(styleFlags & ~2, face)) //Remove "Italic" attribute.
        {
            return face[0];
        } else if (faces.tryGetValue(styleFlags & ~1, face)) //Remove "Bold" attribute.
        {
            return face[0];
        } else if (faces.tryGetValue(0, face)) //Return regular style.
        {
            return face[0];
        } else //Return any style.
        {
            // As a last resort, returns the first face the value enumeration yields, or null when
            // no face has been added.
            Dictionary.ValueCollection.Enumerator<Integer, FontFile> tempEnumerator_face = faces.getValues().iterator();
            try {
                if (tempEnumerator_face.hasNext()) {
                    return tempEnumerator_face.next();
                } else {
                    return null;
                }
            } finally {
                if (TypeUtil.isInstance(tempEnumerator_face, IDisposable.class)) {
                    tempEnumerator_face.dispose();
                }
            }
        }
    }
    public final void addFace(FontFile file) {
        // Faces are keyed by style flags, so faces with equal flags share one slot.
        faces.set_Item(file.getStyleFlags(), file);
    }

    private final Dictionary<Integer, FontFile> faces;

    public FontFaceIndex(String name) {
        this.name = name;
        faces = new Dictionary<Integer, FontFile>();
    }
}
