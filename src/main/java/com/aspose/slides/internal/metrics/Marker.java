/*
 * Adds no fields: it carries only the RecordBase state copied from another record.
 */
package com.aspose.slides.internal.metrics;

public class Marker extends RecordBase {
	
	public Marker(RecordBase other) { super(other); }
}
