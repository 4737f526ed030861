/*
 * Feeds a PartialProcessor a queue of rectangles and shrinks the pieces when memory runs short.
 * processWhole queues the area as one piece, while processRegion queues full-width single-row
 * rectangles in a four-pass interlaced order. processArea validates the area and builds the queue.
 * It then hands the queue to processWithFallback for a MemoryAwareProcessor, which checks
 * estimated sizes before each piece, or to processWithRetry, which only reacts to
 * OutOfMemoryError. Both drain the queue from the front, and the helpers hand back queues and
 * flags through one-element arrays.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.OutOfMemoryException;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.processing.MemoryAwareProcessor;
import com.aspose.slides.internal.processing.PartialProcessor;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class RegionPartitioner {
    /**
     * Cuts every rectangle wider than one pixel into side-by-side strips of the given width and
     * keeps narrower ones whole, dropping zero-size pieces. The width must be at least 1, which
     * every caller ensures before calling.
     */
    private static IGenericList<Rectangle> splitHorizontal(IGenericList<Rectangle> rectangles, int width) {
        List<Rectangle> result = new List<Rectangle>(rectangles.size() * 2);
        for (Rectangle rect : rectangles) {
            int rectWidth = rect.getWidth();
            Rectangle rectangle = rect.copy();
            if (rectWidth <= 1) {
                result.addItem(rectangle);
            } else {
                for (Rectangle rectInStrip : splitIntoStrips(rectangle, width)) {
                    if (rectInStrip.getWidth() > 0 && rectInStrip.getHeight() > 0) {
                        result.addItem(rectInStrip.copy());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Works like splitHorizontal on the vertical axis: each rectangle taller than one row becomes
     * stacked bands of the given height.
     */
    private static IGenericList<Rectangle> splitVertical(IGenericList<Rectangle> rectangles, int height) {
        List<Rectangle> result = new List<Rectangle>();
        for (Rectangle rect : rectangles) {
            int rectHeight = rect.getHeight();
            Rectangle rectangle = rect.copy();
            if (rectHeight <= 1) {
                result.addItem(rectangle);
            } else {
                for (Rectangle rectInColumn : splitIntoColumns(rectangle, height)) {
                    if (rectInColumn.getWidth() > 0 && rectInColumn.getHeight() > 0) {
                        result.addItem(rectInColumn.copy());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Steps x by width from left to right and trims the last strip to what remains. A rectangle at
     * x 0 with width 10 and strip width 4 yields widths 4, 4 and 2.
     */
    private static IGenericList<Rectangle> splitIntoStrips(Rectangle rect, int width) {
        List<Rectangle> strips = new List<Rectangle>(rect.getWidth() / width);
        int x = rect.getLeft();
        while (x < rect.getRight()) {
            int currentWidth = x + width < rect.getRight() ? width : rect.getRight() - x;
            Rectangle newStrip = new Rectangle(x, rect.getTop(), currentWidth, rect.getHeight());
            strips.addItem(newStrip.copy());
            x += width;
        }

        return strips;
    }

    private static IGenericList<Rectangle> splitIntoColumns(Rectangle rectangle, int height) {
        int y = rectangle.getTop();
        List<Rectangle> columns = new List<Rectangle>(rectangle.getHeight() / height);
        // A band height covering the whole rectangle keeps it as one piece.
        if (height >= rectangle.getHeight()) {
            columns.addItem(rectangle.copy());
        } else {
            // Full bands fill down to the last multiple of the band height, and one shorter band
            // takes the remainder. Height 10 with bands of 4 gives heights 4, 4 and 2 starting at
            // top, top+4 and top+8.
            int lastColumnHeight = rectangle.getHeight() % height;
            int bottom = rectangle.getBottom();
            if (lastColumnHeight > 0) {
                bottom = rectangle.getTop() + (rectangle.getHeight() / height) * height;
            }

            while (y < bottom) {
                Rectangle newColumn = new Rectangle(rectangle.getLeft(), y, rectangle.getWidth(), height);
                columns.addItem(newColumn.copy());
                y += height;
            }

            if (lastColumnHeight > 0) {
                Rectangle lastColumn = new Rectangle(rectangle.getLeft(), bottom, rectangle.getWidth(), lastColumnHeight);
                columns.addItem(lastColumn.copy());
            }
        }

        return columns;
    }

    /**
     * Rejects areas reaching past the full image size, then uses interlaced mode. In that mode
     * every queued row spans the full width from x 0, not just the area's columns.
     */
    public static void processRegion(Rectangle area, int fullWidth, int fullHeight, PartialProcessor partialProcessor) {
        if (area.getBottom() > fullHeight) {
            throw new ArgumentOutOfRangeException("fullHeight", "The rectangle bottom is more than full height.");
        } else if (area.getRight() > fullWidth) {
            throw new ArgumentOutOfRangeException("fullWidth", "The rectangle right is more than full width.");
        } else {
            processArea(area.copy(), partialProcessor, 1, fullWidth, fullHeight);
        }
    }

    public static void processWhole(Rectangle areaToCache, PartialProcessor partialProcessor) {
        // Zero sizes are passed because the non-interlaced path never reads them.
        processArea(areaToCache.copy(), partialProcessor, 0, 0, 0);
    }

    /**
     * Requires left and top to be at least 0 and width and height to be at least 1; these checks
     * cover both public entry points.
     */
    private static void processArea(Rectangle areaToProcess, PartialProcessor partialProcessor, int interlacing, int fullWidth, int fullHeight) {
        if (partialProcessor == null) {
            throw new ArgumentNullException("partialProcessor");
        } else if (areaToProcess.getWidth() <= 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area widht must be positive and more than 0.");
        } else if (areaToProcess.getHeight() <= 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area height must be positive and more than 0.");
        } else if (areaToProcess.getLeft() < 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area left must be positive.");
        } else if (areaToProcess.getTop() < 0) {
            throw new ArgumentOutOfRangeException("areaToProcess", "The processing area top must be positive.");
        } else {
            List<Rectangle> rows = new List<Rectangle>();
            if (interlacing == 1) {
                int bottom = areaToProcess.getBottom();
                int fullRowInterlacing;
                // Short areas lying only on even rows need fewer interlace passes; everything else needs all four.
                detectInterlacing:
                {
                    // Rows congruent to 0 mod 8 need pass 1, rows congruent to 4 mod 8 need pass
                    // 2, and rows congruent to 2 mod 4 need pass 3; the level is the highest pass
                    // touched. A one-row area at y 4 gets level 2.
                    if (areaToProcess.getHeight() < 8) {
                        int row = areaToProcess.getTop();
                        fullRowInterlacing = 0;

                        while (true) {
                            if (row >= bottom) {
                                // Leaving the labeled block here skips the assignment of 4 below
                                // and keeps the computed level.
                                break detectInterlacing;
                            }

                            // An odd row belongs to pass 4, so breaking here falls through to the
                            // all-four assignment.
                            if (row % 2 == 1) {
                                break;
                            }

                            if (row % 4 == 2) {
                                fullRowInterlacing = 3;
                            } else if (row % 8 == 4) {
                                fullRowInterlacing = MathHelper.max(fullRowInterlacing, 2);
                            } else if (row % 8 == 0) {
                                fullRowInterlacing = MathHelper.max(fullRowInterlacing, 1);
                            }

                            ++row;
                        }
                    }

                    fullRowInterlacing = 4;
                }

                // Queue full-width rows, earlier passes ending up at the front.
                int y;
                // Pass 4 holds the odd rows and stops at the area bottom, after which every
                // earlier pass runs to the full height. In general only the last pass needed stops
                // at the area bottom.
                if (fullRowInterlacing == 4) {
                    for (y = 1; y < bottom; y += 2) {
                        rows.addItem(new Rectangle(0, y, fullWidth, 1));
                    }

                    bottom = fullHeight;
                }

                if (fullRowInterlacing >= 3) {
                    y = 2;
                    int insertAt = 0;

                    while (true) {
                        if (y >= bottom) {
                            bottom = fullHeight;
                            break;
                        }

                        rows.insertItem(insertAt, new Rectangle(0, y, fullWidth, 1));
                        y += 4;
                        ++insertAt;
                    }
                }

                if (fullRowInterlacing >= 2) {
                    y = 4;
                    int insertAt = 0;

                    while (y < bottom) {
                        rows.insertItem(insertAt, new Rectangle(0, y, fullWidth, 1));
                        y += 8;
                        ++insertAt;
                    }
                } else {
                    // When pass 1 is the only pass needed, its rows stop at the area bottom
                    // instead of the full height.
                    fullHeight = bottom;
                }

                // With full height 16 and an area covering rows 0 to 9, the final queue is 0, 8,
                // 4, 12, 2, 6, 10, 14, 1, 3, 5, 7, 9.
                if (fullRowInterlacing >= 1) {
                    y = 0;
                    int insertAt = 0;

                    while (y < fullHeight) {
                        rows.insertItem(insertAt, new Rectangle(0, y, fullWidth, 1));
                        y += 8;
                        ++insertAt;
                    }
                }
            } else {
                // Non-interlaced mode queues the area as a single piece, which is split only if
                // memory runs short.
                rows.addItem(areaToProcess.copy());
            }

            MemoryAwareProcessor memoryAwareProcessor = TypeUtil.tryCast(partialProcessor, MemoryAwareProcessor.class);
            if (!TypeHelper.referenceEquals(memoryAwareProcessor, null)) {
                processWithFallback(memoryAwareProcessor, rows);
            } else {
                processWithRetry(partialProcessor, rows);
            }

        }
    }

    // Re-queues the failed area split into smaller pieces: first into single rows, then by halving the width.
    private static void splitOnOutOfMemory(Rectangle areaToProcess, IGenericList<Rectangle>[] processQueue, boolean[] queShrinked, boolean[] split) {
        // Once width halving has bottomed out, another failure ends processing.
        if (queShrinked[0]) {
            throw new OutOfMemoryException();
        } else {
            if (!split[0]) {
                split[0] = true;
                processQueue[0].insertItem(0, areaToProcess.copy());
                // The whole queue, not just the failed area, is cut into single rows.
                processQueue[0] = splitVertical(processQueue[0], 1);
            } else {
                processQueue[0].insertItem(0, areaToProcess.copy());
                // Halves every queued piece using the failed area's width. At width 1 the area is
                // re-queued unchanged, and the flag makes the next failure throw.
                if (areaToProcess.getWidth() / 2 >= 1) {
                    processQueue[0] = splitHorizontal(processQueue[0], areaToProcess.getWidth() / 2);
                } else {
                    queShrinked[0] = true;
                }
            }

        }
    }

    /**
     * Pops the front piece and processes it. On OutOfMemoryError the piece goes back to the front
     * in smaller form and the loop retries. The flags persist across iterations, so once rows
     * exist, later failures halve widths. An empty queue returns at once.
     */
    private static void processWithRetry(PartialProcessor partialProcessor, IGenericList<Rectangle> processQueue) {
        boolean queShrinked = false;
        boolean split = false;

        while (processQueue.size() > 0) {
            Rectangle areaToProcess = processQueue.get_Item(0).copy();
            processQueue.removeAt(0);
            try {
                partialProcessor.processRectangle(areaToProcess.copy());
            } catch (OutOfMemoryError e) {
                // One-element arrays act as by-reference arguments, and their contents are copied
                // back after the call.
                IGenericList<Rectangle>[] queueHolder = new IGenericList[]{processQueue};
                boolean[] queueShrunkHolder = new boolean[]{queShrinked};
                boolean[] splitHolder = new boolean[]{split};
                splitOnOutOfMemory(areaToProcess.copy(), queueHolder, queueShrunkHolder, splitHolder);
                processQueue = queueHolder[0];
                queShrinked = queueShrunkHolder[0];
                split = splitHolder[0];
            }
        }

    }

    /**
     * Checks ByteArrays.canAllocate against the processor's size estimate before each piece. The
     * first refusal reshapes the queue through subdivideRegion. After that keepFormat stays true,
     * and further refusals split the same way as a caught OutOfMemoryError.
     */
    private static void processWithFallback(final MemoryAwareProcessor memoryAwareProcessor, IGenericList<Rectangle> processQueue) {
        boolean keepFormat = false;
        boolean queShrinked = false;
        boolean split = false;

        while (processQueue.size() > 0) {
            Rectangle areaToProcess = processQueue.get_Item(0).copy();
            processQueue.removeAt(0);

            try {
                if (ByteArrays.canAllocate(memoryAwareProcessor.estimateBytes(areaToProcess.copy()))) {
                    memoryAwareProcessor.processRectangle(areaToProcess.copy());
                } else {
                    IGenericList<Rectangle>[] queueHolder = new IGenericList[]{processQueue};
                    boolean[] keepFormatHolder = new boolean[]{keepFormat};
                    boolean[] queueShrunkHolder = new boolean[]{queShrinked};
                    boolean[] splitHolder = new boolean[]{split};
                    subdivideRegion(memoryAwareProcessor, areaToProcess.copy(), queueHolder, keepFormatHolder, queueShrunkHolder, splitHolder);
                    processQueue = queueHolder[0];
                    keepFormat = keepFormatHolder[0];
                    queShrinked = queueShrunkHolder[0];
                    split = splitHolder[0];
                }
            } catch (OutOfMemoryError e) {
                IGenericList<Rectangle>[] queueHolder = new IGenericList[]{processQueue};
                boolean[] queueShrunkHolder = new boolean[]{queShrinked};
                boolean[] splitHolder = new boolean[]{split};
                splitOnOutOfMemory(areaToProcess.copy(), queueHolder, queueShrunkHolder, splitHolder);
                processQueue = queueHolder[0];
                queShrinked = queueShrunkHolder[0];
                split = splitHolder[0];
            }
        }

    }

    // Halves height, then width, until the estimated memory for one piece can be allocated.
    private static void subdivideRegion(MemoryAwareProcessor memoryAwareProcessor, Rectangle areaToProcess, IGenericList<Rectangle>[] processQueue, boolean[] keepFormat, boolean[] queShrinked, boolean[] split) {
        if (!keepFormat[0]) {
            // Row and column byte costs are measured on the first refused area and then applied to
            // the whole queue.
            long bytesPerPixelRow = memoryAwareProcessor.getBytesPerRow(areaToProcess.copy());
            long bytesPerPixelColumn = memoryAwareProcessor.getBytesPerColumn();
            int regionHeight = areaToProcess.getHeight();
            int regionWidth = areaToProcess.getWidth();
            processQueue[0].insertItem(0, areaToProcess.copy());

            // With height 100, 1000 bytes per row, 30000 bytes allocatable and 50000 not, the
            // height halves to 50 and then 25. The queue is then split into bands of 25 rows.
            do {
                if (regionHeight > 1) {
                    regionHeight /= 2;
                    if (ByteArrays.canAllocate(bytesPerPixelRow * (long)regionHeight)) {
                        processQueue[0] = splitVertical(processQueue[0], regionHeight);
                        break;
                    }
                } else {
                    // Reaching height 1 cuts the queue into single rows once, then tries halving
                    // the width.
                    if (!split[0]) {
                        processQueue[0] = splitVertical(processQueue[0], 1);
                        split[0] = true;
                    }

                    // A width that cannot shrink marks the queue as shrunk. A later refusal then
                    // reaches splitOnOutOfMemory, which throws OutOfMemoryException.
                    if (regionWidth <= 1) {
                        queShrinked[0] = true;
                        break;
                    }

                    regionWidth /= 2;
                    if (regionWidth < 1) {
                        queShrinked[0] = true;
                        break;
                    }

                    if (ByteArrays.canAllocate(bytesPerPixelColumn * (long)regionWidth)) {
                        processQueue[0] = splitHorizontal(processQueue[0], regionWidth);
                        break;
                    }
                }
            } while (regionHeight > 1 || regionWidth > 1);

            // Set even when no allocatable size was found, so this sized split runs only once per
            // processing call.
            keepFormat[0] = true;
        } else {
            splitOnOutOfMemory(areaToProcess.copy(), processQueue, queShrinked, split);
        }

    }
}
