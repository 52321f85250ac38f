/*
 * Abstract gate base whose constructor passes null up to GateBase.
 */
package app.core;

public abstract class AbstractGateBase extends GateBase implements Gate {
	
    public static final int FLAG = 0;

    protected AbstractGateBase() {
        super(null);
    }
}
