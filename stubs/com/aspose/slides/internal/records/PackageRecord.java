package com.aspose.slides.internal.records;

/**
 * Stand-in for the library's container of type 2000 (not in the tree): written from its caller PresentationContainer.getPackageInfo. Its children are
 * read and written by the container base.
 */
public class PackageRecord extends EscherContainer
{
    public PackageRecord()
    {
        super(2000);
    }

    /** The document's programmable tags container (record type 5000) among the list's children, or null. */
    public final ExtensionRecord getDocumentInfo()
    {
        return (ExtensionRecord) findChild(5000);
    }

    /** Written from PresentationSaver: the normal view info container (record type 1044), made with its default atom when missing. */
    public final ColorSchemeContainer getColorScheme()
    {
        ColorSchemeContainer scheme = (ColorSchemeContainer) findChild(1044);
        if (scheme == null)
        {
            scheme = new ColorSchemeContainer();
            scheme.addDefaultChild();
            getChildren().addItem(scheme);
        }
        return scheme;
    }

    /** Written from PresentationSaver: the slide view info container (record type 1018, instance 0), made with its default children when missing. */
    public final DefaultChildSet getColorList()
    {
        DefaultChildSet view = (DefaultChildSet) findChildByType(1018, (short) 0);
        if (view == null)
        {
            view = new DefaultChildSet();
            view.addDefaultChildren();
            getChildren().addItem(view);
        }
        return view;
    }

    /** Written from PresentationSaver: the notes view info container (record type 1018, instance 1), made as getColorList makes the slide view's when missing. */
    public final DefaultChildSet getNotesList()
    {
        DefaultChildSet view = (DefaultChildSet) findChildByType(1018, (short) 1);
        if (view == null)
        {
            view = new DefaultChildSet();
            view.getHeader().setInstance((short) 1);
            view.addDefaultChildren();
            getChildren().addItem(view);
        }
        return view;
    }

    /** Written from PresentationSaver: the VBA info container (record type 1023), made with its atom when missing. */
    public final ValueRecordList getFontRecord()
    {
        ValueRecordList vba = (ValueRecordList) findChild(1023);
        if (vba == null)
        {
            vba = new ValueRecordList();
            vba.addNewRecord();
            getChildren().addItem(vba);
        }
        return vba;
    }
}
