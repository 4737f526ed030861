/*
 * Consumes the operators of a charstring-encoded private dictionary. readKey maps each operator
 * name to a handler through the knownKeys table, and each handler takes what it needs from the
 * operand stack that the interpreter filled. Only Subrs, defaultWidthX and nominalWidthX store a
 * value in the PrivateDict; the other handlers discard their operands by clearing the stack.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.util.NameTable;
import com.aspose.slides.internal.util.TypeUtil;

public class PrivateDictReader extends
                               CharStringEngine
{
    /**
     * The names are the same eighteen that CharStringOperandReader.readKeyword produces.
     */
    private static final NameTable knownKeys;
    private PrivateDict dict;
    /**
     * The checker is built over the same operand stack, and its isValid result gates every value
     * taken from that stack.
     */
    private ArgumentChecker lexer;
    
    public final void readBlueValues() {
        this.getOperandStack().clear();
    }
    
    @Override
    public void readKey(final String s) {
        // Index 0 is BlueValues and 17 is initialRandomSeed, following the order of the static
        // table, so reordering either side breaks dispatch. An index matching no case leaves the
        // operand stack untouched.
        switch (PrivateDictReader.knownKeys.indexOf(s)) {
            case 0: {
                this.readBlueValues();
                break;
            }
            case 1: {
                this.readOtherBlues();
                break;
            }
            case 2: {
                this.readFamilyBlues();
                break;
            }
            case 3: {
                this.readFamilyOtherBlues();
                break;
            }
            case 4: {
                this.readStdHW();
                break;
            }
            case 5: {
                this.readStdVW();
                break;
            }
            case 6: {
                this.readSubrs();
                break;
            }
            case 7: {
                this.readDefaultWidthX();
                break;
            }
            case 8: {
                this.readNominalWidthX();
                break;
            }
            case 9: {
                this.readBlueScale();
                break;
            }
            case 10: {
                this.readBlueShift();
                break;
            }
            case 11: {
                this.readBlueFuzz();
                break;
            }
            case 12: {
                this.readStemSnapH();
                break;
            }
            case 13: {
                this.readStemSnapV();
                break;
            }
            case 14: {
                this.readForceBold();
                break;
            }
            case 15: {
                this.readLanguageGroup();
                break;
            }
            case 16: {
                this.readExpansionFactor();
                break;
            }
            case 17: {
                this.readInitialRandomSeed();
                break;
            }
        }
    }
    
    public PrivateDictReader(final FontContext fontContext, final PrivateDict dict) {
        super(fontContext);
        this.dict = dict;
        this.lexer = new ArgumentChecker(this.getOperandStack());
        this.init();
    }
    
    private void init() {
    }
    
    public final void readForceBold() {
        this.getOperandStack().clear();
    }
    
    public final void readSubrs() {
        if (this.lexer.isValid()) {
            // Subrs stores the operand as an int. The stack is cleared whether or not the check
            // passed, so a failed check drops the operands.
            this.dict.subrs = TypeUtil.roundToInt(this.getOperandStack().popNumber(), 14);
        }
        this.getOperandStack().clear();
    }
    
    public final void readDefaultWidthX() {
        if (this.lexer.isValid()) {
            // Unlike readSubrs, this does not clear the stack, so any operands below the popped
            // one remain for the next operator; a failed check pops nothing.
            this.dict.defaultWidthX = this.getOperandStack().popNumber();
        }
    }
    
    public final void readLanguageGroup() {
        this.getOperandStack().clear();
    }
    
    public final void readNominalWidthX() {
        if (this.lexer.isValid()) {
            // As with defaultWidthX, one operand is popped into the dict and the rest stay on the
            // stack.
            this.dict.nominalWidthX = this.getOperandStack().popNumber();
        }
    }
    
    public final void readExpansionFactor() {
        this.getOperandStack().clear();
    }
    
    public final void readInitialRandomSeed() {
        this.getOperandStack().clear();
    }
    
    public final void readBlueScale() {
        this.getOperandStack().clear();
    }
    
    public final void readFamilyBlues() {
        this.getOperandStack().clear();
    }
    
    public final void readBlueShift() {
        this.getOperandStack().clear();
    }
    
    public final void readOtherBlues() {
        this.getOperandStack().clear();
    }
    
    public final void readFamilyOtherBlues() {
        this.getOperandStack().clear();
    }
    
    public final void readBlueFuzz() {
        this.getOperandStack().clear();
    }
    
    public final void readStdHW() {
        this.getOperandStack().clear();
    }
    
    public final void readStemSnapH() {
        this.getOperandStack().clear();
    }
    
    public final void readStdVW() {
        this.getOperandStack().clear();
    }
    
    public final void readStemSnapV() {
        this.getOperandStack().clear();
    }
    
    static {
        // The position of each name is its dispatch index in readKey.
        knownKeys = new NameTable("BlueValues", "OtherBlues", "FamilyBlues", "FamilyOtherBlues", "StdHW", "StdVW", "Subrs", "defaultWidthX", "nominalWidthX", "BlueScale", "BlueShift", "BlueFuzz", "StemSnapH", "StemSnapV", "ForceBold", "LanguageGroup", "ExpansionFactor", "initialRandomSeed");
    }
}
