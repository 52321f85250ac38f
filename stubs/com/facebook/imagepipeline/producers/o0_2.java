// Stands in for a Fresco producer callback under its shrunk name.
package com.facebook.imagepipeline.producers;

public interface o0_2 {
    void U();

    void x();
}
