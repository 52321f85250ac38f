/*
 * Empty final class with no fields, constructors or methods of its own.
 */
package com.bitmovin.player.core.di;

public final class ErrorHolder {}
