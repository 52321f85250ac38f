// Stands in for kotlinx.coroutines.Job under the name this code uses.
package coroutines;

public interface Task extends kotlinx.coroutines.Job {
}
