/*
 * Holds the settings that one render or export run reads, as public fields with defaults such as
 * 96 dpi, JPEG quality 85 and 72 points per inch; copy produces a separate options object.
 */
package com.aspose.slides;

class RenderOptions implements IGenericCloneable, Cloneable
{
	public RenderFontSettings fontSettings;
	public boolean ignoreErrors = false;
	public float dpi = 96f;
    public boolean useCache;
	public boolean embedFonts;
	public boolean embedImages = false;
	public float maxImageSize = 3000000f;
	public byte jpegQuality = 85;
	public int pointsPerInch = 72;
	public boolean embedFontsFlag = true;
	
	public boolean autoFit = false;
	
	public RenderImageSettings imageSettings = null;
	
	public IWarningCallback warningCallback;

	public boolean exportToDocument;
	public boolean exportToPdf;
	public boolean drawSlidesFrame;
	public boolean vectorOutput;
	public boolean deletePicturesCroppedAreas;
	public float sufficientResolution;
	/** The HTML export's shape writer (a ShapeSink); kept as Object so these options need no renderer type. */
	public Object shapeWriter;
	@Override
	public Object cloneT()
	{
		return copy();
	}
	
	
    /**
     * Copies field by field through Object.clone, so primitive settings are independent afterwards
     * while fontSettings, imageSettings, warningCallback and shapeWriter still refer to the same
     * objects.
     */
    public final RenderOptions copy()
    {
        return (RenderOptions)cloneObject();
    }

    protected Object cloneObject()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // The class implements Cloneable, so this path is not expected; it rethrows unchecked
            // so copy needs no throws clause.
            throw new IllegalStateException(e);
        }
    }
    
}
