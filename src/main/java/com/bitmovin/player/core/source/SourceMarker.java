/*
 * Declares an empty final class with no fields, declared constructors or methods.
 */
package com.bitmovin.player.core.source;

public final class SourceMarker {}
