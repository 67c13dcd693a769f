/*
 * Adapts one wrapped object, held in target, to whichever interface role the kind code selects, so
 * one class can serve as a content-info view, a task-to-coroutine bridge, a camera session
 * callback, an insets listener, a swipe-dismiss action, a metadata parser callback, a panic
 * handler and more. The constructors set kind and build or store target, and each interface method
 * then casts target to the type its role expects. The casts are unchecked, so calling a method
 * meant for a different role throws ClassCastException. Several methods branch on kind, so the
 * same callback can behave differently for different instances.
 */
package app.crypto2;

import app.ui.handlers.CollectionSizes;
import app.ui.handlers.IndexChecks;

import results.Failures;

import android.content.ClipData;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.media.Image;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;
import android.view.View;

import androidx.camera.core.impl.A_2;
import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.g0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnora.fpl.ita.secu.bw.client.SafeAPI;
import com.talnora.fpl.ita.secu.bw.client.safe.exceptions.InternalErrorSafeException;
import com.talnora.fpl.ita.secu.bw.client.safe.panic.IPanicManager;

import executors.ExecutorProvider;
import execution.TaskExecutor;
import errors.SurfaceClosedTask;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.response.mapping.Logger;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import views.ContentInfoHolder;
import views.InsetsListener;
import views.ViewRegistry;
import views.WindowInsetsWrapper;

import accessibility.GenericErrorResult;
import accessibility.LegacyNodeProvider;
import accessibility.MenuItemChecker;
import accessibility.NodeInfo;

import tasks.OnCompleteListener;
import tasks.Task;

import capture.CameraState;
import capture.DelayedEmitter;
import capture.TaskHandle;
import capture.TransactionViewModel;

import device.HandlerHolder;
import device.LegacyCameraDevice;
import device.ModernCameraDevice;

import metadata.ChildHandler;
import metadata.ParserResult;

import names.ParserContext;
import names.ParserState;

import constants.ParserSink;

import header.HeaderKind;
import header.ParserData;
import header.StringArrayCollector;

import proto.ProtoType;
import proto.ProtoTypeBuilder;
import proto.ProtoTypeTable;

import core.ClosableResource;
import core.StateError;

import sheet.InsetsCallback;
import sheet.SheetDialog;

import app.coroutines.cancel.PendingCall;

import futures.ListenerCallback;

import hooks.CleanupHook;

import services.CameraService;
import services.DeviceService;
import services.ServiceRegistry;

import threads.NamedThreadFactory;

import keystore.CertificateKeyStore;

import v4.ChannelState;

public class ContentInfoWrapper implements IPanicManager, ContentInfoHolder, OnCompleteListener, ListenerCallback, InsetsListener, ChildHandler, GenericErrorResult, Z_2, CleanupHook {
    // selects which role this instance plays
    public final int kind;
    /**
     * Runtime type depends on kind and is never checked here; every accessor below trusts that the
     * constructor and kind agree.
     */
    public Object target;

    /**
     * Stores the pair exactly as given, so the caller must supply a target of the type the chosen
     * kind's methods will cast to.
     */
    public ContentInfoWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Valid only when target is the List of ProtoType built by the ProtoTypeTable constructor; an
     * index outside its size makes List.get throw.
     */
    public ProtoType getItem(int index) {
        return (ProtoType) ((List) this.target).get(index);
    }

    /**
     * Converts a finished Task into a PendingCall resumption. The failure is checked before the
     * cancelled flag, so a task that failed is reported as a failure even if it is also marked
     * cancelled. A cancelled task cancels the call with no cause, and any other task resumes it
     * with its value.
     */
    @Override
    public void onComplete(Task task) {
        Exception failure = task.getFailure();
        if (failure == null) {
            boolean cancelled = task.cancelled;
            Object call = this.target;
            if (cancelled) {
                ((PendingCall) call).cancel(null);
                return;
            } else {
                ((PendingCall) call).resume(task.getValue());
                return;
            }
        }
        ((PendingCall) this.target).resume(Failures.of(failure));
    }

    /**
     * These three plane accessors delegate to an Image.Plane target without copying or validation.
     */
    public ByteBuffer getBuffer() {
        return ((Image.Plane) this.target).getBuffer();
    }

    public int getPixelStride() {
        return ((Image.Plane) this.target).getPixelStride();
    }

    public int getRowStride() {
        return ((Image.Plane) this.target).getRowStride();
    }

    /**
     * Declines every virtual-view action by returning false.
     */
    public boolean performAction(int virtualViewId, int action, Bundle bundle) {
        return false;
    }

    /**
     * Kind 11 treats target as an AppBarLayout, and every other kind treats it as a SheetDialog.
     * Both branches return the insets unconsumed, so later listeners still see them.
     */
    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        switch (this.kind) {
            case 11:
                AppBarLayout appBarLayout = (AppBarLayout) this.target;
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                // Insets are kept only while the bar fits system windows; otherwise null is
                // stored, which clears any earlier value.
                WindowInsetsWrapper applied = appBarLayout.getFitsSystemWindows() ? insets : null;
                // Drawing and relayout are updated only when the stored insets actually change, so
                // a repeated identical dispatch costs nothing.
                if (!Objects.equals(appBarLayout.g, applied)) {
                    appBarLayout.g = applied;
                    boolean drawInsets = true;
                    // Drawing stays on only while l0 is non-null and the top inset is above zero;
                    // for example, a top inset of 0 leaves setWillNotDraw(true).
                    if (appBarLayout.l0 == null || appBarLayout.getTopInset() <= 0) {
                        drawInsets = false;
                    }
                    appBarLayout.setWillNotDraw(!drawInsets);
                    appBarLayout.requestLayout();
                }
                return insets;
            default:
                SheetDialog dialog = (SheetDialog) this.target;
                // The earlier callback is taken off the behavior's W list before a replacement is
                // made, so successive insets do not pile up stale callbacks.
                InsetsCallback oldCallback = dialog.edgeCallback;
                if (oldCallback != null) {
                    dialog.behavior.W.remove(oldCallback);
                }
                InsetsCallback newCallback = new InsetsCallback(dialog.container, insets);
                dialog.edgeCallback = newCallback;
                // The new callback is given the dialog's window before it is registered.
                newCallback.setWindow(dialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
                InsetsCallback currentCallback = dialog.edgeCallback;
                ArrayList arrayList = bottomSheetBehavior.W;
                // The contains check keeps the list free of duplicate entries for the same
                // callback.
                if (!arrayList.contains(currentCallback)) {
                    arrayList.add(currentCallback);
                }
                return insets;
        }
    }

    /**
     * Kind 7 handles a session-open failure on a TransactionViewModel, and kind 6 handles a
     * configure failure on a DelayedEmitter. Every other kind just closes a ClosableResource
     * target.
     */
    @Override
    public void onFailure(Throwable error) {
        boolean surfaceClosed = error instanceof SurfaceClosedException;
        Object owner = this.target;
        switch (this.kind) {
            case 7:
                // The model's lock is held so that the handle reset and the state check see one
                // consistent state.
                synchronized (((TransactionViewModel) owner).lock) {
                    ((TaskHandle) ((TransactionViewModel) this.target).holder.handle).reset();
                    switch (((TransactionViewModel) this.target).state) {
                        case OPENING:
                        case CLOSED:
                        case RELEASING:
                            // A failure in OPENING, CLOSED or RELEASING is logged and finishes the
                            // session unless it is a cancellation. In other states, and on
                            // cancellation, only the handle is reset.
                            if (!(error instanceof CancellationException)) {
                                Logger.logFailure("CaptureSession", "Opening session with fail " + ((TransactionViewModel) this.target).state, error);
                                ((TransactionViewModel) this.target).finish();
                                break;
                            }
                            break;
                    }
                }
                return;
            case 6:
                if (surfaceClosed) {
                    g0_2 sessionConfig = null;
                    // The closed surface is matched against each attached session config, and the
                    // search stops at the first config whose surface list contains it.
                    C_2 surface = ((SurfaceClosedException) error).a;
                    Iterator it = ((DelayedEmitter) owner).attachState.attachedConfigs().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        g0_2 candidate = (g0_2) it.next();
                        if (candidate.b().contains(surface)) {
                            sessionConfig = candidate;
                            break;
                        }
                    }
                    // If no config holds the surface, nothing happens.
                    if (sessionConfig != null) {
                        DelayedEmitter emitter = (DelayedEmitter) this.target;
                        emitter.getClass();
                        TaskExecutor executor = ExecutorProvider.executor();
                        List listeners = sessionConfig.e;
                        // Only the first listener of the matching config is notified. The task is
                        // posted to the shared executor rather than run inline, and a config with
                        // no listeners is skipped.
                        if (!listeners.isEmpty()) {
                            e0_2 listener = (e0_2) listeners.get(0);
                            emitter.debugLog("Posting surface closed", new Throwable());
                            executor.execute(new SurfaceClosedTask(listener, sessionConfig));
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A cancellation is only logged; the camera state is left untouched.
                if (error instanceof CancellationException) {
                    ((DelayedEmitter) owner).debugLog("Unable to configure camera cancelled", null);
                    return;
                }
                // For any other error while OPENED, the state is re-set to OPENED with a
                // StateError carrying code 4 and the flag true. Errors in other states skip this
                // step.
                if (((DelayedEmitter) owner).state == CameraState.OPENED) {
                    ((DelayedEmitter) owner).setStateWithError(CameraState.OPENED, new StateError(4, error), true);
                }
                // Access and timeout errors are also logged. Other error types get no log line
                // beyond the state update above.
                if (error instanceof CameraAccessException) {
                    ((DelayedEmitter) owner).debugLog("Unable to configure camera due to " + error.getMessage(), null);
                    return;
                }
                if (error instanceof TimeoutException) {
                    Logger.logError("Camera2CameraImpl", "Unable to configure camera " + ((DelayedEmitter) owner).info.cameraId + ", timeout!");
                    return;
                }
                return;
            default:
                ((ClosableResource) owner).close();
                return;
        }
    }

    @Override
    public void cleanUp() {
    }

    /**
     * Only kind 6 reacts. It moves a DelayedEmitter from OPENED to CONFIGURED, and only when
     * configState holds 2. Kind 7 and all other kinds ignore the Void result.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 6: {
                Void ignored = (Void) result;
                if (((DelayedEmitter) this.target).configState.value == 2 && ((DelayedEmitter) this.target).state == CameraState.OPENED) {
                    ((DelayedEmitter) this.target).setState(CameraState.CONFIGURED);
                    return;
                }
                return;
            }
            case 7: {
                Void ignored = (Void) result;
                return;
            }
            default: {
                Void ignored = (Void) result;
                return;
            }
        }
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * Returns early in NOT_READY and INITIALIZED without clearing anything. In EXPIRED, ERROR and
     * READY, it first resets the key store's state before the shared clean-up below.
     */
    @Override
    public void internalPanic() {
        // SafeAPI.j and SafeAPI.k are shared counters updated around each call
        int counter = SafeAPI.k + 65;
        SafeAPI.j = counter % 128;
        int parity = counter % 2;
        SafeAPI safeAPI = (SafeAPI) this.target;
        if (parity != 0) {
            ChannelState state = safeAPI.a;
            throw null;
        }
        switch (safeAPI.a) {
            case NOT_READY:
            case INITIALIZED:
                return;
            case EXPIRED:
            case ERROR:
            case READY: {
                Object[] args = {safeAPI};
                System.currentTimeMillis();
                SafeAPI api = (SafeAPI) args[0];
                int next = SafeAPI.k = (SafeAPI.j + 75) % 128;
                CertificateKeyStore storage = api.e;
                SafeAPI.j = (next + 109) % 128;
                storage.resetState();
                int k = SafeAPI.k;
                int step = k + 95;
                SafeAPI.j = step % 128;
                int stepParity = step % 2;
                safeAPI.b = -1L;
                if (stepParity != 0) {
                    int trap = 71 / 0;
                }
                k += 23;
                SafeAPI.j = k % 128;
                break;
            }
            default:
                safeAPI.e();
                break;
        }
        // Alias deletion runs for every state that did not return early.
        try {
            // declares the checked exception for the catch below
            if (false) {
                throw (InternalErrorSafeException) null;
            }
            Object[] args = {safeAPI};
            System.currentTimeMillis();
            SafeAPI api = (SafeAPI) args[0];
            int next = SafeAPI.k = (SafeAPI.j + 75) % 128;
            CertificateKeyStore storage = api.e;
            SafeAPI.j = (next + 109) % 128;
            // An InternalErrorSafeException from this call is swallowed, so the final move to
            // NOT_READY still happens when deletion fails.
            storage.deleteAlias();
        } catch (InternalErrorSafeException ignored) {
        }
        // The last step leaves the API in NOT_READY, the same state that makes a second call
        // return early.
        ChannelState notReady = ChannelState.NOT_READY;
        SafeAPI.k = (SafeAPI.j + 115) % 128;
        safeAPI.d(notReady);
        SafeAPI.j = (SafeAPI.k + 39) % 128;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * When the behavior's w check accepts the view, the view is slid one full width off to a side
     * and made fully transparent, and true is returned. Otherwise it is left untouched and false
     * is returned.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean reversed = false;
        if (swipeDismissBehavior.w(view)) {
            WeakHashMap weakHashMap = ViewRegistry.viewMap;
            // A layout direction of 1 is right-to-left.
            boolean rtl = view.getLayoutDirection() == 1;
            int direction = swipeDismissBehavior.d;
            // The slide is reversed (leftward) when d is 0 under RTL or d is 1 under LTR. For
            // example, a 300-pixel-wide view with d 0 in RTL is offset by -300.
            if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
                reversed = true;
            }
            int width = view.getWidth();
            if (reversed) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public void onLiteral(ParserState parserState, ParserSink parserSink) {
    }

    @Override
    public void onEnum(ParserState parserState, ParserContext parserContext, ParserState parserState2) {
    }

    /**
     * The array names d1 and d2 get collectors tagged 0 and 1. Any other name returns null, so
     * that array gets no collector.
     */
    @Override
    public ParserResult onArray(ParserState childState) {
        String name = childState.asString();
        if ("d1".equals(name)) {
            return new StringArrayCollector(this, 0);
        }
        if (!"d2".equals(name)) {
            return null;
        }
        return new StringArrayCollector(this, 1);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public A_2 t() {
        return (A_2) this.target;
    }

    /**
     * Only kind 1 gets the ContentInfoCompat{...} form; all other kinds fall back to Object's
     * default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public ChildHandler onNested(ParserContext parserContext, ParserState parserState) {
        return null;
    }

    /**
     * Copies known metadata keys onto a ParserData target. A value of the wrong type, or an
     * unrecognised key, is dropped without error.
     */
    @Override
    public void onValue(ParserState parserState, Object value) {
        String name = parserState.asString();
        boolean equals = "k".equals(name);
        Object data = this.target;
        if (equals) {
            if (value instanceof Integer) {
                HeaderKind.Companion.getClass();
                // The integer is looked up in the id map, and an id with no entry becomes UNKNOWN
                // instead of null.
                HeaderKind headerKind = (HeaderKind) HeaderKind.byId().get((Integer) value);
                if (headerKind == null) {
                    headerKind = HeaderKind.UNKNOWN;
                }
                ((ParserData) data).kind = headerKind;
                return;
            }
            return;
        }
        if ("mv".equals(name)) {
            if (value instanceof int[]) {
                ((ParserData) data).version = (int[]) value;
                return;
            }
            return;
        }
        if ("xs".equals(name)) {
            if (value instanceof String) {
                String extra = (String) value;
                // An empty string is ignored, so an earlier non-empty extra string is not
                // overwritten by it.
                if (!extra.isEmpty()) {
                    ((ParserData) data).extraString = extra;
                    return;
                }
                return;
            }
            return;
        }
        if ("xi".equals(name)) {
            if (value instanceof Integer) {
                ((ParserData) data).extraInt = (Integer) value;
                return;
            }
            return;
        }
        if ("pn".equals(name) && (value instanceof String)) {
            String text = (String) value;
            if (!text.isEmpty()) {
                ((ParserData) data).getClass();
            }
        }
    }

    /**
     * Expects target to be another wrapper whose own target is a Task, as the kind-4 constructor
     * builds. It completes that task with a null value.
     */
    public void notifyEmpty() {
        ((Task) ((ContentInfoWrapper) this.target).target).complete(null);
    }

    public NodeInfo createNodeInfo(int id) {
        return null;
    }

    public NodeInfo findNodeInfo(int id) {
        return null;
    }

    /**
     * Builds kind 17, holding the table's types. When presence bit 1 is clear, the original
     * iterable is stored as is. Otherwise it builds a new list in which every type from index
     * firstFlagged onward is rebuilt with presence bit 2 set and flagged true. For example, with
     * firstFlagged 2 and four types, indices 2 and 3 are rebuilt and 0 and 1 are kept.
     */
    public ContentInfoWrapper(ProtoTypeTable typeTable) {
        this.kind = 17;
        Iterable typeList = typeTable.types;
        if ((typeTable.presence & 1) == 1) {
            int firstFlagged = typeTable.firstFlagged;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(typeList));
            int index = 0;
            for (Object item : typeList) {
                int next = index + 1;
                // The index turns negative only if the int counter has overflowed past
                // Integer.MAX_VALUE items; in that case an index error is reported.
                if (index < 0) {
                    IndexChecks.indexOverflow();
                    throw null;
                }
                ProtoType type = (ProtoType) item;
                if (index >= firstFlagged) {
                    type.getClass();
                    ProtoTypeBuilder builder = ProtoType.newBuilder(type);
                    builder.presence |= 2;
                    builder.flagged = true;
                    type = builder.build();
                    // Each rebuilt type must be fully initialised, otherwise construction fails
                    // with UninitializedMessageException.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                arrayList.add(type);
                index = next;
            }
            typeList = arrayList;
        }
        this.target = typeList;
    }

    /**
     * On SDK 28 and above, the device is wrapped by the modern class, which rejects a null device
     * with NullPointerException. Older versions wrap it together with the given handler.
     */
    public ContentInfoWrapper(CameraDevice cameraDevice, Handler handler) {
        this.kind = 10;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            this.target = new ModernCameraDevice(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.target = new LegacyCameraDevice(cameraDevice, new HandlerHolder(handler));
        }
    }

    /**
     * Kinds with no case here leave target null, so their methods must not be called until target
     * is assigned. Kind 3 picks its node helper by SDK level 26. Kind 4 nests a kind-5 wrapper
     * holding a fresh Task, which is the shape notifyEmpty expects. Kinds 15 and 16 fetch their
     * service from the shared registry.
     */
    public ContentInfoWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new MenuItemChecker(this);
                    return;
                } else {
                    this.target = new LegacyNodeProvider(this);
                    return;
                }
            case 4:
                this.target = new ContentInfoWrapper(5);
                return;
            case 5:
                this.target = new Task();
                return;
            case 12:
                this.target = new LinkedHashSet();
                return;
            case 15:
                this.target = (CameraService) ServiceRegistry.instance.get(CameraService.class);
                return;
            case 16:
                ServiceRegistry serviceRegistry = ServiceRegistry.instance;
                this.target = (DeviceService) serviceRegistry.get(DeviceService.class);
                return;
            default:
                return;
        }
    }

    /**
     * A cached-style pool with no core threads, an unbounded maximum and a 60-second idle timeout.
     * The SynchronousQueue hands each task directly to a thread, so a submit with no idle thread
     * starts a new one.
     */
    public ContentInfoWrapper(NamedThreadFactory namedThreadFactory) {
        this.kind = 9;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), namedThreadFactory);
    }

    public ContentInfoWrapper(ContentInfo contentInfo) {
        this.kind = 1;
        // getClass works as a null check, so a null argument throws NullPointerException before
        // anything is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }
}
