// Stands in for Play services datatransport's Priority under an invented name.
package app.events;

public enum Priority {
    DEFAULT,
    VERY_LOW
}
