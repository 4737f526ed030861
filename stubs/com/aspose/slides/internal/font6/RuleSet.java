package com.aspose.slides.internal.font6;

/** Stand-in for the library's RuleSet (internal.font6, not in the tree): written from its callers under com/aspose. */
public class RuleSet extends FontTable2 {
    private final com.aspose.slides.Collections.Generic.List<Rule> rules = new com.aspose.slides.Collections.Generic.List<Rule>();

    public RuleSet(long tableOffset, int offset) {
        super(tableOffset, offset);
    }

    public Iterable<Rule> getRules() {
        return rules;
    }

    @Override
    public void readTable(FontDataReader r) {
        throw new UnsupportedOperationException("RuleSet.readTable is not available here");
    }
}
