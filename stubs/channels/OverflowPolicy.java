// Stands in for kotlinx.coroutines.channels.BufferOverflow under the name this code uses.
package channels;

/**
 * Only SUSPEND here; kotlinx also has DROP_OLDEST and DROP_LATEST.
 */
public enum OverflowPolicy {
    SUSPEND
}
