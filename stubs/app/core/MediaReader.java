// Stand-in for the media engine's extractor type under another invented name.
package app.core;

public interface MediaReader {
}
