/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.bitmovin.player.core.ads;

public final class AdPlaceholder {}
