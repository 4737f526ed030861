/*
 * Pairs a portion's original text with a validated form of it, plus an optional break context that
 * decides which form getValidString returns. When no separate validated text is given, both fields
 * refer to the same string.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;

class ValidatedString
{
    private final String originalString;
    private final String validatedString;
    private final BreakContext validation;

    /**
     * Only this constructor rejects null strings; the break context may be null here.
     */
    public ValidatedString(final String originalString, final String validatedString, final BreakContext validation)
    {
        if (originalString == null)
        {
            throw new ArgumentNullException("originalString");
        }
        if (validatedString == null)
        {
            throw new ArgumentNullException("validatedString");
        }
        this.originalString = originalString;
        this.validatedString = validatedString;
        this.validation = validation;
    }

    public ValidatedString(final String originalString, final BreakContext validation)
    {
        this.originalString = originalString;
        this.validatedString = originalString;
        this.validation = validation;
    }

    public ValidatedString(final String originalString)
    {
        this.originalString = originalString;
        this.validatedString = originalString;
        this.validation = null;
    }

    public final String getOriginalString()
    {
        return this.originalString;
    }

    /**
     * With no context, the validated form is returned. An active context that reports special
     * selects the original form, and an inactive context always gives the validated form.
     */
    public final String getValidString()
    {
        boolean special = false;
        if (this.validation == null)
        {
            return this.validatedString;
        }
        if (this.validation.isActive())
        {
            special = this.validation.isSpecial();
        }
        return special ? this.originalString : this.validatedString;
    }

    public final String getValidatedString()
    {
        return this.validatedString;
    }

    /**
     * Trims both strings but keeps the same context object, so the copy switches between forms the
     * same way as the source.
     */
    public final ValidatedString normalizedCopy()
    {
        return new ValidatedString(StringHelper.trimmed(this.originalString), StringHelper.trimmed(this.validatedString), this.validation);
    }
}
