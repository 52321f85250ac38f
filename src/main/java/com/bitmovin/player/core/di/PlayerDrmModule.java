/*
 * Sub-interface of PlayerComponent that adds no methods, only an empty nested Builder.
 */
package com.bitmovin.player.core.di;

public interface PlayerDrmModule extends PlayerComponent {

    public interface Builder {}
}
