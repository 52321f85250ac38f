// Stands in for kotlinx.coroutines.NotCompleted under its shrunk name.
package sm;

public interface r1_2 {
}
