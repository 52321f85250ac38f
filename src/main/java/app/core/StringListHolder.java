/*
 * Pairs a ListOwner with a growable string list that starts out holding the one given value.
 */
package app.core;

import java.util.ArrayList;

public final class StringListHolder
{
    public final ListOwner owner;
    public final ArrayList<String> values;
    
    public StringListHolder(final ListOwner owner, final String value) {
        this.values = new ArrayList<String>();
        this.owner = owner;
        this.values.add(value);
    }
}
