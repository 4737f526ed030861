package com.aspose.slides.internal.geometry3;

/** Stand-in for the BulletGlyph type of the drawing/rendering layer (not in the tree), written from its callers: a paragraph bullet drawn as a glyph (TextPathBuilder builds one path for it, PresetGeometry takes that path's bounds). */
public class BulletGlyph {
}
