/*
 * Holds one static logger object, built once when the class loads by passing the singleton
 * LoggerSupplier to com.google.gson.internal.b_2.b; the supplier's invoke() asks mo.c_2.d for an
 * object keyed by DrmErrorListener.class.
 */
package com.bitmovin.player.core.drm;

import hm.q_2;
import ul.m_2;

public final class DrmGlobals {

    public static final m_2 logger;

    static {
        logger = (m_2) com.google.gson.internal.b_2.b(LoggerSupplier.INSTANCE); // initialize lazily
    }

    public static final class LoggerSupplier extends q_2 implements gm.a_2 {

        public static final DrmGlobals.LoggerSupplier INSTANCE = new DrmGlobals.LoggerSupplier();

        public LoggerSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return mo.c_2.d(DrmErrorListener.class);
        }
    }
}
