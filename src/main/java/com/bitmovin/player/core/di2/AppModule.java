/*
 * Empty final class; several providers take an instance as their module.
 */
package com.bitmovin.player.core.di2;

public final class AppModule {}
