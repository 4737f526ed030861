package com.aspose.slides.internal.pattern;

import com.aspose.slides.internal.pdfwriter.PdfObject;
import com.aspose.slides.internal.pdfwriter.PdfWriter;

/// <summary>
/// Extended graphics state object carrying stroke and fill alpha.
/// </summary>

public class TransparencyState extends PdfObject

{
	/// <summary>
	/// Initializes a new instance of the TransparencyState class.
	/// </summary>
	/// <param name="zoom">The owning PDF context.</param>
	public TransparencyState(com.aspose.slides.internal.pdfwriter.PdfContext zoom)
	{
		super(zoom);
	}


	/// <summary>
	/// Writes to specified writer.
	/// </summary>
	/// <param name="writer">The writer.</param>
	/// <remarks>Transparency properties defines CA and ca objects.</remarks>
	@Override
	public void write(PdfWriter writer)
	{
		writer.writeObjectHeader(this);
		writer.beginDict();
		writer.writeNameValue("/Type", "/ExtGState");
		// PDF/A output always writes opaque CA and ca, whatever the setters stored. ShapePainter
		// blends translucent colours against white for PDF/A, so alpha still shows in the colour
		// itself.
		if (document.isPdfA())
		{
			writer.writeNameValue("/CA", "1.0");
			writer.writeNameValue("/ca", "1.0");
		}
		else
		{
			// CA is the stroking alpha and ca the non-stroking alpha. Both are written so a single
			// gs sets the complete alpha pair.
			writer.writeNamedReal("/CA", strokeAlpha);
			writer.writeNamedReal("/ca", fillAlpha);
		}
		writer.endDict();
		writer.writeEndObject();
	}


	/// <summary>
	/// Sets the stroke alpha.
	/// </summary>
	/// <value>The stroke alpha.</value>
	private float strokeAlpha = 1;
	public final void setStrokeAlpha(float value)
	{
		strokeAlpha = value;
	}

	/// <summary>
	/// Sets the fill alpha.
	/// </summary>
	/// <value>The fill alpha.</value>
	private float fillAlpha = 1;
	public final void setFillAlpha(float value)
	{
		fillAlpha = value;
	}

	@Override
	public int getResourceType()
	{
		return 3;
	}
}
