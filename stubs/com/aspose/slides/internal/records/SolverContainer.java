package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's drawing group record of type 61722 (not in the tree): written from its caller
 * DrawingGroupContainer.getSolverContainer. Nothing reads its fields, so it keeps the body's bytes as read and writes
 * them back.
 */
public class SolverContainer extends RawDataRecord
{
    public SolverContainer()
    {
        super(61722);
    }
}
