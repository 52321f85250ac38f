/*
 * Provides buffer bookkeeping for subtitle decoders from fixed pools. Callers take an input buffer
 * with d, return it filled with c, set the position with a and pull results with b. Queued inputs
 * wait in a priority queue, and b decodes those whose t0 is at or before the position through the
 * subclass's decode, hasNextSubtitle and createSubtitle. flush returns all queued and pending
 * inputs to the pool.
 */
package subtitle;

import androidx.annotation.Nullable;

import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.decoder.DecoderOutputBuffer;
import com.bitmovin.media3.extractor.text.Subtitle;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.media3.extractor.text.SubtitleInputBuffer;
import com.bitmovin.media3.extractor.text.SubtitleOutputBuffer;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import adapters.HttpUploader;

public abstract class BaseSubtitleDecoder implements SubtitleDecoder {
    /**
     * Ten input buffers are made up front; between calls each one sits in exactly one of this
     * pool, pendingInput or queuedInputBuffers.
     */
    public final ArrayDeque<QueuedInputBuffer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<SubtitleOutputBuffer> availableOutputBuffers;
    /**
     * Gives each queued buffer a tie-breaking order number; flush resets it to 0.
     */
    public long nextSequence;
    @Nullable
    public QueuedInputBuffer pendingInput;
    public final PriorityQueue<QueuedInputBuffer> queuedInputBuffers;
    public long positionUs;

    public abstract Subtitle createSubtitle();

    public abstract void decode(SubtitleInputBuffer subtitleInputBuffer);

    public abstract boolean hasNextSubtitle();

    @Override
    public void release() {
    }

    public BaseSubtitleDecoder() {
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new QueuedInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Two output buffers are pooled, and b returns null whenever none is left here.
            this.availableOutputBuffers.add(new PooledOutputBuffer(new HttpUploader(this)));
        }
        this.queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public final void a(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public void flush() {
        this.nextSequence = 0;
        this.positionUs = 0;
        while (!this.queuedInputBuffers.isEmpty()) {
            releaseInputBuffer(this.queuedInputBuffers.poll());
        }
        if (this.pendingInput != null) {
            releaseInputBuffer(this.pendingInput);
            this.pendingInput = null;
        }
    }

    @Override
    @Nullable
    public final Object d() {
        // Only one input buffer may be out at a time, so pendingInput must be null here; an empty
        // pool yields null instead of a buffer.
        Assertions.e(this.pendingInput == null);
        if (this.availableInputBuffers.isEmpty()) {
            return null;
        }
        this.pendingInput = this.availableInputBuffers.pollFirst();
        return this.pendingInput;
    }

    @Override
    public final void c(Object o) {
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) o;
        // The buffer handed back must be the one that d gave out.
        Assertions.a(subtitleInputBuffer == this.pendingInput);
        QueuedInputBuffer inputBuffer = (QueuedInputBuffer) subtitleInputBuffer;
        // If i() is true, the buffer is recycled at once without being queued or decoded.
        if (inputBuffer.i()) {
            releaseInputBuffer(inputBuffer);
        } else {
            // Sequence numbers keep submission order among equal t0 values: two buffers with t0
            // 100 queued as 0 and 1 come out in that order.
            inputBuffer.sequenceNumber = this.nextSequence;
            this.nextSequence++;
            this.queuedInputBuffers.add(inputBuffer);
        }
        this.pendingInput = null;
    }

    @Override
    @Nullable
    public SubtitleOutputBuffer b() {
        if (this.availableOutputBuffers.isEmpty()) {
            return null;
        }
        // Only heads due by positionUs are taken: with positionUs 500 and queued t0 values 300 and
        // 700, the 300 buffer is handled and the 700 buffer waits for a later call to a.
        while (!this.queuedInputBuffers.isEmpty() && this.queuedInputBuffers.peek().t0 <= this.positionUs) {
            QueuedInputBuffer inputBuffer = this.queuedInputBuffers.poll();
            // A buffer with g(4) set yields an output buffer marked with f(4), with no decoding.
            if (inputBuffer.g(4)) {
                SubtitleOutputBuffer subtitleOutputBuffer = this.availableOutputBuffers.pollFirst();
                subtitleOutputBuffer.f(4);
                releaseInputBuffer(inputBuffer);
                return subtitleOutputBuffer;
            }
            decode(inputBuffer);
            if (hasNextSubtitle()) {
                Subtitle createSubtitle = createSubtitle();
                SubtitleOutputBuffer subtitleOutputBuffer2 = this.availableOutputBuffers.pollFirst();
                // The output receives the input's t0 and the new subtitle, with Long.MAX_VALUE as
                // its last argument.
                subtitleOutputBuffer2.l(inputBuffer.t0, createSubtitle, Long.MAX_VALUE);
                releaseInputBuffer(inputBuffer);
                return subtitleOutputBuffer2;
            }
            // A buffer that produced no subtitle is recycled, and the loop moves on to the next
            // due buffer.
            releaseInputBuffer(inputBuffer);
        }
        return null;
    }

    public final void releaseInputBuffer(QueuedInputBuffer inputBuffer) {
        inputBuffer.j();
        this.availableInputBuffers.add(inputBuffer);
    }

    public static final class QueuedInputBuffer extends SubtitleInputBuffer implements Comparable {
        public long sequenceNumber;

        public QueuedInputBuffer() {
        }

        // End-of-stream buffers sort last; the rest by time, then by queue order.
        @Override
        public final int compareTo(Object obj) {
            QueuedInputBuffer other = (QueuedInputBuffer) obj;
            boolean endOfStream = g(4);
            boolean otherEndOfStream = other.g(4);
            if (endOfStream != otherEndOfStream) {
                return g(4) ? 1 : -1;
            }
            long j = this.t0 - other.t0;
            if (j == 0) {
                // Equal t0 falls back to the sequence number, so 0 is returned only when both t0
                // and sequence match.
                j = this.sequenceNumber - other.sequenceNumber;
                if (j == 0) {
                    return 0;
                }
            }
            return j > 0 ? 1 : -1;
        }
    }

    public static final class PooledOutputBuffer extends SubtitleOutputBuffer {
        public DecoderOutputBuffer.Owner<PooledOutputBuffer> owner;

        public PooledOutputBuffer(DecoderOutputBuffer.Owner<PooledOutputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void j() {
            // Release goes to the owner given at construction, which the decoder sets to an
            // HttpUploader built on itself.
            this.owner.a(this);
        }
    }
}
