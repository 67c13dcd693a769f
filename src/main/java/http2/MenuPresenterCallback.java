/*
 * Exposes the data received on one HTTP/2 stream as an okio Source. read waits on the stream until
 * bytes, end of stream or an error is present, then returns bytes, returns -1 or throws. As bytes
 * are consumed it grants flow-control credit: connection credit on every delivery, stream credit
 * in batches. close marks the source closed, drops unread bytes while still crediting them to the
 * connection, wakes waiting threads and lets the stream cancel itself if needed. closed and
 * readBuffer are only touched while holding the stream's monitor.
 */
package http2;

import okio.Buffer;
import okio.Timeout;
import okio.Source;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.StreamResetException;

public final class MenuPresenterCallback implements Source {
    public final long maxByteCount;

    /**
     * Set by close; once true, every later read throws "stream closed", even when bytes are still
     * buffered or an error is recorded.
     */
    public boolean closed;
    /**
     * When true, an empty readBuffer means end of stream, so read returns -1, and a recorded
     * stream error is ignored instead of thrown.
     */
    public boolean finished;

    /** Buffer to receive data from the network. */
    public final Buffer receiveBuffer;


    /**
     * Buffer with readable data. The Source will read from this buffer.
     */
    public final Buffer readBuffer;

    /**
     * Its monitor is the lock held around every access to closed and readBuffer in this class.
     */
    public final Http2Stream stream;

    /**
     * Passing finished as true makes read return -1 as soon as readBuffer is empty; both buffers
     * start empty.
     */
    public MenuPresenterCallback(Http2Stream http2Stream, long maxByteCount, boolean finished) {
        Intrinsics.checkNotNullParameter(http2Stream, "this$0");
        this.stream = http2Stream;
        this.maxByteCount = maxByteCount;
        this.finished = finished;
        this.receiveBuffer = new Buffer();
        this.readBuffer = new Buffer();
    }

    /**
     * Credits consumed bytes to the connection-level window; both callers invoke it outside the
     * stream lock.
     */
    public final void updateConnectionFlowControl(long read) {
        byte[] emptyByteArray = Util.EMPTY_BYTE_ARRAY;
        this.stream.getConnection().updateConnectionFlowControl$okhttp(read);
    }

    @Override
    public final void close() throws IOException {
        Http2Stream http2Stream = this.stream;
        long bytesDiscarded;
        // Clearing under the lock keeps a concurrent read from delivering bytes that are also
        // counted here as discarded.
        synchronized (http2Stream) {
            this.closed = true;
            Buffer buffer = this.readBuffer;
            bytesDiscarded = buffer.size();
            buffer.clear();
            // Wakes every thread waiting on the stream's monitor so it can re-check the new state.
            http2Stream.notifyAll();
        }
        // Discarded bytes were still received from the peer, so they are credited to the
        // connection window, or that window would shrink for good; closing with 1,000 unread bytes
        // credits 1,000.
        if (bytesDiscarded > 0) {
            updateConnectionFlowControl(bytesDiscarded);
        }
        // Called last, once closed is set and the buffer is empty, and outside the lock.
        this.stream.cancelStreamIfNecessary$okhttp();
    }

    @Override
    public final Timeout timeout() {
        // The same timeout object bounds the waits inside read, so configuring it through this
        // Source affects the stream.
        return this.stream.getReadTimeout$okhttp();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            // Zero is allowed; with data buffered it moves zero bytes and returns 0.
            if (byteCount < 0) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("byteCount < 0: ", Long.valueOf(byteCount)).toString());
            }
            // Repeats only after a wait; each pass re-checks the error, closed and the buffer.
            while (true) {
                Http2Stream http2Stream = this.stream;
                IOException errorException;
                long readBytesDelivered;
                boolean tryAgain = false;
                synchronized (http2Stream) {
                    // Entering the timeout before any wait lets the finally block detect a timeout
                    // that fired while blocked.
                    http2Stream.getReadTimeout$okhttp().enter();
                    try {
                        ErrorCode errorCode;
                        synchronized (http2Stream) {
                            errorCode = http2Stream.getErrorCode$okhttp();
                        }
                        // An error only counts while the stream is not finished, so a finished
                        // stream drains its bytes and then returns -1. A stored exception is
                        // preferred over one built from the error code.
                        if (errorCode != null && !this.finished) {
                            errorException = http2Stream.getErrorException$okhttp();
                            if (errorException == null) {
                                ErrorCode resetCode;
                                synchronized (http2Stream) {
                                    resetCode = http2Stream.getErrorCode$okhttp();
                                }
                                Intrinsics.checkNotNull(resetCode);
                                errorException = new StreamResetException(resetCode);
                            }
                        } else {
                            errorException = null;
                        }
                        if (this.closed) {
                            throw new IOException("stream closed");
                        }
                        Buffer buffer = this.readBuffer;
                        long size = buffer.size();
                        if (size > 0) {
                            // Delivers at most byteCount bytes; with 8,192 buffered and byteCount
                            // 1,024, 1,024 move to sink and 7,168 stay.
                            readBytesDelivered = buffer.read(sink, Math.min(byteCount, size));
                            long total = http2Stream.getReadBytesTotal() + readBytesDelivered;
                            http2Stream.setReadBytesTotal$okhttp(total);
                            // Bytes consumed on this stream but not yet announced to the peer in a
                            // stream window update.
                            long unacknowledged = total - http2Stream.getReadBytesAcknowledged();
                            // Stream credit is sent in batches once half the initial window is
                            // pending, and never while an error is recorded. With a window of
                            // 65,535 the threshold is 32,767; reaching 40,000 consumed against 0
                            // acknowledged queues an update of 40,000 and sets acknowledged to
                            // 40,000.
                            if (errorException == null && unacknowledged >= http2Stream.getConnection().getOkHttpSettings().getInitialWindowSize() / 2) {
                                http2Stream.getConnection().writeWindowUpdateLater$okhttp(http2Stream.getId(), unacknowledged);
                                http2Stream.setReadBytesAcknowledged$okhttp(http2Stream.getReadBytesTotal());
                            }
                        } else if (this.finished || errorException != null) {
                            // Here -1 means either a clean end of stream or an error that is
                            // thrown below.
                            readBytesDelivered = -1;
                        } else {
                            // Nothing buffered yet: wait for data, then read again.
                            http2Stream.waitForIo$okhttp();
                            tryAgain = true;
                            readBytesDelivered = -1;
                        }
                    } finally {
                        // Runs on every path out of the locked block, including the wait and any
                        // throw.
                        http2Stream.getReadTimeout$okhttp().exitAndThrowIfTimedOut();
                    }
                }
                if (tryAgain) {
                    continue;
                }
                // Connection credit is granted for each delivered byte, outside the lock, unlike
                // the batched stream credit.
                if (readBytesDelivered != -1) {
                    updateConnectionFlowControl(readBytesDelivered);
                    return readBytesDelivered;
                }
                // Reached only with an empty buffer on an unfinished stream, so the error replaces
                // a clean end of stream.
                if (errorException != null) {
                    throw errorException;
                }
                return -1L;
            }
        } catch (Throwable throwable) {
            // Rethrows unchanged, letting the checked IOExceptions above escape a read signature
            // that declares none.
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception that the overridden method does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased, so no ClassCastException occurs and the original throwable
        // propagates as is; the return type only lets callers write throw.
        throw (T) throwable;
    }
}
