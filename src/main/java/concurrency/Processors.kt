/*
 * Caches the JVM's available processor count on first use.
 */
package concurrency

internal object Processors {
    val AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors()
}
