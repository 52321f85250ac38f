// Stand-in for Guava's Ints.asList view under an invented name: a fixed-size list over an int array.
package primitives;

import java.util.AbstractList;

public final class IntArrays {
    private IntArrays() {
    }

    public static final class IntListView extends AbstractList<Integer> {
        private final int[] array;

        public IntListView(int[] array) {
            this.array = array;
        }

        @Override
        public Integer get(int index) {
            return array[index];
        }

        @Override
        public Integer set(int index, Integer value) {
            int old = array[index];
            array[index] = value;
            return old;
        }

        @Override
        public int size() {
            return array.length;
        }
    }
}
