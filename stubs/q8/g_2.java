// Stands in for a shrunk library type whose posted task runs it as a layering action.
package q8;

import view.zorder.Layering;

public interface g_2 extends Layering.Action {
}
