/*
 * Declares no members, so every behaviour comes from LegacyBase.
 */
package app.cast;

public class LegacyMessage extends LegacyBase {
}
