/*
 * Classifies characters one at a time and returns a byte action code for each. classifyChar maps
 * the raw table class into a reduced set, then looks up the pair formed by the remembered class
 * and the new class in BreakTables.pairAction. lastClass and pendingBreak carry state between
 * calls, so characters must be fed in order, and reset must be called before new text.
 */
package com.aspose.slides.internal.linebreak;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.CharHelper2;

public class LineBreakEngine {
    // -1 while no character has been seen since the last reset
    private byte lastClass;
    /**
     * Set by a class-33 character; the next table lookup clears it and lets actions 1 and 2 be
     * returned as themselves instead of 4.
     */
    private boolean pendingBreak;

    public final byte classifyChar(char ch) {
        byte charClass = BreakTables.classOf(ch);
        // Classes 0, 1, 32 and 36 collapse to 2; class 31 becomes 9 for Unicode categories 5 and 6
        // and 2 otherwise; every other class is kept.
        if (charClass != 0 && charClass != 1) {
            if (charClass != 31) {
                if (charClass == 32 || charClass == 36) {
                    charClass = 2;
                }
            } else {
                int category = CharHelper2.getUnicodeCategory(ch);
                if (category == 5 || category == 6) {
                    charClass = 9;
                } else {
                    charClass = 2;
                }
            }
        } else {
            charClass = 2;
        }
        byte previous = this.lastClass;
        // After a class of 6, 23 or 24, or after 11 unless the new class matches 23 under
        // TypeUtil.bits(…, 6), the state is reset, the new class is remembered and 5 is returned.
        if (previous != -1) {
            if (previous != 6 && (previous != 11 ? previous != 23 && previous != 24
                    : TypeUtil.bits(Byte.valueOf(charClass), 6) == TypeUtil.bits(Byte.valueOf((byte) 23), 6))) {
                // Classes 6, 11, 23 and 24 are remembered without a lookup and yield 4; class 33
                // only raises pendingBreak and keeps the previous class.
                if (charClass != 6 && charClass != 11) {
                    if (charClass == 33) {
                        this.pendingBreak = true;
                        return 4;
                    }
                    if (charClass != 23 && charClass != 24) {
                        boolean isPending = this.pendingBreak;
                        this.pendingBreak = false;
                        // For actions 0 and 4, the new class is remembered and the action is
                        // returned. Action 1 remembers the class and returns 1 if a break was
                        // pending, else 4. Actions 2 and 3 remember the class only when a break
                        // was pending. Any other action is returned with lastClass unchanged.
                        byte pairAction = BreakTables.pairAction(TypeUtil.bits(this.lastClass, 6),
                                TypeUtil.bits(charClass, 6));
                        if (pairAction != 0) {
                            if (pairAction == 1) {
                                this.lastClass = charClass;
                                if (isPending) {
                                    return 1;
                                }
                                return 4;
                            }
                            if (pairAction == 2) {
                                if (isPending) {
                                    this.lastClass = charClass;
                                    return 2;
                                }
                                return 4;
                            }
                            if (pairAction == 3) {
                                if (isPending) {
                                    this.lastClass = charClass;
                                }
                                return 3;
                            }
                            if (pairAction != 4) {
                                return pairAction;
                            }
                        }
                        this.lastClass = charClass;
                        return pairAction;
                    }
                }
                this.lastClass = charClass;
                return 4;
            }
            reset();
            this.lastClass = charClass;
            return 5;
        }
        // The first character after a reset yields 4; if its class matches 9 under
        // TypeUtil.bits(…, 6), it is remembered as 2.
        this.lastClass = charClass;
        if (TypeUtil.bits(Byte.valueOf(charClass), 6) == TypeUtil.bits(Byte.valueOf((byte) 9), 6)) {
            this.lastClass = 2;
        }
        return 4;
    }

    public final void reset() {
        this.lastClass = -1;
        this.pendingBreak = false;
    }

    public LineBreakEngine() {
        // Starts in the reset state, so the first classifyChar call takes the path for no previous
        // class.
        reset();
    }
}
