/*
 * Provides a fixed glyph list that maps Unicode characters to glyph names, built once as a
 * singleton. The private constructor registers each name with its character through the inherited
 * addName. The two lookup methods read back the inherited getNames array for a character. A caller
 * asks getNameCount and then reads indexes 0 up to count minus 1, as CharacterMap.getGlyphForChar
 * does with any GlyphList2.
 */
package com.aspose.slides.internal.font6;

public class ZapfDingbatsGlyphList extends GlyphListBase implements GlyphList2 {
    /**
     * Created eagerly when the class loads, so the constructor runs once and getInstance returns
     * the same filled list on every call.
     */
    private static ZapfDingbatsGlyphList INSTANCE = new ZapfDingbatsGlyphList();

    @Override
    public final int getNameCount(char code) {
        // Returns the length of the inherited name array for the character, which bounds the index
        // that getName accepts.
        return super.getNames(code).length;
    }

    public static ZapfDingbatsGlyphList getInstance() {
        return INSTANCE;
    }

    @Override
    public final String getName(char code, int index) {
        // Indexes that array directly, so an index at or beyond getNameCount throws
        // ArrayIndexOutOfBoundsException.
        return super.getNames(code)[index];
    }

    private ZapfDingbatsGlyphList() {
        // The same name, space, is registered for two characters, 32 and 160.
        addName("space", 32);
        addName("space", 160);
        // Entries mostly rise in character order from 0x2701, while the name numbers jump, as with
        // a202 between a2 and a3.
        addName("a1", 0x2701);
        addName("a2", 0x2702);
        addName("a202", 0x2703);
        addName("a3", 0x2704);
        // a4 leaves the 0x27xx run and is set at 0x260E; a11, a12 and a35 below do the same.
        addName("a4", 0x260E);
        addName("a5", 0x2706);
        addName("a119", 0x2707);
        addName("a118", 0x2708);
        addName("a117", 0x2709);
        addName("a11", 0x261B);
        addName("a12", 0x261E);
        addName("a13", 0x270C);
        addName("a14", 0x270D);
        addName("a15", 0x270E);
        addName("a16", 0x270F);
        addName("a105", 0x2710);
        addName("a17", 0x2711);
        addName("a18", 0x2712);
        addName("a19", 0x2713);
        addName("a20", 0x2714);
        addName("a21", 0x2715);
        addName("a22", 0x2716);
        addName("a23", 0x2717);
        addName("a24", 0x2718);
        addName("a25", 0x2719);
        addName("a26", 0x271A);
        addName("a27", 0x271B);
        addName("a28", 0x271C);
        // a6 to a10 come after a28 because they take the characters 0x271D to 0x2721.
        addName("a6", 0x271D);
        addName("a7", 0x271E);
        addName("a8", 0x271F);
        addName("a9", 0x2720);
        addName("a10", 0x2721);
        addName("a29", 0x2722);
        addName("a30", 0x2723);
        addName("a31", 0x2724);
        addName("a32", 0x2725);
        addName("a33", 0x2726);
        addName("a34", 0x2727);
        addName("a35", 0x2605);
        addName("a36", 0x2729);
        addName("a37", 0x272A);
        addName("a38", 0x272B);
        addName("a39", 0x272C);
        addName("a40", 0x272D);
        addName("a41", 0x272E);
        addName("a42", 0x272F);
        addName("a43", 0x2730);
        addName("a44", 0x2731);
        addName("a45", 0x2732);
        addName("a46", 0x2733);
        addName("a47", 0x2734);
        addName("a48", 0x2735);
        addName("a49", 0x2736);
        addName("a50", 0x2737);
        addName("a51", 0x2738);
        addName("a52", 0x2739);
        addName("a53", 0x273A);
        addName("a54", 0x273B);
        addName("a55", 0x273C);
        addName("a56", 0x273D);
        addName("a57", 0x273E);
        addName("a58", 0x273F);
        addName("a59", 0x2740);
        addName("a60", 0x2741);
        addName("a61", 0x2742);
        addName("a62", 0x2743);
        addName("a63", 0x2744);
        addName("a64", 0x2745);
        addName("a65", 0x2746);
        addName("a66", 0x2747);
        addName("a67", 0x2748);
        addName("a68", 0x2749);
        addName("a69", 0x274A);
        addName("a70", 0x274B);
        // a71 and a73 sit at 0x25CF and 0x25A0, while their neighbours a72 and a74 stay at 0x274D
        // and 0x274F.
        addName("a71", 0x25CF);
        addName("a72", 0x274D);
        addName("a73", 0x25A0);
        addName("a74", 0x274F);
        addName("a203", 0x2750);
        addName("a75", 0x2751);
        addName("a204", 0x2752);
        // a76 to a78 and a81 also map into the 0x25xx range. No entry uses 0x2757, and no a80 is
        // registered.
        addName("a76", 0x25B2);
        addName("a77", 0x25BC);
        addName("a78", 0x25C6);
        addName("a79", 0x2756);
        addName("a81", 0x25D7);
        addName("a82", 0x2758);
        addName("a83", 0x2759);
        addName("a84", 0x275A);
        addName("a97", 0x275B);
        addName("a98", 0x275C);
        addName("a99", 0x275D);
        addName("a100", 0x275E);
        // The a85 to a96 block at 0x2768 to 0x2775 is listed before a101 to a108, even though
        // their characters 0x2761 to 0x2767 are lower.
        addName("a89", 0x2768);
        addName("a90", 0x2769);
        addName("a93", 0x276A);
        addName("a94", 0x276B);
        addName("a91", 0x276C);
        addName("a92", 0x276D);
        addName("a205", 0x276E);
        addName("a85", 0x276F);
        addName("a206", 0x2770);
        addName("a86", 0x2771);
        addName("a87", 0x2772);
        addName("a88", 0x2773);
        addName("a95", 0x2774);
        addName("a96", 0x2775);
        addName("a101", 0x2761);
        addName("a102", 0x2762);
        addName("a103", 0x2763);
        addName("a104", 0x2764);
        addName("a106", 0x2765);
        addName("a107", 0x2766);
        addName("a108", 0x2767);
        // These four names sit in the 0x266x range and are listed from a112 down to a109.
        addName("a112", 0x2663);
        addName("a111", 0x2666);
        addName("a110", 0x2665);
        addName("a109", 0x2660);
        // a120 to a129 take the ten consecutive characters 0x2460 to 0x2469. a130 to a160 then
        // continue without gaps from 0x2776 to 0x2794.
        addName("a120", 0x2460);
        addName("a121", 0x2461);
        addName("a122", 0x2462);
        addName("a123", 0x2463);
        addName("a124", 0x2464);
        addName("a125", 0x2465);
        addName("a126", 0x2466);
        addName("a127", 0x2467);
        addName("a128", 0x2468);
        addName("a129", 0x2469);
        addName("a130", 0x2776);
        addName("a131", 0x2777);
        addName("a132", 0x2778);
        addName("a133", 0x2779);
        addName("a134", 0x277A);
        addName("a135", 0x277B);
        addName("a136", 0x277C);
        addName("a137", 0x277D);
        addName("a138", 0x277E);
        addName("a139", 0x277F);
        addName("a140", 0x2780);
        addName("a141", 0x2781);
        addName("a142", 0x2782);
        addName("a143", 0x2783);
        addName("a144", 0x2784);
        addName("a145", 0x2785);
        addName("a146", 0x2786);
        addName("a147", 0x2787);
        addName("a148", 0x2788);
        addName("a149", 0x2789);
        addName("a150", 0x278A);
        addName("a151", 0x278B);
        addName("a152", 0x278C);
        addName("a153", 0x278D);
        addName("a154", 0x278E);
        addName("a155", 0x278F);
        addName("a156", 0x2790);
        addName("a157", 0x2791);
        addName("a158", 0x2792);
        addName("a159", 0x2793);
        addName("a160", 0x2794);
        // a161, a163 and a164 use 0x2192, 0x2194 and 0x2195, while a162 appears further down at
        // 0x27A3.
        addName("a161", 0x2192);
        addName("a163", 0x2194);
        addName("a164", 0x2195);
        // From here the name numbers are out of order, but the characters rise from 0x2798 to
        // 0x27BE, and 0x27B0 has no entry.
        addName("a196", 0x2798);
        addName("a165", 0x2799);
        addName("a192", 0x279A);
        addName("a166", 0x279B);
        addName("a167", 0x279C);
        addName("a168", 0x279D);
        addName("a169", 0x279E);
        addName("a170", 0x279F);
        addName("a171", 0x27A0);
        addName("a172", 0x27A1);
        addName("a173", 0x27A2);
        addName("a162", 0x27A3);
        addName("a174", 0x27A4);
        addName("a175", 0x27A5);
        addName("a176", 0x27A6);
        addName("a177", 0x27A7);
        addName("a178", 0x27A8);
        addName("a179", 0x27A9);
        addName("a193", 0x27AA);
        addName("a180", 0x27AB);
        addName("a199", 0x27AC);
        addName("a181", 0x27AD);
        addName("a200", 0x27AE);
        addName("a182", 0x27AF);
        addName("a201", 0x27B1);
        addName("a183", 0x27B2);
        addName("a184", 0x27B3);
        addName("a197", 0x27B4);
        addName("a185", 0x27B5);
        addName("a194", 0x27B6);
        addName("a198", 0x27B7);
        addName("a186", 0x27B8);
        addName("a195", 0x27B9);
        addName("a187", 0x27BA);
        addName("a188", 0x27BB);
        addName("a189", 0x27BC);
        addName("a190", 0x27BD);
        addName("a191", 0x27BE);
    }
}
