/*
 * Maps source part names to destination names for export, with a visibility table that can drop or
 * keep a part as is and a rename table that also covers relationship parts.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;

class ShapeNameMap
{
    Dictionary<String, String> nameMap;

    Dictionary<String, Boolean> visibility;
    private final ExportContext context;
    final ExportContext getContext()
    {
        return this.context;
    }

    boolean isExporting = false;

    public final String mapName(String srcPartName)
    {
        String destPartName;

        // Visibility wins: a false entry maps the part to null, a true one keeps its name, and the
        // rename table is then not consulted; names in neither table map to themselves.
        if (visibility.containsKey(srcPartName))
        {
            if (!((boolean)visibility.get_Item(srcPartName)))
            {
                destPartName = null;
            }
            else
            {
                destPartName = srcPartName;
            }
        }
        else
        {

            if (nameMap.containsKey(srcPartName))
            {
                destPartName = nameMap.get_Item(srcPartName);
            }
            else
            {
                destPartName = srcPartName;
            }
        }
        return destPartName;
    }

    public final void addMapping(String srcPartName, String destPartName)
    {
        nameMap.set_Item(srcPartName, destPartName);
        // Each mapping also maps the source's relationship part name to the destination's, and a
        // repeated source name overwrites its earlier entries.
        String srsRelPartName = XlsxPackageReader.getRelsPartName(srcPartName);
        String dstRelPartName = XlsxPackageReader.getRelsPartName(destPartName);
        nameMap.set_Item(srsRelPartName, dstRelPartName);
    }

    int index = 0;

    int version = 1038;

    PptxOptions exportOptions;

    public ShapeNameMap(ExportContext context, PptxOptions options)
    {
        this.context = context;
        nameMap = new Dictionary<String, String>();
        visibility = new Dictionary<String, Boolean>();

        this.exportOptions = (options != null) ? options.deepCopy() : new PptxOptions();
    }
}
