/*
 * Holds the symbols, separators, digit counts, group sizes and pattern numbers used to format and
 * parse numbers, currency amounts and percentages for one culture. The culture constructor fills
 * every setting either with fixed invariant values (culture id 127) or from the CultureTable entry
 * for the id. getInstance, getInvariantInfo and createWritableInfo are static ways to obtain an
 * instance. A readOnly flag, set at construction or by getInvariantInfo, makes the checked setters
 * throw InvalidOperationException, while deepClone yields a writable copy. The public getters
 * return copies of the group-size and native-digit arrays, and equals and hashCode cover every
 * setting except readOnly.
 */
package com.aspose.slides.internal.calendar;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.globalization.CultureEntry;
import com.aspose.slides.internal.globalization.CultureTable;
import com.aspose.slides.internal.globalization.NumberFormatData;
import com.aspose.slides.ms.System.ExtraAttribute;
import com.aspose.slides.ms.System.IFormatProvider;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.ClrType;

import java.util.Arrays;

public final class NumberFormatInfo implements ExtraAttribute, IFormatProvider, Cloneable {
    /**
     * Culture id the instance was built for. The value 127 selects the built-in invariant values;
     * any other id is looked up in CultureTable. It takes part in both equals and hashCode.
     */
    private int cultureID;

    /**
     * When true, every setter that checks it throws InvalidOperationException. equals and hashCode
     * ignore it, so read-only and writable instances with the same values compare equal.
     */
    private boolean readOnly;

    private int numberDecimalDigits;

    private String numberDecimalSeparator;

    private String numberGroupSeparator;

    /**
     * When loaded from a table entry, this is the entry's own array rather than a copy; the public
     * getter hands out a clone.
     */
    private int[] numberGroupSizes;

    private int currencyPositivePattern;

    private int currencyNegativePattern;

    private String currencySymbol;

    private String nanSymbol;

    private String negativeInfinitySymbol;

    private String negativeSign;

    private int currencyDecimalDigits;

    private String percentDecimalSeparator;

    private String percentGroupSeparator;

    private int[] currencyGroupSizes;

    private int numberNegativePattern;

    private int percentDecimalDigits;

    private String currencyDecimalSeparator;

    private String currencyGroupSeparator;

    private int[] percentGroupSizes;

    private int percentPositivePattern;

    private int percentNegativePattern;

    private String percentSymbol;

    private String perMilleSymbol;

    private String positiveInfinitySymbol;

    private String positiveSign;

    /**
     * Stays null until the constructor assigns it: ten strings for the invariant culture, or the
     * table entry's array.
     */
    private String[] nativeDigits = null;

    /**
     * Starts at 1, and no constructor path assigns it; only setDigitSubstitution changes it.
     */
    private int digitSubstitution = 1;

    /**
     * Builds a writable instance holding the invariant settings, going through the boolean
     * constructor and culture id 127.
     */
    public NumberFormatInfo() {
        this(false);
    }

    public int getCurrencyPositivePattern() {
        return currencyPositivePattern;
    }

    public int getCurrencyNegativePattern() {
        return currencyNegativePattern;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public int getCultureId() {
        return cultureID;
    }

    public String getNumberDecimalSeparator() {
        return numberDecimalSeparator;
    }

    public int getNumberDecimalDigits() {
        return numberDecimalDigits;
    }

    public String getNumberGroupSeparator() {
        return numberGroupSeparator;
    }

    /**
     * Null is checked before readOnly, so passing null to a read-only instance raises
     * ArgumentNullException rather than InvalidOperationException. The other string setters below
     * keep the same order of checks.
     */
    public void setPercentDecimalSeparator(String percentDecimalSeparator) {
        if (percentDecimalSeparator == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.percentDecimalSeparator = percentDecimalSeparator;
    }

    public void setPercentGroupSeparator(String percentGroupSeparator) {
        if (percentGroupSeparator == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.percentGroupSeparator = percentGroupSeparator;
    }

    /**
     * Fills every setting for the given culture id. For 127 it uses fixed invariant values;
     * otherwise it copies the CultureTable entry's NumberFormatData field by field. If the table
     * has no entry for the id, the settings keep their Java defaults (null strings and arrays,
     * zero numbers), and digitSubstitution stays at 1.
     */
    NumberFormatInfo(int culture, boolean read_only) {
        cultureID = culture;
        readOnly = read_only;
        // 127 is the invariant culture
        if (culture == 127) {

            numberDecimalDigits = 2;
            numberDecimalSeparator = ".";
            numberGroupSeparator = ",";
            numberGroupSizes = new int[] {3};
            currencyPositivePattern = 0;
            currencyNegativePattern = 0;
            currencySymbol = "\u00a4";
            nanSymbol = "NaN";
            negativeInfinitySymbol = "-Infinity";
            negativeSign = "-";
            currencyDecimalDigits = 2;
            percentDecimalSeparator = ".";
            percentGroupSeparator = ",";
            currencyGroupSizes = new int[] {3};
            numberNegativePattern = 1;
            percentDecimalDigits = 2;
            currencyDecimalSeparator = ".";
            currencyGroupSeparator = ",";
            percentGroupSizes = new int[] {3};
            percentPositivePattern = 0;
            percentNegativePattern = 0;
            percentSymbol = "%";
            perMilleSymbol = "\u2030";
            positiveInfinitySymbol = "Infinity";
            positiveSign = "+";
            nativeDigits = new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
        } else {
            CultureEntry entry = CultureTable.getCultureById(cultureID);
            if (entry != null) {
                // A neutral entry throws before any field is copied, so the constructor never
                // returns an object built from such an entry.
                if (entry.neutral) {
                    throw new InvalidOperationException(StringHelper.format(
                            "Culture '{0}' is a neutral culture. It cannot be used in "
                                    + "formatting and parsing and therefore cannot be set as the "
                                    + "thread's current ", entry.name));
                }
                NumberFormatData ni = entry.info;
                numberDecimalDigits = ni.numberDecimalDigits;
                numberDecimalSeparator = ni.numberDecimalSeparator;
                numberGroupSeparator = ni.numberGroupSeparator;
                // Table arrays are assigned by reference, so this instance and the entry share
                // them. The public getters return clones to keep callers from writing into them.
                numberGroupSizes = ni.numberGroupSizes;
                currencyPositivePattern = ni.currencyPositivePattern;
                currencyNegativePattern = ni.currencyNegativePattern;
                currencySymbol = ni.currencySymbol;
                nanSymbol = ni.nanSymbol;
                negativeInfinitySymbol = ni.negativeInfinitySymbol;
                negativeSign = ni.negativeSign;
                currencyDecimalDigits = ni.currencyDecimalDigits;
                percentDecimalSeparator = ni.percentDecimalSeparator;
                percentGroupSeparator = ni.percentGroupSeparator;
                currencyGroupSizes = ni.currencyGroupSizes;
                numberNegativePattern = ni.numberNegativePattern;
                percentDecimalDigits = ni.percentDecimalDigits;
                currencyDecimalSeparator = ni.currencyDecimalSeparator;
                currencyGroupSeparator = ni.currencyGroupSeparator;
                percentGroupSizes = ni.percentGroupSizes;
                percentPositivePattern = ni.percentPositivePattern;
                percentNegativePattern = ni.percentNegativePattern;
                percentSymbol = ni.percentSymbol;
                perMilleSymbol = ni.perMilleSymbol;
                positiveInfinitySymbol = ni.positiveInfinitySymbol;
                positiveSign = ni.positiveSign;
                nativeDigits = ni.nativeDigits;
            }
        }
    }

    /**
     * Resolves a provider to number settings. A CultureInfo yields its getNumberFormat result, and
     * a NumberFormatInfo is returned as the same object, not a copy. Null or any other provider
     * type falls back to getInvariantInfo.
     */
    public static NumberFormatInfo getInstance(IFormatProvider provider) {
        if (provider != null) {
            if (provider instanceof CultureInfo) {
                return ((CultureInfo) provider).getNumberFormat();
            } else if (provider instanceof NumberFormatInfo) {
                return (NumberFormatInfo) provider;
            }
        }
        return getInvariantInfo();
    }

    public void setPercentSymbol(String percentSymbol) {
        if (percentSymbol == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.percentSymbol = percentSymbol;
    }

    public void setPerMilleSymbol(String perMilleSymbol) {
        if (perMilleSymbol == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.perMilleSymbol = perMilleSymbol;
    }

    public void setPositiveInfinitySymbol(String positiveInfinitySymbol) {
        if (positiveInfinitySymbol == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.positiveInfinitySymbol = positiveInfinitySymbol;
    }

    public void setNegativeInfinitySymbol(String negativeInfinitySymbol) {
        if (negativeInfinitySymbol == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.negativeInfinitySymbol = negativeInfinitySymbol;
    }

    /**
     * Accepts 0 to 99 inclusive. For example, 100 or -1 throws ArgumentOutOfRangeException, and
     * the range is checked before readOnly.
     */
    public void setCurrencyDecimalDigits(int currencyDecimalDigits) {
        if (currencyDecimalDigits < 0 || currencyDecimalDigits > 99) {
            throw new ArgumentOutOfRangeException(
                    "The value specified for the property is less than 0 or greater than 99");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.currencyDecimalDigits = currencyDecimalDigits;
    }

    public void setNegativeSign(String negativeSign) {
        if (negativeSign == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.negativeSign = negativeSign;
    }

    public int[] getNumberGroupSizes() {
        // Returns a copy so callers cannot change the stored sizes; package code that needs no
        // copy uses getNumberGroupSizesInternal.
        return (int[]) getNumberGroupSizesInternal().clone();
    }

    /**
     * Gives package code the stored array itself, so any change made through it alters this
     * instance and, for table-loaded data, the shared array.
     */
    int[] getNumberGroupSizesInternal() {
        return numberGroupSizes;
    }

    NumberFormatInfo(boolean read_only) {
        // Delegates to the culture constructor with 127, so both the no-argument constructor and
        // createWritableInfo get the invariant values.
        this(127, read_only);
    }

    @Override
    public Object getFormat(ClrType T) {
        // Returns this only when the requested type maps exactly to NumberFormatInfo.class; every
        // other type yields null.
        return T.getJavaClass().equals(NumberFormatInfo.class) ? this : null;
    }

    public void setNaNSymbol(String nanSymbol) {
        if (nanSymbol == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.nanSymbol = nanSymbol;
    }

    public void setDigitSubstitution(int digitSubstitution) {
        this.digitSubstitution = digitSubstitution;
    }

    /**
     * Validates a group-size array and then stores a copy of it. Every element except the last
     * must be 1 to 9, and the last may be 0 to 9. For example, {3, 2} and {3, 0} pass, {0, 3}
     * fails on the first element and {3, 10} fails on the last. An empty array is accepted and
     * stored as a fresh empty array. Checks run in order: null first, then readOnly, then the
     * ranges.
     */
    void setCurrencyGroupSizesChecked(int[] value) {
        if (value == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        if (value.length == 0) {
            currencyGroupSizes = new int[0];
            return;
        }

        // ln stops the loop one element short of the end, so the last element gets its own, wider
        // range check below.
        for (int i = 0, ln = value.length - 1; i < ln; ++i) {
            int size = value[i];
            if (size < 1 || size > 9) {
                throw new ArgumentOutOfRangeException(
                        "One of the elements in the array specified is not between 1 and 9");
            }
        }
        int lastSize = value[value.length - 1];
        if (lastSize < 0 || lastSize > 9) {
            throw new ArgumentOutOfRangeException(
                    "Last element in the array specified is not between 0 and 9");
        }

        // Storing a clone keeps later changes to the caller's array from reaching this instance.
        this.currencyGroupSizes = (int[]) value.clone();
    }

    public void setNumberDecimalSeparator(String numberDecimalSeparator) {
        if (numberDecimalSeparator == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.numberDecimalSeparator = numberDecimalSeparator;
    }

    /**
     * Public entry point; all validation happens in setCurrencyGroupSizesChecked.
     */
    public void setCurrencyGroupSizes(int[] value) {
        setCurrencyGroupSizesChecked(value);
    }

    /**
     * Takes the invariant culture's number format from CultureInfo and sets readOnly on that
     * object before returning it, so its checked setters throw from then on.
     */
    public static NumberFormatInfo getInvariantInfo() {
        NumberFormatInfo nfi = CultureInfo.getInvariantCulture().getNumberFormat();
        nfi.readOnly = true;
        return nfi;
    }

    public static NumberFormatInfo createWritableInfo() {
        // Returns a fresh instance with invariant values and readOnly false, so its setters can be
        // used.
        return new NumberFormatInfo(false);
    }

    public String getPositiveSign() {
        return positiveSign;
    }

    public String getNegativeInfinitySymbol() {
        return negativeInfinitySymbol;
    }

    public String getNegativeSign() {
        return negativeSign;
    }

    public int getCurrencyDecimalDigits() {
        return currencyDecimalDigits;
    }

    public String getPercentDecimalSeparator() {
        return percentDecimalSeparator;
    }

    @Override
    public Object deepClone() {
        // copyState builds the copy. readOnly is then forced to false, so the clone is writable
        // even when this instance is read-only.
        NumberFormatInfo nf = (NumberFormatInfo) this.copyState();
        nf.readOnly = false;
        return nf;
    }

    protected Object copyState() {
        // The copy is first built through the culture constructor for this culture id, which loads
        // that culture's values; each field listed below then overwrites them with this instance's
        // value. The group-size arrays and the native digits are cloned so the copy shares no
        // arrays with this instance. Strings are immutable and are assigned directly.
        NumberFormatInfo f = new NumberFormatInfo(this.getCultureId(), false);
        f.numberDecimalDigits = this.numberDecimalDigits;
        f.numberDecimalSeparator = this.numberDecimalSeparator;
        f.numberGroupSeparator = this.numberGroupSeparator;
        f.numberGroupSizes = this.numberGroupSizes.clone();
        f.currencyPositivePattern = this.currencyPositivePattern;
        f.currencyNegativePattern = this.currencyNegativePattern;
        f.currencySymbol = this.currencySymbol;
        f.nanSymbol = this.nanSymbol;
        f.negativeInfinitySymbol = this.negativeInfinitySymbol;
        f.negativeSign = this.negativeSign;
        f.currencyDecimalDigits = this.currencyDecimalDigits;
        f.percentDecimalSeparator = this.percentDecimalSeparator;
        f.percentGroupSeparator = this.percentGroupSeparator;
        f.currencyGroupSizes = this.currencyGroupSizes.clone();
        f.numberNegativePattern = this.numberNegativePattern;
        f.percentDecimalDigits = this.percentDecimalDigits;
        f.currencyDecimalSeparator = this.currencyDecimalSeparator;
        f.currencyGroupSeparator = this.currencyGroupSeparator;
        f.percentGroupSizes = this.percentGroupSizes.clone();
        f.percentPositivePattern = this.percentPositivePattern;
        f.percentNegativePattern = this.percentNegativePattern;
        f.percentSymbol = this.percentSymbol;
        f.perMilleSymbol = this.perMilleSymbol;
        f.positiveInfinitySymbol = this.positiveInfinitySymbol;
        f.positiveSign = this.positiveSign;
        f.nativeDigits = (String[]) this.nativeDigits.clone();
        return f;
    }

    public String getCurrencyGroupSeparator() {
        return currencyGroupSeparator;
    }

    @Override
    public boolean equals(Object value) {
        boolean res = false;
        // Compares the 28 settings other than readOnly, so a read-only instance and a writable
        // copy with matching values are equal. Arrays are compared by content through the copying
        // getters (Arrays.equals, and Arrays.deepEquals for native digits), and strings with
        // StringHelper.equals.
        if (value != null && value instanceof NumberFormatInfo) {
            final NumberFormatInfo other = (NumberFormatInfo) value;
            if (other.getCultureId() == this.getCultureId()
                    && other.getNumberDecimalDigits() == this.getNumberDecimalDigits()
                    && StringHelper.equals(other.getNumberDecimalSeparator(),
                            this.getNumberDecimalSeparator()) &&

                    StringHelper.equals(other.getNumberGroupSeparator(),
                            this.getNumberGroupSeparator())
                    && Arrays.equals(other.getNumberGroupSizes(), this.getNumberGroupSizes())
                    && other.getCurrencyPositivePattern() == this.getCurrencyPositivePattern()
                    && other.getCurrencyNegativePattern() == this.getCurrencyNegativePattern()
                    && StringHelper.equals(other.getCurrencySymbol(), this.getCurrencySymbol())
                    && StringHelper.equals(other.getNaNSymbol(), this.getNaNSymbol())
                    && StringHelper.equals(other.getNegativeInfinitySymbol(),
                            this.getNegativeInfinitySymbol())
                    && StringHelper.equals(other.getNegativeSign(), this.getNegativeSign())
                    && other.getCurrencyDecimalDigits() == this.getCurrencyDecimalDigits()
                    && StringHelper.equals(other.getPercentDecimalSeparator(),
                            this.getPercentDecimalSeparator())
                    && StringHelper.equals(other.getPercentGroupSeparator(),
                            this.getPercentGroupSeparator())
                    && Arrays.equals(other.getCurrencyGroupSizes(), this.getCurrencyGroupSizes())
                    && other.getNumberNegativePattern() == this.getNumberNegativePattern()
                    && other.getPercentDecimalDigits() == this.getPercentDecimalDigits()
                    && StringHelper.equals(other.getCurrencyDecimalSeparator(),
                            this.getCurrencyDecimalSeparator())
                    && StringHelper.equals(other.getCurrencyGroupSeparator(),
                            this.getCurrencyGroupSeparator())
                    && Arrays.equals(other.getPercentGroupSizes(), this.getPercentGroupSizes())
                    && other.getPercentNegativePattern() == this.getPercentNegativePattern()
                    && other.getPercentPositivePattern() == this.getPercentPositivePattern()
                    && StringHelper.equals(other.getPercentSymbol(), this.getPercentSymbol())
                    && StringHelper.equals(other.getPerMilleSymbol(), this.getPerMilleSymbol())
                    && StringHelper.equals(other.getPositiveInfinitySymbol(),
                            this.getPositiveInfinitySymbol())
                    && StringHelper.equals(other.getPositiveSign(), this.getPositiveSign())
                    && Arrays.deepEquals(other.getNativeDigits(), this.getNativeDigits())
                    && other.getDigitSubstitution() == this.getDigitSubstitution()

            ) {
                res = true;
            }
        }

        return res;
    }

    public String getPercentGroupSeparator() {
        return percentGroupSeparator;
    }

    /**
     * Same copy-on-read rule as getNumberGroupSizes: the stored currency sizes cannot be changed
     * through the result.
     */
    public int[] getCurrencyGroupSizes() {
        return (int[]) getCurrencyGroupSizesInternal().clone();
    }

    /**
     * Folds the same 28 settings that equals compares, one after another, multiplying by 31 at
     * each step; int overflow simply wraps. Null strings and arrays add 0, and arrays hash by
     * content, which matches the content comparison in equals.
     */
    @Override
    public int hashCode() {
        int hashCode = 0;
        hashCode = 31 * hashCode + this.numberDecimalDigits;
        hashCode = 31 * hashCode + (this.numberDecimalSeparator != null ? this.numberDecimalSeparator
                .hashCode() : 0);
        hashCode = 31 * hashCode + (this.numberGroupSeparator != null ? this.numberGroupSeparator
                .hashCode() : 0);
        hashCode = 31 * hashCode + (this.numberGroupSizes != null ? Arrays
                .hashCode(this.numberGroupSizes) : 0);
        hashCode = 31 * hashCode + this.currencyPositivePattern;
        hashCode = 31 * hashCode + this.currencyNegativePattern;
        hashCode = 31 * hashCode + (this.currencySymbol != null ? this.currencySymbol.hashCode()
                : 0);
        hashCode = 31 * hashCode + (this.nanSymbol != null ? this.nanSymbol.hashCode() : 0);
        hashCode = 31
                * hashCode
                + (this.negativeInfinitySymbol != null ? this.negativeInfinitySymbol.hashCode()
                        : 0);
        hashCode = 31 * hashCode + (this.negativeSign != null ? this.negativeSign.hashCode() : 0);
        hashCode = 31 * hashCode + this.currencyDecimalDigits;
        hashCode = 31
                * hashCode
                + (this.percentDecimalSeparator != null ? this.percentDecimalSeparator.hashCode()
                        : 0);
        hashCode = 31
                * hashCode
                + (this.percentGroupSeparator != null ? this.percentGroupSeparator.hashCode() : 0);
        hashCode = 31 * hashCode + (this.currencyGroupSizes != null ? Arrays.hashCode(this.currencyGroupSizes) : 0);
        hashCode = 31 * hashCode + this.numberNegativePattern;
        hashCode = 31 * hashCode + this.percentDecimalDigits;
        hashCode = 31
                * hashCode
                + (this.currencyDecimalSeparator != null ? this.currencyDecimalSeparator.hashCode()
                        : 0);
        hashCode = 31
                * hashCode
                + (this.currencyGroupSeparator != null ? this.currencyGroupSeparator.hashCode() : 0);
        hashCode = 31 * hashCode + (this.percentGroupSizes != null ? Arrays.hashCode(this.percentGroupSizes) : 0);
        hashCode = 31 * hashCode + this.percentPositivePattern;
        hashCode = 31 * hashCode + this.percentNegativePattern;
        hashCode = 31 * hashCode + (this.percentSymbol != null ? this.percentSymbol.hashCode() : 0);
        hashCode = 31 * hashCode + (this.perMilleSymbol != null ? this.perMilleSymbol.hashCode() : 0);
        hashCode = 31
                * hashCode
                + (this.positiveInfinitySymbol != null ? this.positiveInfinitySymbol.hashCode()
                        : 0);
        hashCode = 31 * hashCode + (this.positiveSign != null ? this.positiveSign.hashCode() : 0);
        hashCode = 31 * hashCode + (this.nativeDigits != null ? Arrays.hashCode(this.nativeDigits) : 0);
        hashCode = 31 * hashCode + this.digitSubstitution;
        return 31 * hashCode + this.cultureID;
    }

    /**
     * Copy on read, as with the other group-size getters.
     */
    public int[] getPercentGroupSizes() {
        return (int[]) getPercentGroupSizesInternal().clone();
    }

    public String getNaNSymbol() {
        return nanSymbol;
    }

    int[] getPercentGroupSizesInternal() {
        return percentGroupSizes;
    }

    public int getPercentPositivePattern() {
        return percentPositivePattern;
    }

    public int getPercentNegativePattern() {
        return percentNegativePattern;
    }

    int[] getCurrencyGroupSizesInternal() {
        return currencyGroupSizes;
    }

    public String getPercentSymbol() {
        return percentSymbol;
    }

    public int getNumberNegativePattern() {
        return numberNegativePattern;
    }

    public String getPerMilleSymbol() {
        return perMilleSymbol;
    }

    public String[] getNativeDigits() {
        // Returns a copy, so callers cannot replace digits in the stored array.
        return (String[]) nativeDigits.clone();
    }

    public int getPercentDecimalDigits() {
        return percentDecimalDigits;
    }

    public String getPositiveInfinitySymbol() {
        return positiveInfinitySymbol;
    }

    public int getDigitSubstitution() {
        return digitSubstitution;
    }

    public String getCurrencyDecimalSeparator() {
        return currencyDecimalSeparator;
    }


    /** The list separator that goes with this format: ";" where the decimal separator is ",". */
    public String getListSeparator() {
        return ",".equals(numberDecimalSeparator) ? ";" : ",";
    }

    /**
     * Returns only the number decimal separator; the currency and percent separators are separate
     * fields and are not consulted.
     */
    public String getDecimalSeparator() {
        return getNumberDecimalSeparator();
    }

    /**
     * Returns the number group separator, not a decimal separator.
     */
    public String getSeparator() {
        return getNumberGroupSeparator();
    }

    public void setNumberGroupSeparator(String numberGroupSeparator) {
        if (numberGroupSeparator == null) {
            throw new ArgumentNullException(
                    "The value specified for the property is a null reference");
        }
        if (readOnly) {
            throw new InvalidOperationException(
                    "The current instance is read-only and a set operation was attempted");
        }
        this.numberGroupSeparator = numberGroupSeparator;
    }
}
