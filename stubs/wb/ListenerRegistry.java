// Stands in for Play services' ListenerHolder under an invented name (wb.ListenerRegistry).
package wb;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    /** Identifies a registered listener by the listener object and its type name. */
    public static final class ListenerKey<L> {
        public final L listener;
        public final String listenerType;

        public ListenerKey(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> other = (ListenerKey<?>) o;
            return listener == other.listener && listenerType.equals(other.listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
