/*
 * Represents a text field attached to a portion: it carries a field type plus a paragraph format
 * and a GUID, both kept in a ParagraphFormatHolder. One constructor starts a field of a given
 * type; the other copies the type and paragraph format from an existing field. Either way the
 * field gets a fresh GUID. Its parent, presentation and slide all come from the portion, and
 * presentation and slide are null when there is no portion.
 */
package com.aspose.slides;

import com.aspose.slides.ms.System.Guid;

public final class Field implements IField, ParentObject
{
    /**
     * The paragraph format is created before copyFrom runs, because copyFrom copies into the
     * format returned by getParagraphFormat.
     */
    Field(Portion portion, Field field)
    {
        m_portion = portion;
        setParagraphFormat(new ParagraphFormat(this));
        copyFrom(field);
    }

    Field(Portion portion, FieldType fieldType)
    {
        m_portion = portion;
        m_fieldType = fieldType;
        setGuid(Guid.newGuid().copy());
        setParagraphFormat(new ParagraphFormat(this));
    }

    private void copyFrom(Field field)
    {
        m_fieldType = field.m_fieldType;
        getParagraphFormat().copyFrom(field.getParagraphFormat());
        setGuid(Guid.newGuid().copy());
    }

    private void setParagraphFormat(ParagraphFormat paragraphFormat)
    {
        getHolder().setParagraphFormat(paragraphFormat);
    }

    void setGuid(Guid guid)
    {
        getHolder().setGuid(guid.copy());
    }

    private ParagraphFormat getParagraphFormat()
    {
        return (ParagraphFormat)getHolder().getFormat();
    }

    @Override
    public ParentObject getParent_Immediate()
    {
        return m_portion;
    }

    @Override
    public IPresentation getPresentation()
    {
        IPresentationComponent presentationComponent = m_portion;
        return (null != presentationComponent) ? presentationComponent.getPresentation() : null;
    }

    @Override
    public IBaseSlide getSlide()
    {
        ISlideComponent slideComponent = m_portion;
        return (null != slideComponent) ? slideComponent.getSlide() : null;
    }

    @Override
    public IFieldType getType()
    {
        return m_fieldType;
    }

    Portion getPortion()
    {
        return m_portion;
    }

    @Override
    public void setType(IFieldType value)
    {
        m_fieldType = value;
    }

    ParagraphFormatHolder getHolder()
    {
        return m_holder;
    }

    /**
     * Initialized before either constructor body runs, so the setters called there can already use
     * it.
     */
    private ParagraphFormatHolder m_holder = new ParagraphFormatHolder();

    private Portion m_portion;
    private IFieldType m_fieldType;
}
