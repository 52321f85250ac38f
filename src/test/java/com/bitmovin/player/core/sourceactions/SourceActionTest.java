package com.bitmovin.player.core.sourceactions;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SourceActionTest {

    @Test
    public void actionsWithoutAValueCanBeHashed() {
        Set<SourceAction> actions = new HashSet<>();
        actions.add(new SourceAction.DenylistSubtitleTrack());
        actions.add(new SourceAction.SetSelectedVideoQuality("source", null));
        assertTrue(actions.contains(new SourceAction.DenylistSubtitleTrack()));
        assertTrue(actions.contains(new SourceAction.SetSelectedVideoQuality("source", null)));
    }
}
