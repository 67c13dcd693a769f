package http2;

import okio.AsyncTimeout;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import tasks.NamedTask;
import tasks.TaskQueue;

import java.io.IOException;
import java.net.SocketTimeoutException;

/** The Timeout that streams use. On timeout it cancels the stream and may schedule a ping on the connection. */
public final class StreamTimeout extends AsyncTimeout {

    public final Http2Stream stream;

    public StreamTimeout(Http2Stream http2Stream) {
        Intrinsics.checkNotNullParameter(http2Stream, "this$0");
        this.stream = http2Stream;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        // Cancels this stream asynchronously; the steps below check the whole connection with a
        // ping.
        this.stream.closeLater(ErrorCode.CANCEL);
        Http2Connection http2Connection = this.stream.connection;
        synchronized (http2Connection) {
            long pongsReceived = http2Connection.degradedPongsReceived;
            long pingsSent = http2Connection.degradedPingsSent;
            // A ping is still waiting for its pong.
            if (pongsReceived < pingsSent) {
                return;
            }
            http2Connection.degradedPingsSent = pingsSent + 1;
            // The pong is due within 1,000,000,000 ns, that is one second, of the ping.
            http2Connection.degradedPongDeadlineNs = System.nanoTime() + 1000000000;
        }
        TaskQueue writerQueue = http2Connection.writerQueue;
        String stringBuffer = Intrinsics.stringPlus(" ping", http2Connection.connectionName);
        // The ping is scheduled with no delay on the writer queue, after the connection's monitor
        // has been released.
        writerQueue.schedule(new NamedTask(2, http2Connection, stringBuffer), 0L);
    }

    public final void throwIfTimedOut() {
        try {
            // exit() returns true only when the timeout fired while armed; this throws a
            // SocketTimeoutException with no cause.
            if (exit()) {
                throw newTimeoutException(null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows a checked exception that this method does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
