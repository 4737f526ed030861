package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.IndexOutOfRangeException;
import com.aspose.slides.exceptions.NullReferenceException;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.IFormatProvider;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringHelper;

import java.util.Arrays;

public final class CharBuilder {

    private int length;
    private char[] chars;

    private int maxCapacity;

    private String cachedString;

    public CharBuilder() {
        this(null);
    }

    private void ensureCapacity(int capacity) {
        char[] chars = this.chars;
        int oldLength = chars.length;
        if(capacity > oldLength) {
            int newCapacity = chars.length;
            if(capacity > newCapacity) {
                if(newCapacity < 16) {
                    newCapacity = 16;
                }

                newCapacity <<= 1;
                if(capacity > newCapacity) {
                    newCapacity = capacity;
                }

                if(newCapacity >= 2147483647 || newCapacity < 0) {
                    newCapacity = 2147483647; // Integer.MAX_VALUE
                }

                if(newCapacity > this.maxCapacity && capacity <= this.maxCapacity) {
                    newCapacity = this.maxCapacity;
                }

                if(newCapacity > this.maxCapacity) {
                    throw new ArgumentOutOfRangeException("size", "capacity was less than the current size.");
                }
            }

            this.chars = new char[newCapacity];
            if(this.length > 0) {
                this.writeChars(0, chars, 0, this.length);
            }
        }

        this.cachedString = null;
    }

    public int capacity() {
        char[] chars = this.chars;
        if(chars.length == 0) {
            return Math.min(this.maxCapacity, 16);
        } else {
            return chars.length;
        }
    }

    public CharBuilder clear() {
        return this.appendString(SpecialFolder.separator);
    }

    public char charAt(int index) {
        if(index < this.length && index >= 0) {
            return this.chars[index];
        } else {
            throw new IndexOutOfRangeException();
        }
    }

    public CharBuilder(int capacity) {
        this(StringHelper.EMPTY, 0, 0, capacity);
    }

    private void shiftChars(int index, char[] src, int srcIndex, int len) {
        System.arraycopy(src, srcIndex, chars, index, len);
    }

    public CharBuilder appendByte(byte value) {
        return this.appendString(Byte.toString(value));
    }

    public CharBuilder appendInt(int value) {
        return this.appendString(Integer.toString(value));
    }

    public int getLength() {
        return this.length;
    }

    public CharBuilder(String value) {
        if(value == null) {
            value = StringHelper.EMPTY;
        }

        this.length = value.length();
        this.chars = value.toCharArray();
        this.cachedString = value;
        this.maxCapacity = Integer.MAX_VALUE;
    }

    private void putChar(int idx, char value) {
        char[] chars;
        if(idx > (chars = this.chars).length) {
            throw new ArgumentOutOfRangeException("idx");
        } else {
            chars[idx] = value;
        }
    }

    public CharBuilder append(char value) {
        int newSize = this.length + 1;
        if(this.cachedString != null || this.chars.length < newSize) {
            this.ensureCapacity(newSize);
        }

        this.putChar(this.length, value);
        this.length = newSize;
        return this;
    }

    public CharBuilder insertChar(int index, char value) {
        if(index <= this.length && index >= 0) {
            int newSize = this.length + 1;
            this.ensureCapacity(newSize);
            this.shiftChars(index + 1, this.chars, index, this.length - index);
            this.putChar(index, value);
            ++this.length;
            return this;
        } else {
            throw new ArgumentOutOfRangeException("index");
        }
    }

    public CharBuilder(String value, int capacity) {
        this(value == null?"":value, 0, value == null?0:value.length(), capacity);
    }

    private void writeChars(int index, char[] source, int from, int len) {
        System.arraycopy(source, from, chars, index, len);
    }

    public CharBuilder replaceAll(char currentChar, char newChar) {
        return this.replaceRange(currentChar, newChar, 0, this.length);
    }

    public CharBuilder remove(int index, int length) {
        if(index < 0 || length < 0 || index > this.length - length) {
            throw new ArgumentOutOfRangeException();
        } else {
            if(this.cachedString != null) {
                this.ensureCapacity(this.length);
            }

            if(this.length - (index + length) > 0) {
                this.writeChars(index, this.chars, index + length, this.length - (index + length));
            }

            this.length -= length;
            return this;
        }
    }

    public CharBuilder(String value, int index, int length, int capacity) {
        this(value, index, length, capacity, 2147483647);
    }

    public CharBuilder replaceRange(char currentChar, char newChar, int startIndex, int len) {
        if(startIndex > this.length - len || startIndex < 0 || len < 0) {
            throw new ArgumentOutOfRangeException();
        } else {
            if(this.cachedString != null) {
                this.ensureCapacity(this.chars.length);
            }

            for(int i = startIndex; i < startIndex + len; ++i) {
                if(this.chars[i] == currentChar) {
                    this.putChar(i, newChar);
                }
            }

            return this;
        }
    }

    public CharBuilder appendLine(String s) {
        return this.appendString(s).appendString(SpecialFolder.separator);
    }

    private CharBuilder(String value, int index, int length, int capacity, int maxCapacity) {
        if(value == null) {
            value = "";
        }

        if(index < 0) {
            throw new ArgumentOutOfRangeException("startIndex", Integer.valueOf(index), "StartIndex cannot be less than zero.");
        }

        if(length < 0) {
            throw new ArgumentOutOfRangeException("length", Integer.valueOf(length), "Length cannot be less than zero.");
        }

        if(capacity < 0) {
            throw new ArgumentOutOfRangeException("capacity", Integer.valueOf(capacity), "capacity must be greater than zero.");
        }

        if(maxCapacity < 1) {
            throw new ArgumentOutOfRangeException("maxCapacity", "maxCapacity is less than one.");
        }

        if(capacity > maxCapacity) {
            throw new ArgumentOutOfRangeException("capacity", "Capacity exceeds maximum capacity.");
        }

        if(index > value.length() - length) {
            throw new ArgumentOutOfRangeException("startIndex", Integer.valueOf(index), "StartIndex and length must refer to a location within the string.");
        }

        if(capacity == 0) {
            if(maxCapacity > 16) {
                capacity = 16;
            } else {
                this.chars = new char[0];
                this.cachedString = StringHelper.EMPTY;
            }
        }

        this.maxCapacity = maxCapacity;
        if(this.chars == null) {
            capacity = length > capacity?length:capacity;
            this.chars = new char[capacity];
        }

        if(length > 0) {
            this.putString(0, value, index, length);
        }

        this.length = length;
    }

    public CharBuilder appendRepeat(char value, int repeatCount) {
        if(repeatCount < 0) {
            throw new ArgumentOutOfRangeException();
        } else {
            this.ensureCapacity(this.length + repeatCount);

            for(int i = 0; i < repeatCount; ++i) {
                this.putChar(this.length++, value);
            }

            return this;
        }
    }

    public void copyTo(int sourceIndex, char[] destination, int destinationIndex, int count) {
        if(destination == null) {
            throw new ArgumentNullException("destination");
        } else if(this.getLength() - count >= sourceIndex && destination.length - count >= destinationIndex && sourceIndex >= 0 && destinationIndex >= 0 && count >= 0) {
            for(int i = 0; i < count; ++i) {
                destination[destinationIndex + i] = this.chars[sourceIndex + i];
            }

        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public CharBuilder appendDouble(double value) {
        return this.appendString(Double.toString(value));
    }

    public CharBuilder appendFloat(float value) {
        return this.appendString(FloatHelper.toString(value));
    }

    public CharBuilder insertString(int index, String value) {
        if(index > this.length || index < 0) {
            throw new ArgumentOutOfRangeException();
        } else {
            if(value != null && value.length() != 0) {
                this.ensureCapacity(this.length + value.length());
                this.shiftChars(value.length() + index, this.chars, index, this.length - index);
                this.putString(index, value, 0, value.length());
                this.length += value.length();
            }

            return this;
        }
    }

    public CharBuilder insertRepeat(int index, String value, int repeatCount) {
        if(repeatCount < 0) {
            throw new ArgumentOutOfRangeException();
        } else {
            if(value != null && !StringHelper.areEqual(value, StringHelper.EMPTY)) {
                for(int i = 0; i < repeatCount; ++i) {
                    this.insertString(index, value);
                }
            }

            return this;
        }
    }

    public CharBuilder insertChars(int index, char[] value, int startIndex, int charCount) {
        if(value == null) {
            if(startIndex != 0 || charCount != 0) {
                throw new ArgumentNullException("value");
            } else {
                return this;
            }
        } else if(charCount >= 0 && startIndex >= 0 && startIndex <= value.length - charCount) {
            return this.insertString(index, StringHelper.fromCharRange(value, startIndex, charCount));
        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public CharBuilder appendLong(long value) {
        return this.appendString(Long.toString(value));
    }

    public static CharBuilder format(CharBuilder sw, String format, Object... arg) {
        if(sw == null) {
            throw new NullReferenceException();
        } else if(format != null && arg != null) {
            return sw.appendFormatted(format, arg);
        } else {
            throw new ArgumentNullException(format == null?"format":"args");
        }
    }

    public CharBuilder appendFormat(IFormatProvider provider, String format, Object... args) {
        this.appendString(StringHelper.format(provider, format, args));
        return this;
    }

    public CharBuilder appendObject(Object value) {
        return value == null?this:this.appendString(value.toString());
    }

    public CharBuilder appendString(String value) {
        if(value == null) {
            return this;
        } else {
            if(this.length == 0 && value.length() < this.maxCapacity && value.length() > this.chars.length) {
                this.length = value.length();
                this.chars = value.toCharArray();
                this.cachedString = value;
            } else {
                int newLen = this.length + value.length();
                if(this.cachedString != null || this.chars.length < newLen) {
                    this.ensureCapacity(newLen);
                }

                this.putString(this.length, value, 0, value.length());
                this.length = newLen;
            }

            return this;
        }
    }

    public CharBuilder appendSubstring(String value, int startIndex, int charCount) {
        if(value == null) {
            if(startIndex != 0 && charCount != 0) {
                throw new ArgumentNullException("value");
            } else {
                return this;
            }
        } else if(charCount >= 0 && startIndex >= 0 && startIndex <= value.length() - charCount) {
            int newLen = this.length + charCount;
            if(this.cachedString != null || this.chars.length < newLen) {
                this.ensureCapacity(newLen);
            }

            this.putString(this.length, value, startIndex, charCount);
            this.length = newLen;
            return this;
        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public CharBuilder replace(String oldValue, String newValue) {
        return this.replaceInRange(oldValue, newValue, 0, this.length);
    }

    public CharBuilder replaceInRange(String oldValue, String newValue, int startIndex, int count) {
        if(oldValue == null) {
            throw new ArgumentNullException("The old value cannot be null.");
        } else if(startIndex >= 0 && count >= 0 && startIndex <= this.length - count) {
            if(oldValue.length() == 0) {
                throw new ArgumentException("The old value cannot be zero length.");
            } else {
                char[] buff = new char[count];
                System.arraycopy(this.chars, startIndex, buff, 0, count);
                String buffer = new String(buff);
                String newBuffer = StringHelper.replace(buffer, oldValue, newValue);
                if(StringHelper.areEqual(newBuffer, buffer)) {
                    return this;
                } else {
                    this.ensureCapacity(newBuffer.length() + (this.length - count));
                    if(newBuffer.length() < count) {
                        this.writeChars(newBuffer.length() + startIndex, this.chars, startIndex + count, this.length - startIndex - count);
                    } else if(newBuffer.length() > count) {
                        this.shiftChars(newBuffer.length() + startIndex, this.chars, startIndex + count, this.length - startIndex - count);
                    }

                    this.putString(startIndex, newBuffer, 0, newBuffer.length());
                    this.length = newBuffer.length() + (this.length - count);
                    return this;
                }
            }
        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public CharBuilder appendFormatted(String format, Object... arg) {
        return this.appendFormat(null, format, arg);
    }

    public CharBuilder appendBoolean(boolean value) {
        return this.appendString(Boolean.toString(value));
    }

    public CharBuilder appendChars(char[] value) {
        if(value == null) {
            return this;
        } else {
            int newLen = this.length + value.length;
            if(this.cachedString != null || this.chars.length < newLen) {
                this.ensureCapacity(newLen);
            }

            this.writeChars(this.length, value, 0, value.length);
            this.length = newLen;
            return this;
        }
    }

    public CharBuilder appendCharRange(char[] value, int startIndex, int charCount) {
        if(value == null) {
            if(startIndex != 0 || charCount != 0) {
                throw new ArgumentNullException("value");
            } else {
                return this;
            }
        } else if(charCount >= 0 && startIndex >= 0 && startIndex <= value.length - charCount) {
            int newLen = this.length + charCount;
            this.ensureCapacity(newLen);
            this.writeChars(this.length, value, startIndex, charCount);
            this.length = newLen;
            return this;
        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public String substring(int startIndex, int charCount) {
        if(startIndex >= 0 && charCount >= 0 && startIndex <= this.length - charCount) {
            String text = this.toString();
            return startIndex == 0 && charCount == this.length?text:StringHelper.substring(text, startIndex, charCount);
        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public void setLength(int value) {
        if(value >= 0 && value <= this.maxCapacity) {
            if(value == this.length) {
                return;
            }

            if(value < this.length) {
                this.ensureCapacity(value);
                this.length = value;
            } else {
                this.appendRepeat('\u0000', value - this.length);
            }

        } else {
            throw new ArgumentOutOfRangeException();
        }
    }

    public void setCharAt(int index, char value) {
        if(index < this.length && index >= 0) {
            if(this.cachedString != null) {
                this.ensureCapacity(this.length);
            }

            this.putChar(index, value);
        } else {
            throw new IndexOutOfRangeException();
        }
    }

    private void putString(int idx, String s, int index, int len) {
        this.writeChars(idx, s.toCharArray(), index, len);
    }

    public boolean contentEquals(CharBuilder that) {
        return that == null?false:this.length == that.getLength() && StringHelper.areEqual(this.toString(), that.toString());
    }

    @Override
    public boolean equals(Object o) {
        return this == o?true:(o != null && CharBuilder.class == o.getClass()?this.contentEquals((CharBuilder)o):false);
    }

    @Override
    public int hashCode() {
        int hashCode = this.length * 31;
        return hashCode + this.toString().hashCode();
    }

    @Override
    public String toString() {
        if(this.length == 0) {
            return StringHelper.EMPTY;
        } else {
            if(this.cachedString == null) {
                this.cachedString = this.chars.length == this.length?new String(this.chars):new String(this.chars, 0, this.length);
            }

            return this.cachedString;
        }
    }
}
