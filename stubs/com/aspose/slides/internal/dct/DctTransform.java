package com.aspose.slides.internal.dct;

import com.aspose.slides.internal.jpeg.ColorComponent;

/**
 * Stand-in for the library's per-component sample transform of the JPEG encoder (not in the tree): written from its
 * callers under com/aspose. One transform per component of a scan (looked up by component id). forward() takes the
 * samples of one MCU (8*vMax rows of 8*hMax samples) and returns the component's own grid (8*v rows of 8*h samples),
 * averaging each hMax/h x vMax/v box (plain box-filter subsampling). The DCT itself is done by the Dequantizer.
 */
public class DctTransform
{
    private final java.util.HashMap<Integer, ComponentTransform> transforms = new java.util.HashMap<Integer, ComponentTransform>();

    public DctTransform(ColorComponent[] components, int maxHorizontalSampling, int maxVerticalSampling)
    {
        for (ColorComponent c : components)
            if (c != null)
                transforms.put(c.getComponentId() & 0xff, new ComponentTransform(
                    Math.max(1, maxHorizontalSampling / Math.max(1, c.getHorizontalSampling() & 0xff)),
                    Math.max(1, maxVerticalSampling / Math.max(1, c.getVerticalSampling() & 0xff))));
    }

    public ComponentTransform getComponentTransform(int componentId)
    {
        ComponentTransform t = transforms.get(componentId);
        return t != null ? t : new ComponentTransform(1, 1);
    }

    public static class ComponentTransform
    {
        private final int fx, fy;

        ComponentTransform(int fx, int fy) { this.fx = fx; this.fy = fy; }

        public short[][] forward(short[][] mcu)
        {
            if (fx == 1 && fy == 1) return mcu;
            int rows = mcu.length / fy;
            short[][] out = new short[rows][];
            for (int r = 0; r < rows; r++)
            {
                int cols = mcu[r * fy].length / fx;
                out[r] = new short[cols];
                for (int c = 0; c < cols; c++)
                {
                    int sum = 0;
                    for (int y = 0; y < fy; y++)
                        for (int x = 0; x < fx; x++)
                            sum += mcu[r * fy + y][c * fx + x];
                    out[r][c] = (short) ((sum + fx * fy / 2) / (fx * fy));
                }
            }
            return out;
        }
    }
}
