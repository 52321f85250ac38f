/*
 * Declares an empty final class with no members.
 */
package com.bitmovin.player.core.errors;

public final class EmptyErrorHolder {}
