// Stand-in for the serial executor whose queued task ExecutorRunnable runs.
package net;

public final class SerialExecutor {
}
