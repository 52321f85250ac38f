// Stand-in for the media engine's DefaultExtractorsFactory.
package com.bitmovin.media3.extractor;

public class DefaultExtractorsFactory {
    public static class ExtensionLoader {
        public static class ConstructorSupplier {
        }
    }
}
