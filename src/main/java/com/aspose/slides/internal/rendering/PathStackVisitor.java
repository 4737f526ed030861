/*
 * Merges the paths of nested text lines into one Region while a layout is visited. Each
 * visitTextLine pushes the path in progress before the base class starts a new one, and each
 * endTextLine applies the line's attribute matrix, adds the finished path to the region and pops
 * the outer path back, so the two calls must come in pairs.
 */
package com.aspose.slides.internal.rendering;

import com.aspose.slides.Collections.Generic.Stack;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.geometry4.TextLine;

public class PathStackVisitor extends PathVisitorBase {
    /**
     * Null until the first endTextLine; the first finished path creates it and each later one is
     * appended.
     */
    private Region result;
    private final Stack<GraphicsPath> pathStack = new Stack<GraphicsPath>();

    public final Region getResult() {
        return result;
    }

    @Override
    public void endTextLine(TextLine multilineText) {
        if (multilineText.getAttributes() != null) {
            Matrix2 matrix = com.aspose.slides.internal.compression.MatrixConverter.fromMatrix(multilineText.getAttributes());
            try {
                getPath().applyTransform(matrix);
            } finally {
                if (matrix != null) {
                    matrix.dispose();
                }
            }
        }

        if (result == null) {
            result = new Region(getPath());
        } else {
            result.appendPath(getPath());
        }
        // With the stack empty the outermost line has closed, and getPath keeps returning its
        // path.
        if (pathStack.size() != 0) {
            setPath(pathStack.pop());
        }
    }

    @Override
    public void visitTextLine(TextLine multilineText) {
        if (getPath() != null) {
            pathStack.push(getPath());
        }
        super.visitTextLine(multilineText);
    }
}
