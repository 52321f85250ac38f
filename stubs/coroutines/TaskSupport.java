// Stands in for kotlinx.coroutines.Job under the name this code uses.
package coroutines;

public interface TaskSupport extends Task, sm.i1_2 {
}
