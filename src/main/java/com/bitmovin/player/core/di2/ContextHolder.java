/*
 * Empty final class that the ContextHolder-based providers keep as their module.
 */
package com.bitmovin.player.core.di2;

public final class ContextHolder {}
