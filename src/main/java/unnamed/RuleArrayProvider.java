/*
 * getRules returns the very array given to the constructor, not RuleDefaults.DEFAULT_RULES.
 */
package unnamed;

/**
 * Wrapper for explicitly provided rule arrays.
 */
public final class RuleArrayProvider implements RuleProvider {

    public final Rule[] rules;

    public RuleArrayProvider(Rule[] rules) {
        this.rules = rules;
    }

    @Override
    public final Rule[] getRules() {
        Rule[] defaults = RuleDefaults.DEFAULT_RULES;
        return rules;
    }
}
