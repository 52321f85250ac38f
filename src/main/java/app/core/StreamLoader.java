/*
 * Loads a stream by opening the data source at a stored byte position, choosing an extractor, and
 * reading until the extractor reports a non-zero result or the load is cancelled. A shared gate
 * lets the owning period pause reading. After each interval of progress the loader closes the gate
 * itself, posts the owner's progress callback, and then waits until the gate is open again. The
 * read position lives in a ReadPosition that both the extractor and the loader update.
 */
package app.core;

import android.net.Uri;

import extraction.ExtractorSelector;

import java.io.IOException;
import java.util.Objects;

public final class StreamLoader {

    public final LoadGate pauseLock;
    public final StreamSource dataSource;
    public final ExtractorSelector extractorsFactory;
    public final Uri uri;
    public final StreamPeriod owner;
    public final ReadPosition positionHolder;
    public boolean initialSeekPending;
    public long length;
    public long startPosition;
    /**
     * Volatile, so a cancel from another thread is seen by both loops in load.
     */
    public volatile boolean cancelled;

    /**
     * A null uri, data source or extractor selector throws at once; the owner and the pause lock
     * are not checked. A length of -1 means unknown, and the first pass through load applies the
     * initial seek.
     */
    public StreamLoader(StreamPeriod extractorMediaPeriod, Uri uri, StreamSource dataSource, ExtractorSelector extractorsFactory, LoadGate pauseLock) {
        this.owner = extractorMediaPeriod;
        this.uri = (Uri) Objects.requireNonNull(uri);
        this.dataSource = (StreamSource) Objects.requireNonNull(dataSource);
        this.extractorsFactory = (ExtractorSelector) Objects.requireNonNull(extractorsFactory);
        this.pauseLock = pauseLock;
        this.positionHolder = new ReadPosition();
        this.initialSeekPending = true;
        this.length = -1;
    }

    public final void load() throws IOException, InterruptedException {
        int result = 0;
        while (result == 0 && !this.cancelled) {
            StreamInput input = null;
            try {
                long position = positionHolder.value;
                // The spec asks for everything from position onward (length -1). The returned
                // length is relative, so it is made absolute: position 1000 with 500 returned
                // gives length 1500. A result of -1 stays unknown.
                length = dataSource.open(new StreamSpec(uri, position, position, -1L));
                if (length != -1) {
                    length += position;
                }
                StreamSource source = dataSource;
                input = new StreamInput(source, position, length);
                StreamExtractor extractor = extractorsFactory.select(input, source.metadata());
                // startPosition is used only on the first opening; later reopenings skip this
                // seek.
                if (initialSeekPending) {
                    extractor.seek(position, startPosition);
                    initialSeekPending = false;
                }
                while (result == 0 && !cancelled) {
                    // Waiting in a loop under the lock blocks reads while the gate is closed and
                    // checks the gate again after every wakeup.
                    synchronized (pauseLock) {
                        while (!pauseLock.isOpen) {
                            pauseLock.wait();
                        }
                    }
                    result = extractor.read(input, positionHolder);
                    long inputPosition = input.position;
                    // Once the input has moved more than continueLoadingInterval bytes past the
                    // last checkpoint, the gate is closed and the owner notified, and that point
                    // becomes the new checkpoint. For example, with an interval of 500, reaching
                    // 1600 from a checkpoint of 1000 pauses the next pass until the gate is
                    // reopened.
                    if (inputPosition > owner.continueLoadingInterval + position) {
                        synchronized (pauseLock) {
                            pauseLock.isOpen = false;
                        }
                        owner.handler.post(owner.progressCallback);
                        position = inputPosition;
                    }
                }
            } finally {
                // A result of 1 restarts loading from the position the extractor stored.
                if (result == 1) {
                    result = 0;
                } else if (input != null) {
                    // Any other ending saves how far the input got, so a later load resumes from
                    // there. If opening failed before the input existed, the stored position is
                    // kept.
                    this.positionHolder.value = input.position;
                }
                int sdkLevel = BuildInfo.SDK_INT;
                if (dataSource != null) {
                    try {
                        // Close failures are swallowed so they do not replace the result or an
                        // exception already thrown.
                        dataSource.close();
                    } catch (IOException ignored) {

                    }
                }
            }
        }
    }
}
