// Stand-in for the media engine's extractor type under an invented name.
package app.core;

public interface ContainerExtractor {
}
