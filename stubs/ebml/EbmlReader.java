// Stand-in for the media engine's EbmlReader: reads EBML elements for a processor.
package ebml;

/**
 * Declares no methods here, unlike the media engine's EbmlReader, which has init, reset and read.
 */
public interface EbmlReader {
}
