/*
 * Implements many unrelated callback interfaces in one class, with the constructor's mode and the
 * single target object deciding which methods make sense. Each method casts target to the type it
 * needs, so calling a method that does not match the constructed target throws ClassCastException.
 * Depending on the constructor, target is a CountDownLatch, a map, a service holder, a state
 * holder seeded with IdleState, a content info builder, or a clip data wrapper chosen by SDK
 * level. Listener methods then count down the latch, forward menu events to popups, fill parser
 * data or drive a compare-and-set state loop.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.camera.core.impl.Y_2;
import androidx.datastore.core.CorruptionException;

import api.ContentInfoApi;

import app.crypto2.ContentInfoWrapper;

import callback.ListenerCallback;

import clip.ClipDataApi;

import compat.ClipDataCompat;
import compat.ContentCallback;
import compat.ContentInfoBuilder;
import compat.ContentInfoResult;

import constants.ParserSink;

import defaults.SettingsTransformV1;

import flow.LazyHolder;
import flow.StateFlowHolder;

import flowinternal.EmptyStateHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

import jobs.TaskHandle;

import kotlin.NoWhenBranchMatchedException;

import lang.Checks;

import messaging.TaskGroup;

import metadata.ParserData;
import metadata.ParserHandler;

import naming.ParserContext;
import naming.ParserState;

import org.json.JSONException;
import org.json.JSONObject;

import recovery.CorruptionRecovery;

import runnable.PostRunnable;

import service.ServiceHolder;
import service.ServiceRegistration;
import service.ServiceRegistry;

import settings.SettingsResult;
import settings.SettingsTransform;

import state.ErrorState;
import state.IdleState;
import state.LoadingState;
import state.ReadyState;
import state.StateListener;
import state.UiState;

import support.SettingsTransformV3;

import symbols.EmptyValue;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import visitor.ChildHandler;
import visitor.ParserResult;

import widget.FallbackWindowHelper;
import widget.MenuCallback;
import widget.MenuViewCallback;
import widget.SubMenuPopup;

public class MultiCallback implements MenuCallback, MenuPresenterCallback, MenuViewCallback, ContentCallback, SuccessListener, FailureListener, CancelListener, ListenerCallback, ChildHandler, StateListener {
    /**
     * Set to 5, 6, 12 or 16 by the typed constructors, or to the int that is passed in; only
     * onSuccess reads it.
     */
    public final int mode;
    public final Object target;

    @Override
    public void onRequest(ParserState parserState, ParserSink parserSink) {
    }

    @Override
    public void onEnumValue(ParserState parserState, ParserContext parserContext, ParserState parserState2) {
    }

    /**
     * The latch from the int constructor starts at 1, so the first of onCanceled, onFailure or a
     * mode 7 onSuccess releases every waiter.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public ContentInfoResult buildContentInfo() {
        // target must be a ContentInfo.Builder; the built platform object is wrapped into the
        // compat result type.
        return new ContentInfoResult(new ContentInfoWrapper(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public ParserResult createHandler(ParserState parserState) {
        String name = parserState.asString();
        // Names data and filePartClassNames share handler kind 0 and strings gets kind 1; any
        // other name returns null, so that child is not handled.
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return new ParserHandler(this, 0);
        }
        if ("strings".equals(name)) {
            return new ParserHandler(this, 1);
        }
        return null;
    }

    @Override
    public ChildHandler findChildHandler(ParserContext parserContext, ParserState parserState) {
        return null;
    }

    @Override
    public Object handleCorruption(CorruptionException corruptionException) {
        return ((CorruptionRecovery) this.target).recover(corruptionException);
    }

    public UiState getStateValue() {
        return (UiState) ((StateFlowHolder) this.target).getValue();
    }

    public SettingsResult parseSettings(JSONObject jSONObject) throws JSONException {
        // getInt throws JSONException when settings_version is missing or not numeric, and this
        // propagates to the caller.
        int version = jSONObject.getInt("settings_version");
        SettingsTransform transform;
        // Only version 3 gets the V3 transform; any other version, for example 2 or 4, logs an
        // error and falls back to the V1 transform, both built with 13.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new SettingsTransformV1(13);
        } else {
            transform = new SettingsTransformV3(13);
        }
        return transform.parse((SettingsTransformV3) this.target, jSONObject);
    }

    public void updateState(UiState uiState) {
        Checks.checkParameter(uiState, "newState");
        StateFlowHolder stateFlowHolder;
        Object value;
        Object next;
        // Retries until the chosen state is swapped in atomically.
        do {
            stateFlowHolder = (StateFlowHolder) this.target;
            value = stateFlowHolder.getValue();
            UiState current = (UiState) value;
            next = current;
            // Loading and Idle are always replaced. Ready is replaced only by a strictly newer
            // version: a current version of 4 is swapped for 5 but kept against another 4. Error
            // is kept, and any other subtype throws.
            if (next instanceof LoadingState || Checks.areEqual(next, IdleState.INSTANCE)) {
                next = uiState;
            } else if (next instanceof ReadyState) {
                if (uiState.version > current.version) {
                    next = uiState;
                }
            } else if (!(next instanceof ErrorState)) {
                throw new NoWhenBranchMatchedException();
            }
            EmptyValue emptyValue = EmptyStateHolder.EMPTY;
            if (value == null) {
                value = emptyValue;
            }
            if (next == null) {
                next = emptyValue;
            }
        } while (!stateFlowHolder.compareAndSet(value, next));
    }

    @Override
    public boolean onItemRequested(MenuModel menuModel) {
        SubMenuPopup subMenuPopup = (SubMenuPopup) this.target;
        // The popup's own root menu is refused; for a submenu, the item id is recorded as
        // openSubMenuId before the outer callback decides the result.
        if (menuModel == subMenuPopup.menu) {
            return false;
        }
        subMenuPopup.openSubMenuId = ((SubMenuImpl) menuModel).item.itemId;
        MenuPresenterCallback menuPresenterCallback = subMenuPopup.callback;
        if (menuPresenterCallback != null) {
            return menuPresenterCallback.onItemRequested(menuModel);
        }
        return false;
    }

    /**
     * These setters write straight into the ContentInfo.Builder target through ContentInfoApi, and
     * buildContentInfo later reads the result back.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.target, i);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setField(ParserState parserState, Object obj) {
        String name = parserState.asString();
        // Only version with an int[] value and multifileClassName are kept. A version of any other
        // type is ignored, while a class name that is not a String clears the field to null.
        boolean isVersion = "version".equals(name);
        ParserData parserData = (ParserData) this.target;
        if (isVersion) {
            if (obj instanceof int[]) {
                parserData.version = (int[]) obj;
            }
        } else if ("multifileClassName".equals(name)) {
            parserData.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    @Override
    public void onMenuClosed(MenuModel menuModel, boolean z) {
        // Closing a submenu first closes the whole menu tree from its root, passing false to
        // close, before the outer callback is told.
        if (menuModel instanceof SubMenuImpl) {
            ((SubMenuImpl) menuModel).parentMenu.getRootMenu().close(false);
        }
        MenuPresenterCallback menuPresenterCallback = ((SubMenuPopup) this.target).callback;
        if (menuPresenterCallback != null) {
            menuPresenterCallback.onMenuClosed(menuModel, z);
        }
    }

    @Override
    public void postDelayedMenuItem(MenuModel menuModel, MenuItemData menuItemData) {
        OverflowPopup overflowPopup = (OverflowPopup) this.target;
        // A null token matches everything, so every pending callback on this handler is cleared,
        // not only this menu's.
        overflowPopup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = overflowPopup.entries;
        int size = arrayList.size();
        int i = 0;
        // Linear search for the entry showing menuModel: i ends at its index, or -1 when it is
        // absent, and then nothing is posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuModel == ((MenuEntry) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        // With three entries and a match at index 2, i2 is 3 and the runnable gets null as the
        // next entry.
        MenuEntry menuEntry = i2 < arrayList.size() ? (MenuEntry) arrayList.get(i2) : null;
        PostRunnable postRunnable = new PostRunnable(this, menuEntry, menuItemData, menuModel);
        // Keyed by the menu so a later exit can cancel it.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // postAtTime takes an uptime deadline, so the 200 ms delay is measured on the same clock
        // as SystemClock.uptimeMillis.
        overflowPopup.handler.postAtTime(postRunnable, menuModel, uptimeMillis);
    }

    /**
     * Removes only the callbacks posted with this menu as their token, which is the delayed
     * runnable from postDelayedMenuItem.
     */
    @Override
    public void cancelPendingMenu(MenuModel menuModel, MenuItemData menuItemData) {
        ((OverflowPopup) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.mode) {
            case 7:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                // Other modes accept a Void result and do nothing; a non-null result of another
                // type would fail this cast.
                Void result = (Void) obj;
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        TaskHandle taskHandle = (TaskHandle) this.target;
        taskHandle.close();
        TaskGroup taskGroup = taskHandle.group;
        // Closes the handles registered before this one, then unregisters it.
        for (TaskHandle other : (ArrayList<TaskHandle>) taskGroup.snapshot()) {
            if (other == taskHandle) {
                break;
            }
            other.close();
        }
        // Removal is done under the group's lock, while the closing loop above walks the snapshot
        // without holding it.
        synchronized (taskGroup.lock) {
            ((LinkedHashSet) taskGroup.active).remove(taskHandle);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    public MultiCallback(int i) {
        this.mode = i;
        // Modes 10, 17 and 18 get a map, the shared ServiceHolder or a holder starting at
        // IdleState; every other int, including 7, gets a latch with count 1.
        switch (i) {
            case 10:
                this.target = new LinkedHashMap();
                return;
            case 17:
                this.target = (ServiceHolder) ServiceRegistry.shared.c(ServiceHolder.class);
                return;
            case 18:
                this.target = LazyHolder.create(IdleState.INSTANCE);
                return;
            default:
                this.target = new CountDownLatch(1);
                return;
        }
    }

    public MultiCallback(Y_2 lookup) {
        this.mode = 16;
        ServiceRegistration serviceRegistration = (ServiceRegistration) lookup.c(ServiceRegistration.class);
        // target stays null when the lookup finds no registration.
        this.target = serviceRegistration == null ? null : serviceRegistration.value;
    }

    public MultiCallback(View view) {
        this.mode = 6;
        // On API 30 and up, a ContentInfoBuilder holding the view is used; older levels get a
        // FallbackWindowHelper, and both are built with 4.
        if (Build.VERSION.SDK_INT >= 30) {
            ContentInfoBuilder contentInfoBuilder = new ContentInfoBuilder(4, view);
            contentInfoBuilder.view = view;
            this.target = contentInfoBuilder;
            return;
        }
        this.target = new FallbackWindowHelper(4, view);
    }

    public MultiCallback(WindowInsetsController windowInsetsController) {
        this.mode = 6;
        // No view is held here; the builder carries the given controller instead, under the same
        // mode 6 as the view constructor.
        ContentInfoBuilder contentInfoBuilder = new ContentInfoBuilder(4, null);
        contentInfoBuilder.controller = windowInsetsController;
        this.target = contentInfoBuilder;
    }

    public MultiCallback(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.mode = 12;
        // API 25 and up uses ClipDataApi and lower levels use ClipDataCompat, with the same three
        // arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ClipDataApi(uri, clipDescription, uri2);
        } else {
            this.target = new ClipDataCompat(uri, clipDescription, uri2);
        }
    }

    public MultiCallback(ClipData clipData, int i) {
        this.mode = 5;
        // The ContentInfo setters and buildContentInfo later cast this target to
        // ContentInfo.Builder.
        this.target = ContentInfoApi.createBuilder(clipData, i);
    }
}
