package com.facebook.imageformat;

/** Only picks a constructor. */
public interface ConstructorTag {
}
