/*
 * Empty final class; DefaultComponentProvider takes an instance as its module.
 */
package com.bitmovin.player.core.di2;

public final class ProviderRegistry {}
