/*
 * Extends PlayerComponent without new methods and nests an empty Builder interface.
 */
package com.bitmovin.player.core.di;

public interface PlayerModule extends PlayerComponent {

    public interface Builder {}

}
