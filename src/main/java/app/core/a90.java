package app.core;

import java.util.concurrent.Executor;

/** The ads SDK's background executor. */
public interface a90 extends Executor {
}
