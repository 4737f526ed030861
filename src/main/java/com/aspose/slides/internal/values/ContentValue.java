/*
 * Turns a content node into either an empty flag, a function flag or an ordered list of segments
 * whose texts are joined by getCssText. The constructor walks the node's items, turning quote
 * keywords into quote-text segments taken from a quote-pair list and other tokens into segments
 * that keep their source node. Quote nesting depth is held in a static counter on ConstantPool, so
 * it carries over from one construction to the next and the order in which values are built
 * changes which quote pair is chosen.
 */
package com.aspose.slides.internal.values;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.IGenericList;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.style.StyleResolver;
import com.aspose.slides.internal.regex.Match;
import com.aspose.slides.internal.regex.Regex;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IntFormatter2;
import com.aspose.slides.ms.System.StringHelper;

public class ContentValue extends CssValue {
    private boolean empty;
    private boolean function;

    /**
     * Created only in the segment-list branch of the constructor; it stays null when the value is
     * empty or a function.
     */
    private List<ContentSegment> segments;
    public static class ContentSegment {
        private com.aspose.slides.internal.model.CssNode source;
        /**
         * Selects how getText builds its result: 0 unescapes and tidies the source text, 2 and 3
         * return the source text as is, 4 and 5 return the stored quote text, and any other type
         * returns null.
         */
        private int type;
        private String text;
        ContentSegment(int type) {
            this.type = type;
        }

        public final int getType() {
            return type;
        }

        public final com.aspose.slides.internal.model.CssNode getSource() {
            return source;
        }

        ContentSegment(int type, com.aspose.slides.internal.model.CssNode source) {
            this(type);
            this.source = source;
        }

        ContentSegment(int type, String text) {
            this.type = type;
            this.text = text;
        }

        /**
         * Matches a backslash followed by one to six newline, carriage return, form feed or hex
         * characters, and also consumes any whitespace after them.
         */
        private static final Regex ESCAPE_PATTERN = new Regex("\\\\([\\n\\r\\f0-9a-fA-F]{1,6})\\s*", 0);
        /**
         * Matches runs of two or more plain spaces; tabs and newlines are not touched.
         */
        private static final Regex WHITESPACE_PATTERN = new Regex("[ ]{2,}", 0);


        // Turns a hex escape such as "\41" into its character, or into an empty string when it cannot be parsed.
        private static String unescapeMatch(Match match) {
            int[] result = {0};
            String hexString = StringHelper.substring(match.getValue(), 1);

            if (IntFormatter2.tryParse(hexString, 515, StyleResolver.DEFAULT_LOCALE, result)) {
                return StringHelper.newString((char) result[0], 1);
            } else {
                return StringHelper.EMPTY;
            }
        }

        public final String getText() {
            int i = type;
            if (3 == i) {
                return ((com.aspose.slides.internal.model.ValueToken) getSource()).getValue();
            } else if (2 == i) {
                return ((com.aspose.slides.internal.model.ValueToken) getSource()).getValue();
            } else if (0 == i) {
                String originalText = ((com.aspose.slides.internal.model.ValueToken) getSource()).getValue();
                // Escapes are processed only when a backslash is present; any backslash left after
                // the escape pass is then removed, so "a\b" becomes "ab" if the escape cannot be
                // parsed.
                if (StringHelper.indexOf(originalText, '\\') != -1) {
                    originalText = ESCAPE_PATTERN.replaceWith(originalText, new com.aspose.slides.internal.regex.MatchEvaluator() {
                        @Override
                        public String evaluate(Match match) {
                            return unescapeMatch(match);
                        }

                        @Override
                        public String getDelegateId() {
                            return "Aspose.Css.Model.Properties.Values.ContentValue.ContentSegment.ReplaceEscapedIdentifiers(System.Text.RegularExpressions.Match)";
                        }
                    }); 
                    originalText = StringHelper.replace(originalText, "\\", StringHelper.EMPTY);
                }
                // Collapses space runs after unescaping, e.g. "a   b" becomes "a b".
                originalText = WHITESPACE_PATTERN.replaceAll(originalText, " ");
                return originalText;
            } else if (4 == i) {
                return text;
            } else if (5 == i) {
                return text;
            }
            return null;
        }
    }

    // Opening quote of the given nesting depth; falls back to the last pair when the depth exceeds the list.
    private String readSegmentStart(com.aspose.slides.internal.model.ItemList list, int id) {
        // Pair n starts at index 2n: with four quote items depth 1 reads index 2, while with two
        // items index 2 is out of range and falls back to index 0.
        id = (id * 2);
        if (id >= list.count()) {
            id = (list.count() - 2);
        }
        return list.get(id).getValueText();
    }

    // Closing quote of the given nesting depth; falls back to the last pair when the depth exceeds the list.
    private String readSegmentEnd(com.aspose.slides.internal.model.ItemList list, int id) {
        // Closing quotes sit at 2n+1, e.g. depth 1 reads index 3, or index 1 when only two items
        // exist.
        id = (id * 2 + 1);
        if (id >= list.count()) {
            id = (list.count() - 1);
        }
        return list.get(id).getValueText();
    }

    public ContentValue(com.aspose.slides.internal.model.CssNode readed, com.aspose.slides.internal.model.CssNode argumets) {
        super(readed);
        com.aspose.slides.internal.model.ItemList afterCjArguments = null;

        // NONE quote arguments become two empty identifiers, so quote keywords still find a pair
        // to index and produce empty text.
        if (argumets == com.aspose.slides.internal.model.Keywords.Tokens.NONE) {
            afterCjArguments = new com.aspose.slides.internal.model.ItemList(new com.aspose.slides.internal.css3.IdentToken(StringHelper.EMPTY), new com.aspose.slides.internal.css3.IdentToken(StringHelper.EMPTY));
        } else {
            afterCjArguments = TypeUtil.cast(argumets, com.aspose.slides.internal.model.ItemList.class);
        }

        // Both keyword checks compare by identity with the shared keyword instances.
        if (com.aspose.slides.internal.model.Keywords.Tokens.NONE == readed) {
            empty = true;
        } else if (com.aspose.slides.internal.model.Keywords.Tokens.NORMAL == readed) {
            function = true;
        } else {
            segments = new List<ContentSegment>();
            {
                // The shared quote depth is raised by opening quotes and lowered by closing quotes.
                for (IGenericEnumerator<com.aspose.slides.internal.model.CssNode> item = ((com.aspose.slides.internal.model.ItemList) readed).iterator(); item.hasNext(); ) {
                    com.aspose.slides.internal.model.CssNode it = item.next();
                    int segId = 0;
                    // An opening quote takes the text for the current depth and then raises the
                    // depth, so the first quote uses pair 0 and a nested one uses pair 1.
                    if (com.aspose.slides.internal.model.Keywords.Tokens.OPEN_QUOTE == it) {
                        segId = com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex();
                        com.aspose.slides.internal.counterstyles.ConstantPool.setCurrentIndex(com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex() + 1);
                        getSegments().addItem(new ContentSegment(4, readSegmentStart(afterCjArguments, segId)));
                        continue;
                    } else if (com.aspose.slides.internal.model.Keywords.Tokens.CLOSE_QUOTE == it) {
                        // A closing quote lowers the depth first and reads the closing text for
                        // the new depth, pairing it with the opening quote that raised it.
                        if (com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex() != 0) {
                            segId = com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex() - 1;
                            com.aspose.slides.internal.counterstyles.ConstantPool.setCurrentIndex(segId);
                            getSegments().addItem(new ContentSegment(5, readSegmentEnd(afterCjArguments, segId)));
                            continue;
                        }
                        // At depth 0 the depth is left unchanged so it never goes below zero, and
                        // the segment carries no text, which makes getText return null for it.
                        getSegments().addItem(new ContentSegment(5));
                        continue;
                    } else if (com.aspose.slides.internal.model.Keywords.Tokens.NO_OPEN_QUOTE == it) {
                        // Raises the depth like an opening quote but stores no text, so later
                        // quotes still nest correctly.
                        com.aspose.slides.internal.counterstyles.ConstantPool.setCurrentIndex(com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex() + 1);
                        getSegments().addItem(new ContentSegment(6));
                        continue;
                    } else if (com.aspose.slides.internal.model.Keywords.Tokens.NO_CLOSE_QUOTE == it) {
                        // Lowers the depth only when it is above zero, matching the guard used for
                        // closing quotes.
                        if (com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex() != 0) {
                            com.aspose.slides.internal.counterstyles.ConstantPool.setCurrentIndex(com.aspose.slides.internal.counterstyles.ConstantPool.getCurrentIndex() - 1);
                        }
                        getSegments().addItem(new ContentSegment(7));
                        continue;
                    }
                    // Other items must be value tokens; token types not listed here add no
                    // segment.
                    switch (((com.aspose.slides.internal.model.ValueToken) it).getType()) {
                        case 19:
                            getSegments().addItem(new ContentSegment(0, it));
                            break;
                        case 23:
                            getSegments().addItem(new ContentSegment(2, it));
                            break;
                        case 22:
                            getSegments().addItem(new ContentSegment(3, it));
                            break;
                        case 20:
                            getSegments().addItem(new ContentSegment(1, it));
                            break;
                    }
                }
            }
        }
    }

    public final boolean isEmpty() {
        return empty;
    }

    public final boolean isFunction() {
        return function;
    }

    /**
     * Returns null when the value is empty or a function, since no list is created then.
     */
    public final IGenericList<ContentSegment> getSegments() {
        return segments;
    }

    @Override
    public String getCssText() {
        // Empty and function values have no segments, so they give an empty string instead of
        // reaching the null list.
        if (isEmpty() || isFunction()) {
            return StringHelper.EMPTY;
        }
        CharBuilder builder = new CharBuilder();
        for (int i = 0; i < segments.size(); i++) {
            builder.appendString(segments.get_Item(i).getText());
        }
        return builder.toString();
    }
}
