/*
 * Plain holder pairing a font name and an integer index with an untyped value; the setters store
 * what they get with no checks.
 */
package com.aspose.slides.internal.font6;

class FontRecord
{
  private String name;

  public final String getName()
  {
    return name;
  }

  public final void setName(String value)
  {
    name = value;
  }
  private int index;

  public final int getIndex()
  {
    return index;
  }

  public final void setIndex(int value)
  {
    index = value;
  }
  private Object value;

  public final Object getValue()
  {
    return value;
  }

  public final void setValue(Object value)
  {
    this.value = value;
  }
}
