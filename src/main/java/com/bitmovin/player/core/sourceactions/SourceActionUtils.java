/*
 * Declares an empty class with no fields, methods or state.
 */
package com.bitmovin.player.core.sourceactions;

public final class SourceActionUtils {}
