/*
 * Keeps a password as the text of a Utf16StringRecord and checks candidates against it by plain
 * string equality. The record is loaded from a RecordEntry, replaced by setPassword or dropped by
 * clear. accept passes it to a PasswordVisitor only while one is present.
 */
package com.aspose.slides;

import com.aspose.slides.internal.records.RecordEntry;
import com.aspose.slides.internal.records.Utf16StringRecord;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.StringHelper;

class PasswordHolder
{
    private Utf16StringRecord hash = null;

    public final void setFromElement(RecordEntry element)
    {
        // An element without a record leaves any existing value in place rather than clearing it.
        if (element.getRecord() == null)
            return ;

        hash = new Utf16StringRecord(element.getRecord().getText(),
            element.getRecord().getInstance());
    }

    public final void clear()
    {
        hash = null;
    }

    public final void accept(PasswordVisitor visitor)
    {
        if (hash == null)
            return ;

        visitor.visit(hash);
    }

    public final boolean verify(String password)
    {
        // A null or empty candidate never matches, even when the stored text is itself empty.
        if (StringHelper.isNullOrEmpty(password) || hash == null)
            return false;

        return StringHelper.areEqual(hash.getText(), password);
    }

    public final void setPassword(String password)
    {
        // New passwords get instance value 3, while loaded ones keep the instance of their source
        // record.
        hash = new Utf16StringRecord(password, (short)3);
    }

    public final boolean hasPassword()
    {
        return hash != null;
    }

    static abstract class PasswordVisitor extends Delegate
    {
        public abstract void visit(Utf16StringRecord rec);
    }
}
