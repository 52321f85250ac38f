// Stand-in for the Firebase components event that its event bus delivers.
package events;

public final class Event2 {
}
