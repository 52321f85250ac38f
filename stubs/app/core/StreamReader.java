// Stand-in for one of the media engine's default extractors under an invented name.
package app.core;

public final class StreamReader implements MediaReader {
}
