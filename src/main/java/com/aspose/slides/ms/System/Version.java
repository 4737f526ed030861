/*
 * A version of two to four non-negative components, where build and revision hold -1 when not
 * given. Constructors validate each supplied component. compareVersion orders versions field by
 * field and backs compareTo and isLessThan, while equals and isEqual compare all four fields.
 * toString chooses how many fields to print from which ones are set, then delegates to format.
 */
package com.aspose.slides.ms.System;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class Version implements ExtraAttribute, Comparable {
    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    private int major;
    private int minor;
    /**
     * -1 means the component was not supplied; toString and format test for it, and it sorts below
     * any real value.
     */
    private int build = -1;
    private int revision = -1;

    /**
     * Leaves build and revision at -1, giving 0.0; deepClone starts from this and then overwrites
     * every field.
     */
    public Version() {
        major = 0;
        minor = 0;
    }

    /**
     * Each constructor rejects a negative component with ArgumentOutOfRangeException naming it,
     * checking the fields in order.
     */
    public Version(int major, int minor) {
        if (major < 0) {
            throw new ArgumentOutOfRangeException("major");
        }

        if (minor < 0) {
            throw new ArgumentOutOfRangeException("minor");
        }

        this.major = major;
        this.minor = minor;
    }

    public Version(int major, int minor, int build) {
        if (major < 0) {
            throw new ArgumentOutOfRangeException("major");
        }

        if (minor < 0) {
            throw new ArgumentOutOfRangeException("minor");
        }

        if (build < 0) {
            throw new ArgumentOutOfRangeException("build");
        }

        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    public Version(int major, int minor, int build, int revision) {
        if (major < 0) {
            throw new ArgumentOutOfRangeException("major");
        }

        if (minor < 0) {
            throw new ArgumentOutOfRangeException("minor");
        }

        if (build < 0) {
            throw new ArgumentOutOfRangeException("build");
        }

        if (revision < 0) {
            throw new ArgumentOutOfRangeException("revision");
        }

        this.major = major;
        this.minor = minor;
        this.build = build;
        this.revision = revision;
    }


    /**
     * Two nulls are equal, a null v1 against a non-null v2 is not, and a non-null v1 defers to
     * equals.
     */
    public static boolean isEqual(Version v1, Version v2) {
        if (TypeExtensions.referenceEquals(v1, null)) {
            return TypeExtensions.referenceEquals(v2, null);
        }
        return v1.equals(v2);
    }


    public static boolean isNotEqual(Version v1, Version v2) {
        return !isEqual(v1, v2);
    }


    /**
     * Only v1 must be non-null; a null v2 makes compareVersion return 1, so the result is false.
     */
    public static boolean isLessThan(Version v1, Version v2) {
        if (v1 == null) {
            throw new ArgumentNullException("v1");
        }

        return v1.compareVersion(v2) < 0;
    }

    @Override
    public int compareTo(Object obj) {
        // The unchecked cast raises ClassCastException for a non-Version argument, while null
        // reaches compareVersion and yields 1.
        return this.compareVersion((Version)obj);
    }

    @Override
    public Object deepClone() {
        Version t = new Version();
        t.major = major;
        t.minor = minor;
        t.build = build;
        t.revision = revision;
        return t;
    }

    /**
     * Returns 1, -1 or 0 by comparing major, minor, build and revision in turn, and a null
     * argument ranks lower. Because unset fields are -1, 1.2 compares below 1.2.0.
     */
    public int compareVersion(Version v) {
        if (v == null) {
            return 1;
        }

        if (this.major != v.major) {
            if (this.major > v.major) {
                return 1;
            }
            return -1;
        }

        if (this.minor != v.minor) {
            if (this.minor > v.minor) {
                return 1;
            }
            return -1;
        }

        if (this.build != v.build) {
            if (this.build > v.build) {
                return 1;
            }
            return -1;
        }

        if (this.revision != v.revision) {
            if (this.revision > v.revision) {
                return 1;
            }
            return -1;
        }

        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class, which for this final class amounts to an instanceof check on
        // non-null values.
        if (obj == null || getClass() != obj.getClass()) return false;

        Version version = (Version)obj;

        if (major != version.major) return false;
        if (minor != version.minor) return false;
        if (build != version.build) return false;
        if (revision != version.revision) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Packs the low 4 bits of major into bits 28-31, the low 8 bits of minor and build into
        // bits 20-27 and 12-19, and the low 12 bits of revision into bits 0-11. Version(1, 2, 3,
        // 4) gives 0x10203004, and an unset -1 field fills its slot with ones.
        int result = 0;
        result = (result | (major & 0x000F) << 28);
        result = (result | (minor & 0x00FF) << 20);
        result = (result | (build & 0x00FF) << 12);
        result = (result | (revision & 0x0FFF));
        return result;
    }

    /**
     * fieldCount 0 to 2 always succeeds, 3 needs build set, and 4 also needs revision. Any other
     * count, including negative ones, throws ArgumentException.
     */
    public String format(int fieldCount) {
        switch (fieldCount) {
            case 0: {
                return StringExtensions.Empty;
            }
            case 1: {
                return Integer.toString(major);
            }
            case 2: {
                return "" + major + '.' + minor;
            }
            default: {
                if (this.build == -1) {
                    throw new ArgumentException();
                }

                if (fieldCount == 3) {
                    return StringExtensions.add(major, ".", minor, ".", build);
                }

                if (this.revision == -1) {
                    throw new ArgumentException();
                }

                if (fieldCount == 4) {
                    return StringExtensions.add(major, ".", minor, ".", build, ".", revision);
                }

                throw new ArgumentException();
            }
        }
    }

    @Override
    public String toString() {
        // Prints exactly the set fields: 2 without build, 3 without revision, else 4, so
        // Version(1, 2, 3) gives "1.2.3".
        int result = 1;
        if (this.build == -1) {
            result = 2;
        } else if (this.revision == -1) {
            result = 3;
        } else {
            result = 4;
        }

        return this.format(result);
    }
}
