/*
 * Base for states tied to a StoreAction type, with an optional tag that the no-argument
 * constructor leaves null.
 */
package com.bitmovin.player.core.sourceactions;

public abstract class State<T extends StoreAction> {
    public final String tag;

    public State() {
        this.tag = null;
    }


    public State(String tag) {
        this.tag = tag;
    }
}
