/*
 * On closing a figure, sets the shared spPr and dPts vectors back to (1, 0), resets each segment's
 * bounds and spPr, then ends the figure.
 */
package com.aspose.slides.internal.path;

import com.aspose.slides.internal.flattening.PathFlattener;
import com.aspose.slides.internal.flattening.RenderItem;
import com.aspose.slides.internal.flattening.RenderState;

public class Reset extends LayoutStep {
    public Reset(PathFlattener flattener) {
        super(flattener);
    }

    @Override
    public void closeFigure() {
        RenderState state = drawState;

        state.spPr.setX(1.0f);
        state.spPr.setY(0.0f);
        state.dPts.setX(1.0f);
        state.dPts.setY(0.0f);

        for (RenderItem item : segments) {
            item.bounds.reset();
            item.spPr.reset();
        }

        endFigure();
    }
}
