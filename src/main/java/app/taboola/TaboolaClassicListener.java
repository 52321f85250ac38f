/*
 * Abstract subclass of TBLClassicListener that adds no members of its own.
 */
package app.taboola;

import com.taboola.android.listeners.TBLClassicListener;

public abstract class TaboolaClassicListener extends TBLClassicListener {}
