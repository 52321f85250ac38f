// Stand-in for Crashlytics' crash report value.
package report;

public final class CrashReport {
}
