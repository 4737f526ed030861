/*
 * Base for PDF shading dictionaries: create reads ShadingType and builds the matching subclass,
 * each of which reports that same number from getShadingType. An instance keeps the dictionary it
 * was given as its operand. It builds a ColorFunction from the Function entry on first request.
 */
package com.aspose.slides.internal.shading;

import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.internal.pdfname.MapValue;
import com.aspose.slides.internal.pdfname.Operand;
import com.aspose.slides.internal.pdfname.PdfName;
import com.aspose.slides.internal.pdfname.OperandSource;
import com.aspose.slides.internal.function.ColorFunction;
import com.aspose.slides.ms.System.StringHelper;

public abstract class Shading implements OperandSource {
    public static Shading create(MapValue dict)
    {
        Shading shading = null;
        // A missing ShadingType reads as 0, which falls to the default and throws, as does any
        // value outside 1 to 7; for example, ShadingType 3 yields a RadialShading.
        int type = dict.getIntOr(PdfName.getShadingType(), 0);
        switch (type)
        {
            case 1:
                shading = new FunctionShading(dict);
                break;
            case 2:
                shading = new AxialShading(dict);
                break;
            case 3:
                shading = new RadialShading(dict);
                break;
            case 4:
                shading = new FreeFormShading(dict);
                break;
            case 5:
                shading = new LatticeShading(dict);
                break;
            case 6:
                shading = new CoonsShading(dict);
                break;
            case 7:
                shading = new TensorShading(dict);
                break;
            default:
                throw new IOException(StringHelper.format("Unknown shading type {0}", type));
        }

        return shading;
    }

    /**
     * Set only through the constructor.
     */
    private MapValue dictionary;

    private ColorFunction function;

    public Shading(MapValue dict)
    {
        setDictionary(dict);
    }

    @Override
    public final Operand getOperand()
    {
        return getDictionary();
    }

    public abstract int getShadingType();

    public final MapValue getDictionary()
    {
        return this.dictionary;
    }

    public final ColorFunction getFunction()
    {
        // Built once and cached; with no Function entry it stays null and the lookup repeats on
        // each call.
        if (this.function == null)
        {
            Operand f = getDictionary().getValueOrNull(PdfName.getFunction());
            if (f != null)
            {
                this.function = ColorFunction.create(f);
            }
        }

        return this.function;
    }

    private void setDictionary(MapValue value)
    {
        this.dictionary =  value;
    }
}
