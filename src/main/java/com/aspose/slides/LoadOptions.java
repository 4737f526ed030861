/*
 * Carries the settings a presentation load reads: format, password, default fonts, font sources,
 * blob and spreadsheet options, an interruption token, callbacks and an internal load context. The
 * two constructors set different defaults, and most setters store the given reference as is. The
 * warn helpers report problems only through the warning callback, and do nothing when none is set.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imageutil.ConversionWarning;
import com.aspose.slides.internal.helpers.UnknownWarning;

public class LoadOptions implements ILoadOptions
{
    /**
     * Each instance gets its own blob options and font sources.
     */
    private IBlobManagementOptions blobManagementOptions = new BlobManagementOptions();
    private IFontSources documentLevelFontSources = new FontSources();
    /**
     * The default token is the shared sourceless one, which never reports an interruption.
     */
    private IInterruptionToken interruptionToken = InterruptionToken.getNone();
    private int loadFormat;
    private boolean onlyLoadDocumentProperties;
    private String password;
    private ISpreadsheetOptions spreadsheetOptions;
    private IResourceLoadingCallback resourceLoadingCallback;
    private IWarningCallback warningCallback;

    private String asianFont;
    private String regularFont;
    private String symbolFont;

    final boolean hasPassword()
    {
        // Since setPassword rejects the empty string, a stored password is either null or
        // non-empty.
        return this.password != null;
    }

    private LoadOption loadContext;

    final LoadOption getLoadContext()
    {
        return this.loadContext;
    }

    final void setLoadContext(LoadOption loadContext)
    {
        this.loadContext = loadContext;
    }

    /**
     * This constructor leaves spreadsheetOptions null, so getSpreadsheetOptions returns null until
     * a value is set.
     */
    public LoadOptions(int loadFormat)
    {
        this.loadFormat = loadFormat;
    }

    public LoadOptions()
    {
        // The no-arg constructor uses format 0 and also creates SpreadsheetOptions.
        this.loadFormat = 0;
        this.spreadsheetOptions = new SpreadsheetOptions();
    }

    final void warnInvalidValue(String type, int value)
    {
        // The type name and the rejected value go into a ConversionWarning; without a callback the
        // value is dropped silently.
        if (this.getWarningCallback() != null)
        {
            new ConversionWarning(type, value).sendWarning(this.getWarningCallback());
        }
    }

    final void warnUnknown()
    {
        // Same rule as warnInvalidValue, with a warning that carries no details.
        if (this.getWarningCallback() != null)
        {
            new UnknownWarning().sendWarning(this.getWarningCallback());
        }
    }

    public final IBlobManagementOptions getBlobManagementOptions()
    {
        return this.blobManagementOptions;
    }

    public final void setBlobManagementOptions(IBlobManagementOptions value)
    {
        // The given object is stored by reference, so later changes to it affect this instance;
        // null is accepted.
        this.blobManagementOptions = value;
    }

    public final String getDefaultAsianFont()
    {
        return this.asianFont;
    }

    public final void setDefaultAsianFont(String value)
    {
        this.asianFont = value;
    }

    public final String getDefaultRegularFont()
    {
        return this.regularFont;
    }

    public final void setDefaultRegularFont(String value)
    {
        this.regularFont = value;
    }

    public final String getDefaultSymbolFont()
    {
        return this.symbolFont;
    }

    public final void setDefaultSymbolFont(String value)
    {
        this.symbolFont = value;
    }

    public final IFontSources getDocumentLevelFontSources()
    {
        return this.documentLevelFontSources;
    }

    public final void setDocumentLevelFontSources(IFontSources value)
    {
        this.documentLevelFontSources = value;
    }

    public final IInterruptionToken getInterruptionToken()
    {
        return this.interruptionToken;
    }

    public final void setInterruptionToken(IInterruptionToken value)
    {
        // No null check here, unlike setSpreadsheetOptions.
        this.interruptionToken = value;
    }

    public final int getLoadFormat()
    {
        return this.loadFormat;
    }

    public final void setLoadFormat(int value)
    {
        this.loadFormat = value;
    }

    public final boolean getOnlyLoadDocumentProperties()
    {
        return this.onlyLoadDocumentProperties;
    }

    public final void setOnlyLoadDocumentProperties(boolean value)
    {
        this.onlyLoadDocumentProperties = value;
    }

    public final String getPassword()
    {
        return this.password;
    }

    public final void setPassword(String value)
    {
        // Only the empty string is rejected; null is accepted and clears the password, so
        // hasPassword then returns false.
        if ("".equals(value))
        {
            throw new ArgumentException("Password can't be an empty string", "value");
        }

        this.password = value;
    }

    public final IResourceLoadingCallback getResourceLoadingCallback()
    {
        return this.resourceLoadingCallback;
    }

    public final void setResourceLoadingCallback(IResourceLoadingCallback value)
    {
        this.resourceLoadingCallback = value;
    }

    public final ISpreadsheetOptions getSpreadsheetOptions()
    {
        return this.spreadsheetOptions;
    }

    public final void setSpreadsheetOptions(ISpreadsheetOptions value)
    {
        // Null is rejected with ArgumentNullException, so a successful call always leaves a
        // non-null value.
        if (value == null)
        {
            throw new ArgumentNullException("value");
        }

        this.spreadsheetOptions = value;
    }

    public final IWarningCallback getWarningCallback()
    {
        return this.warningCallback;
    }

    public final void setWarningCallback(IWarningCallback value)
    {
        this.warningCallback = value;
    }
}
