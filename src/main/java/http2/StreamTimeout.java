package http2;

import okio.AsyncTimeout;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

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
        // Pings the connection with no delay on its writer queue, unless a ping is still waiting
        // for its pong; the pong is due within one second.
        this.stream.getConnection().sendDegradedPingLater$okhttp();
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
