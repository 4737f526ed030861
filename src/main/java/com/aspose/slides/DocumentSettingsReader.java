/*
 * Reads and writes the document-settings element of an ODF settings stream for a presentation.
 * Reading keeps each top-level document-settings element in the presentation settings. Writing
 * reuses the stored settings or a new empty one, adds a LoadReadonly config item when the license
 * checks pass, and writes the result. Both directions are bracketed by the base class's start and
 * finish calls.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.ConfigItem;
import com.aspose.slides.internal.odf.ConfigItemSet;
import com.aspose.slides.internal.odf.DocumentSettings;
import com.aspose.slides.internal.odf.SettingsElement;
import com.aspose.slides.internal.opc.ImageSource;
import com.aspose.slides.internal.imageutil.LicenseManager;
import com.aspose.slides.ms.System.StringHelper;

class DocumentSettingsReader extends ChartTextElement
{
    public DocumentSettingsReader(ImageSource reader, OdpSerializationContext ctx)
    {
        super(reader, ctx);
    }
    
    public DocumentSettingsReader(ImageSource xmlStream, ImageCache2 output)
    {
        super(xmlStream, output);
    }
    
    private ConfigItemSet createConfigurationSettings(SettingsElement settings)
    {
        ConfigItemSet configItemSet = settings.getAddConfigItemSetDelegate().addConfigItemSet();
        configItemSet.setName("ooo:configuration-settings");
        return configItemSet;
    }

    void readDocumentSettings(Presentation output)
    {
        startReading();
        while (getReader().read())
        {
            // Only elements at depth 1 are taken, and every matching element is added, so several
            // such elements are all kept.
            if (getReader().getDepth() == 1 && "document-settings".equals(getReader().getName()))
            {
                DocumentSettings settings = new DocumentSettings(getReader());
                output.getPresentationSettings().addSettings(settings);
            }
        }
        finishReading();
    }
    
    private void setLoadReadonly(ConfigItemSet configItemSet, boolean readOnly)
    {
        // Creates a config-item through the set's item factory and fills in its name, type and
        // text; the text is the lowercase word for readOnly.
        ConfigItem configItem = (ConfigItem)configItemSet.getItemFactory().create("config-item").getValueElement();
        configItem.setName("LoadReadonly");
        configItem.setType(1);
        configItem.setText(readOnly ? "true" : "false");
    }
    
    final void writeDocumentSettings(Presentation output) 
    {
        startWriting();

        DocumentSettings settings = output.getPresentationSettings().getSettings();
        if ((settings == null))
        {
            settings = new DocumentSettings();
        }
        boolean validLicense;
        int[] licenseFlags = new int [] {0};
        byte[][] licenseBuffer = new byte[][] {null};
        // extractSourceFormat returns the mode flags and hands a byte buffer back through the
        // one-element array.
        licenseFlags[0] = (int)((int)Presentation.extractSourceFormat((LoadOption)output.getHandle(), licenseBuffer));
        byte [] buff = licenseBuffer[0];
        LicenseManager.refresh();
        if (licenseFlags[0] == LoadModeFlags.ENABLED && buff != null)
        {
            if (buff.length > 0)
            {
                StringHelper.split(Presentation.decodeString(buff), new String[] { "\r\n", "\n", "\r", "\n\r" }, 0);
            }
        }
        // All three conditions must hold; otherwise the settings are written without the added
        // configuration set.
        validLicense = (LicenseManager.isLicensed() && (licenseFlags[0] != LoadModeFlags.NONE && ExportOptions.getLevel() != 1));
        if (validLicense)
        {
            setLoadReadonly(createConfigurationSettings(settings.getSettingsAdder().createConfigItemSet()), true);
        }

        settings.writeTo(null, getWriter(), "document-settings");
        finishWriting();
    }
}
