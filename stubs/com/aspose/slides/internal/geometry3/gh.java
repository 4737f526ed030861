/*
 * Every member of gh throws UnsupportedOperationException, the constructor included. No gh can be
 * created here, and none of the setters or the do__4 getter stores or returns anything.
 */
package com.aspose.slides.internal.geometry3;

/** Stand-in for the library's 3-D scene class gh (not in the tree): written from ShapeRenderer3's calls;
 * the 3-D renderer is not rebuilt. */
public class gh {
    public gh() { throw new UnsupportedOperationException("gh.<init> is not available here"); }
    public void if__8(String alternativeLanguageId) { throw new UnsupportedOperationException("gh.if__8 is not available here"); }
    public void do__14(boolean bold) { throw new UnsupportedOperationException("gh.do__14 is not available here"); }
    public void int__4(int textCapType) { throw new UnsupportedOperationException("gh.int__4 is not available here"); }
    public void for__6(gn font) { throw new UnsupportedOperationException("gh.for__6 is not available here"); }
    public void if__7(gn font) { throw new UnsupportedOperationException("gh.if__7 is not available here"); }
    public void do__8(bh fill) { throw new UnsupportedOperationException("gh.do__8 is not available here"); }
    public void int__3(double size) { throw new UnsupportedOperationException("gh.int__3 is not available here"); }
    public void if__9(boolean italic) { throw new UnsupportedOperationException("gh.if__9 is not available here"); }
    public void for__7(boolean kumimoji) { throw new UnsupportedOperationException("gh.for__7 is not available here"); }
    public void do__13(String languageId) { throw new UnsupportedOperationException("gh.do__13 is not available here"); }
    public void do__10(gn font) { throw new UnsupportedOperationException("gh.do__10 is not available here"); }
    public void if__6(bh lineFill) { throw new UnsupportedOperationException("gh.if__6 is not available here"); }
    public void do__9(dv line) { throw new UnsupportedOperationException("gh.do__9 is not available here"); }
    public dv do__4() { throw new UnsupportedOperationException("gh.do__4 is not available here"); }
    public void int__6(boolean normaliseHeight) { throw new UnsupportedOperationException("gh.int__6 is not available here"); }
    public void for__5(int strikethroughType) { throw new UnsupportedOperationException("gh.for__5 is not available here"); }
    public void int__5(gn font) { throw new UnsupportedOperationException("gh.int__5 is not available here"); }
    public void if__5(int underline) { throw new UnsupportedOperationException("gh.if__5 is not available here"); }
}
