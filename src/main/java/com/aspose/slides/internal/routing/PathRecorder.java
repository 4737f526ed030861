/*
 * Records path commands pushed by PathDispatcher as one coordinate path, one edge group and one
 * closed flag per figure, the three lists sharing indexes. Each moveTo opens a figure; straight
 * edges, including closing edges, go into the group, while quadratic and cubic segments only move
 * the last point. A figure is marked closed when a segment ends exactly on its start or
 * closeFigure runs, and a later drawing command then reopens a figure at the old start.
 */
package com.aspose.slides.internal.routing;

import com.aspose.slides.internal.geometry8.PathCoordinate;
import com.aspose.slides.internal.geometry8.PathCoordinateImpl;
import com.aspose.slides.internal.geometry9.Orientations;
import com.aspose.slides.internal.outline.PathSink;

import java.util.ArrayList;
import java.util.List;

class PathRecorder implements PathSink {
    private List<PathCoordinate> segments;
    private List<List<Orientations>> groups;
    private PathCoordinate currentSegment;
    /**
     * Before any moveTo these are zero, so a first drawing command opens a figure at (0,0).
     */
    private float lastX, lastY, startX, startY;
    private List<Boolean> closedFlags;

    public PathRecorder() {
        this.segments = new ArrayList<>();
        this.groups = new ArrayList<>();
        this.closedFlags = new ArrayList<>();
    }

    @Override
    public void closeFigure() {
        // With no open figure, the closing edge goes to the last recorded figure and its flag is
        // not set here; with no figures at all nothing happens.
        if (currentSegment == null) {
            if (!segments.isEmpty()) {
                segments.get(segments.size() - 1).close();
                groups.get(groups.size() - 1).add(
                        new Orientations(lastX, lastY, startX, startY));
            }
        } else {
            currentOrStart().close();
            groups.get(groups.size() - 1).add(
                    new Orientations(lastX, lastY, startX, startY));
            markClosed();
        }
    }

    public List<List<Orientations>> getGroups() {
        return groups;
    }

    @Override
    public void finish() {
    }

    private void startSegment(float x, float y) {
        var seg = new PathCoordinateImpl();
        seg.setStart(x, y);

        segments.add(seg);
        groups.add(new ArrayList<Orientations>());
        closedFlags.add(false);
        currentSegment = seg;

        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
    }

    /**
     * Reopens a figure at the last start after markClosed cleared the current one, which also
     * resets the last point to that start.
     */
    private PathCoordinate currentOrStart() {
        if (currentSegment == null) {
            startSegment(startX, startY);
        }

        return currentSegment;
    }

    private void markClosed() {
        closedFlags.set(closedFlags.size() - 1, true);
        currentSegment = null;
    }

    @Override
    public void moveTo(float x, float y) {
        startSegment(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        currentOrStart().lineTo(x, y);
        groups.get(groups.size() - 1).add(
                new Orientations(lastX, lastY, x, y));
        lastX = x;
        lastY = y;

        // Exact float equality, so a segment ending even slightly off the start leaves the figure
        // open.
        if (x == startX && y == startY) {
            markClosed();
        }
    }

    @Override
    public void quadTo(float cx, float cy, float x, float y) {
        currentOrStart().quadTo(cx, cy, x, y);
        lastX = x;
        lastY = y;

        if (x == startX && y == startY) {
            markClosed();
        }
    }

    @Override
    public void cubicTo(float ax1, float ay1, float ax2, float ay2, float x, float y) {
        currentOrStart().cubicTo(ax1, ay1, ax2, ay2, x, y);
        lastX = x;
        lastY = y;

        if (x == startX && y == startY) {
            markClosed();
        }
    }

    public List<Boolean> getClosedFlags() {
        return closedFlags;
    }
}
