/*
 * Key-value line whose getKey reports the alias instead of the key handed to the superclass.
 */
package com.aspose.slides.internal.vba;

class AliasEntry extends KeyValueLine
{
    private final String alias;
    
    /*
     * Gets the entry alias
     */
    @Override
    public String getKey() {
        return alias;
    }

    public AliasEntry(String key, String alias) {
        super(key);
        this.alias = alias;
    }
}
