/*
 * Another empty interface with no members; it contributes only a type.
 */
package app.core;

public interface Tag {}
