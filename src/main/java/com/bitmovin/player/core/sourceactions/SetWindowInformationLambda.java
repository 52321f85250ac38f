/*
 * Update transform that replaces a source's window information with the value from a
 * SetWindowInformation action, whatever the source held before.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.cast2.WindowInformation;

public final class SetWindowInformationLambda extends hm.q_2 implements gm.l_2 {
    public final SourceAction owner;

    public SetWindowInformationLambda(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

    @Override
    public final Object invoke(Object obj) {
        WindowInformation windowInformation = (WindowInformation) obj;
        // Requires the owner to be a SetWindowInformation; any other SourceAction fails this cast.
        return ((SourceAction.SetWindowInformation) this.owner).windowInformation;
    }
}
