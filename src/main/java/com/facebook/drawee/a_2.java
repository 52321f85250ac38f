package com.facebook.drawee;

/** The ads SDK's event module. */
public final class a_2 {
}
