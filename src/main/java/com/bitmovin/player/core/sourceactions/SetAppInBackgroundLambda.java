/*
 * Update transform that replaces the current Boolean flag with the isAppInBackground value of the
 * owning SetAppInBackground rule.
 */
package com.bitmovin.player.core.sourceactions;

public final class SetAppInBackgroundLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetAppInBackground owner;

    public SetAppInBackgroundLambda(BufferRule.SetAppInBackground setAppInBackground) {
        super(1);
        this.owner = setAppInBackground;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // A non-Boolean input fails the cast above.
        return this.owner.isAppInBackground;
    }
}
