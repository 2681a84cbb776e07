/*
 * Gathers many unrelated callbacks into one class. Each instance holds a kind code and two untyped
 * slots, primary and secondary, which the constructors fill and each method casts to the types it
 * needs. The methods cover a cached content-provider string lookup, bottom-sheet window-inset
 * padding, analytics upload-response handling, resource string lookup, task and listener
 * bookkeeping, a tree-walking script evaluator with its handler table, dependency-graph assembly
 * and crash-report startup steps. Only get, onComplete, thenOnSuccess and toString branch on kind.
 * Every other method assumes the slots were filled by the matching constructor; a mismatch shows
 * up as a ClassCastException or NullPointerException.
 */
package app.core;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsHost;
import analytics.AnalyticsLogger;
import analytics.AnalyticsService;
import analytics.NetworkChecker;
import analytics.ServiceHost;
import analytics.UploadCallback;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import availability.AvailabilityBase;
import availability.AvailabilityChecker;

import client.ApiFeature;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.ED;
import com.google.android.gms.internal.ads.IH;
import com.google.android.gms.internal.ads.SI;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import bottomsheet.BottomSheetBehavior;

import crash.CrashController;

import data.AppModule;
import data.DataConfig;
import data.DataStore;

import di.CachedProviders;
import di.ComponentConfig;
import di.DefaultValues;
import di.DelegateProvider;
import di.InstanceFactory;
import di.ModuleInstance;
import di.ObjectProvider;
import di.ParentComponent;
import di.ProviderBundle;
import di.ProviderLink;
import di.ProviderValue;

import dialog.DialogListener;

import errors.StatusException;

import events.EventReceiver;

import factory.ServiceFactory;

import graphics.InsetValues;

import inject.InstanceHolder;

import insets.InsetsListener;
import insets.WindowInsetsHolder;
import insets.WindowInsetsImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import layout.RelativePadding;

import motion.Curve;

import provide.ListenerRegistry;
import provide.Provider;

import script.Scope;

import settings.AppSettings;

import support.DeferredCall;
import support.SheetInsetsState;

import tasks.CompleteListener;
import tasks.ContinuationStep;
import tasks.PendingTask;
import tasks.SuccessStep;
import tasks.TaskOutcome;
import tasks.TaskSource;

import text.Strings;

import com.google.android.gms.common.util.DefaultClock;

import ui.ComponentImpl;
import ui.DialogHost;

import util.Checks;

import web.TaggingBridge;

import work.TaskStep;

public final class Dispatcher implements Lookup, Source, SuccessStep, InstanceFactory, UploadCallback, InsetsListener, Provider, ContinuationStep, CompleteListener {
    /**
     * Role selector, fixed at construction because the field is final. get, onComplete,
     * thenOnSuccess and toString switch on it to pick a branch; every other method ignores it and
     * relies only on what the slots hold.
     */
    public final int kind;
    /**
     * Untyped slot whose content depends on the constructor. Examples: a SparseIntArray cache from
     * the no-arg constructor, the name-to-handler HashMap for kind 12, a TreeMap of prioritised
     * handlers for kind 14, a synchronized WeakHashMap for the other Dispatcher(int) kinds, and
     * the "name=value" list for kind 7.
     */
    public Object primary;
    /**
     * Second untyped slot, paired with primary. It holds things such as the fallback availability
     * checker, the default script handler, the AnalyticsService, a resource package name, or the
     * object whose simple class name toString prints.
     */
    public Object secondary;

    /**
     * Sets up getClientAvailability. The SparseIntArray caches one availability result per minimum
     * APK version, and the shared checker is consulted only when neither the cache nor a higher
     * cached version can answer.
     */
    public Dispatcher() {
        AvailabilityChecker checker = AvailabilityChecker.INSTANCE;
        kind = 9;
        primary = new SparseIntArray();
        secondary = checker;
    }

    /**
     * Kind 13 returns a string for a key using a process-wide cache in front of a content
     * provider. Every other kind builds a DataStore from an app module and a configuration
     * provider.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 13:
                {
                    // In this branch primary is the flag source, whose s field must hold a
                    // Context, and secondary is the lookup key.
                    com.google.android.gms.internal.measurement.m1_2 flagSource = (com.google.android.gms.internal.measurement.m1_2) this.primary;
                    String key = (String) this.secondary;
                    ContentResolver contentResolver = ((Context) flagSource.s).getContentResolver();
                    Uri contentUri = i1_2.a;
                    Object version;
                    String result;
                    // The class-level lock guards the static state that all instances share: the
                    // cache map e, the change flag d, the side maps f through i, and the
                    // generation token j. The first caller creates the map and registers a content
                    // observer on the URI, including descendants. A later caller that finds d set
                    // clears every map and starts a new token. Because getAndSet(false) both reads
                    // and resets the flag, each signal causes exactly one clear.
                    synchronized (i1_2.class) {
                        if (i1_2.e == null) {
                            i1_2.d.set(false);
                            i1_2.e = new HashMap<>();
                            i1_2.j = new Object();
                            contentResolver.registerContentObserver(i1_2.a, true, new h1_2(0));
                        } else if (i1_2.d.getAndSet(false)) {
                            i1_2.e.clear();
                            i1_2.f.clear();
                            i1_2.g.clear();
                            i1_2.h.clear();
                            i1_2.i.clear();
                            i1_2.j = new Object();
                        }
                        // The token is captured while the lock is held and is later handed to
                        // i1_2.a together with the queried value, so the write is paired with the
                        // cache generation that was current when this lookup started.
                        version = i1_2.j;
                        // containsKey separates a key that was never queried from one that was
                        // cached as null. A cached null is returned as null at once, without
                        // querying the provider again.
                        boolean containsKey = i1_2.e.containsKey(key);
                        result = null;
                        if (containsKey) {
                            String cached = (String) i1_2.e.get(key);
                            if (cached != null) {
                                result = cached;
                            }
                            return result;
                        }
                        int length = i1_2.k.length;
                    }
                    // The query runs after the lock is released, so other threads can keep reading
                    // the cache during provider I/O. The key travels as the only selection
                    // argument. A null cursor leaves result null and records nothing.
                    Cursor cursor = contentResolver.query(i1_2.a, null, null, new String[]{key}, null);
                    if (cursor != null) {
                        try {
                            // An empty cursor records null for the key, so later calls hit the
                            // cached miss. Otherwise the value is read from column index 1 of the
                            // first row.
                            if (!cursor.moveToFirst()) {
                                i1_2.a(version, key, null);
                            } else {
                                String string = cursor.getString(1);
                                if (string != null && string.equals(null)) {
                                    string = null;
                                }
                                i1_2.a(version, key, string);
                                if (string != null) {
                                    result = string;
                                }
                            }
                        } finally {
                            // Closing in finally releases the cursor even if recording the value
                            // throws.
                            cursor.close();
                        }
                    }
                    return result;
                }
            default:
                {
                    // Default branch: primary must be an AppModule, and its app context must be
                    // present. A null context is reported with the same message a generated
                    // provider method would use.
                    Context context = (Context) ((AppModule) (Provider) this.primary).app.context;
                    if (context == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // The DataConfig comes from the provider in secondary on every call, so each
                    // get builds a new DataStore rather than reusing one.
                    Object config = ((Provider) this.secondary).get();
                    return new DataStore(context, (DataConfig) config);
                }
        }
    }

    /**
     * Pads and margins a bottom sheet's view so its content clears the system bars. primary is the
     * SheetInsetsState, and secondary is the view's padding as first recorded. Each padding side
     * is that original value plus the current inset, so repeated inset passes never accumulate.
     * Example: original start 16 and a left system-bar inset of 24 in left-to-right layout give
     * left padding 40 on every call, not 40, then 64, and so on.
     */
    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        SheetInsetsState state = (SheetInsetsState) this.primary;
        RelativePadding initialPadding = (RelativePadding) this.secondary;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        // getClass on a null reference throws NullPointerException, so a missing state fails here
        // before any view or behavior field is touched.
        state.getClass();
        WindowInsetsImpl impl = insets.impl;
        InsetValues systemBars = impl.getInsets(7);
        InsetValues gestureInsets = impl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) state.behavior;
        // The top system-bar inset is stored on the behavior on every pass, whatever the padding
        // and margin flags say.
        behavior.w = systemBars.top;
        // In right-to-left layout, start and end swap sides: the left edge takes the original end
        // padding and the right edge takes the original start padding.
        boolean isRtl = IH.n(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (behavior.o) {
            // Only when flag o is set, the bottom inset is stored in v and added to the original
            // bottom padding. Example: bottom 8 and an inset of 48 give 56. When o is clear, the
            // view's current bottom padding is kept.
            paddingBottom = (behavior.v = insets.systemWindowInsetBottom()) + bottom;
        }
        boolean paddingLeftEnabled = behavior.p;
        int left = systemBars.left;
        if (paddingLeftEnabled) {
            paddingLeft = (isRtl ? end : start) + left;
        }
        boolean paddingRightEnabled = behavior.q;
        int right = systemBars.right;
        if (paddingRightEnabled) {
            paddingRight = (!isRtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean marginLeftEnabled = behavior.s;
        // Starts at 1 and keeps that value only if the right margin was updated; otherwise it
        // takes the left-margin result. The net effect is that it is nonzero when either side
        // margin changed.
        int changed = 1;
        int leftChanged;
        if (marginLeftEnabled && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left;
            leftChanged = 1;
        } else {
            leftChanged = 0;
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right;
        } else {
            changed = leftChanged;
        }
        // A changed top margin calls setLayoutParams and breaks out of the block, so the view gets
        // one layout-params update even when side margins changed too. Without a top change, the
        // side-margin flag alone decides whether to update.
        applyMargins: {
            if (behavior.u) {
                int topMargin = layoutParams.topMargin;
                int top = systemBars.top;
                if (topMargin != top) {
                    layoutParams.topMargin = top;
                    view.setLayoutParams(layoutParams);
                    break applyMargins;
                }
            }
            if (changed != 0) {
                view.setLayoutParams(layoutParams);
            }
        }
        // Padding is applied on every pass, and the view's own top padding is left untouched.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestures = state.handleGestureInsets;
        if (handleGestures) {
            // The bottom gesture inset is recorded only when the state asks for gesture handling.
            behavior.m = gestureInsets.bottom;
        }
        // The behavior is told to recompute only when a bottom inset or a gesture inset may have
        // changed.
        if (behavior.o || handleGestures) {
            behavior.G();
        }
        // The same insets object is returned as received, so nothing is consumed here.
        return insets;
    }

    @Override
    public final Object create() {
        ObjectProvider provider = (ObjectProvider) this.primary;
        IH.F(DefaultValues.INSTANCE);
        return new ProviderValue(provider);
    }

    /**
     * Appends one "name=value" entry for the kind-7 toString. String concatenation turns a null
     * value into "name=null", and adding the same name twice keeps both entries.
     */
    public final void add(Object value, String name) {
        ((List) this.primary).add(name + "=" + value);
    }

    @Override
    public final void onUploadResult(String appId, int status, Throwable error, byte[] body, Map headers) {
        AnalyticsService service = (AnalyticsService) this.secondary;
        service.getScheduler().checkOnWorkerThread();
        service.checkInitialized();
        try {
            // An empty array replaces a missing body so the success log can read its length.
            if (body == null) {
                body = new byte[0];
            }
            // The batch's row ids are taken and the field cleared before the outcome is known, so
            // a later upload starts from a fresh list. checkNotNull runs first, so a response with
            // no pending batch fails before anything changes.
            ArrayList uploadIds = service.pendingUploadIds;
            Checks.checkNotNull(uploadIds);
            service.pendingUploadIds = null;
            // Only 200 or 204 with a null error reaches the success path. Examples: 500, or 200
            // with an error, fall through to the retry path.
            checkSuccess: {
                if (status != 200) {
                    if (status != 204) {
                        break checkSuccess;
                    }
                    status = 204;
                }
                if (error == null) {
                    try {
                        // On success, the last upload time is set to now, the failure time is
                        // reset to 0, and the next upload is scheduled before the queue rows are
                        // removed.
                        SI lastUpload = service.storage.lastUploadTime;
                        ((DefaultClock) service.getClock()).getClass();
                        lastUpload.c(System.currentTimeMillis());
                        service.storage.lastFailureTime.c(0L);
                        service.scheduleNextUpload();
                        service.getLogger().verbose.logPair(status, body.length, "Successful upload. Got network response. code, size");
                        AnalyticsDatabase database = service.database;
                        AnalyticsService.requireInitialized(database);
                        // Every uploaded row is deleted in one transaction. endTransaction in
                        // finally always runs, and setTransactionSuccessful is reached only if
                        // every row was handled, so any escaping exception rolls back all
                        // deletions.
                        database.beginTransaction();
                        try {
                            for (Long rowId : (ArrayList<Long>) uploadIds) {
                                try {
                                    AnalyticsDatabase queueDatabase = service.database;
                                    AnalyticsService.requireInitialized(queueDatabase);
                                    long id = rowId;
                                    queueDatabase.checkOnWorkerThread();
                                    queueDatabase.checkNotOnMainThread();
                                    SQLiteDatabase sqlDatabase = queueDatabase.getDatabase();
                                    String[] whereArgs = {String.valueOf(id)};
                                    try {
                                        // A delete count other than exactly 1 is turned into an
                                        // SQLiteException. It is logged and rethrown, so a missing
                                        // row is treated like a database error.
                                        if (sqlDatabase.delete("queue", "rowid=?", whereArgs) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException e) {
                                        AnalyticsLogger logger = ((AnalyticsHost) queueDatabase.host).logger;
                                        AnalyticsHost.requireInitialized(logger);
                                        logger.error.log(e, "Failed to delete a bundle in a queue table");
                                        throw e;
                                    }
                                } catch (SQLiteException e) {
                                    ArrayList retryIds = service.retryUploadIds;
                                    // A failed delete is tolerated only for a row id listed in
                                    // retryUploadIds. Any other failure leaves the loop and aborts
                                    // the transaction.
                                    if (retryIds == null || !retryIds.contains(rowId)) {
                                        throw e;
                                    }
                                }
                            }
                            AnalyticsDatabase successDatabase = service.database;
                            AnalyticsService.requireInitialized(successDatabase);
                            successDatabase.setTransactionSuccessful();
                        } finally {
                            AnalyticsDatabase endDatabase = service.database;
                            AnalyticsService.requireInitialized(endDatabase);
                            endDatabase.endTransaction();
                        }
                        // After a committed deletion, the retry list is cleared. If the device is
                        // connected and rows remain, the next upload starts immediately. Otherwise
                        // nextUploadTime is reset to -1 and normal scheduling takes over.
                        service.retryUploadIds = null;
                        NetworkChecker networkChecker = service.networkChecker;
                        AnalyticsService.requireInitialized(networkChecker);
                        if (networkChecker.isConnected() && service.hasPendingUploads()) {
                            service.startUpload();
                        } else {
                            service.nextUploadTime = -1L;
                            service.scheduleNextUpload();
                        }
                        service.uploadDisabledTime = 0L;
                        return;
                    } catch (SQLiteException e) {
                        service.getLogger().error.log(e, "Database error while trying to delete uploaded bundles");
                        ((DefaultClock) service.getClock()).getClass();
                        service.uploadDisabledTime = SystemClock.elapsedRealtime();
                        service.getLogger().verbose.log(service.uploadDisabledTime, "Disable upload, time");
                        return;
                    }
                }
            }
            // Failure path: the failure time is always recorded. A 503 or 429 also records a
            // throttle time. The batch's retry counters are then incremented and the next attempt
            // is scheduled.
            service.getLogger().verbose.logPair(status, error, "Network upload failed. Will retry later. code, error");
            SI lastFailure = service.storage.lastFailureTime;
            ((DefaultClock) service.getClock()).getClass();
            lastFailure.c(System.currentTimeMillis());
            if (status == 503 || status == 429) {
                SI lastThrottle = service.storage.lastThrottleTime;
                ((DefaultClock) service.getClock()).getClass();
                lastThrottle.c(System.currentTimeMillis());
            }
            AnalyticsDatabase database = service.database;
            AnalyticsService.requireInitialized(database);
            database.incrementRetryCount(uploadIds);
            service.scheduleNextUpload();
        } finally {
            // Runs on every exit, including both early returns and any exception, so the service
            // never stays marked as uploading.
            service.uploadInProgress = false;
            service.finishUpload();
        }
    }

    /**
     * Looks up a string resource by name in the package stored in secondary, using the Resources
     * in primary. An identifier of 0 means no such resource and yields null instead of an
     * exception.
     */
    public final String getString(String name) {
        int identifier = ((Resources) this.primary).getIdentifier(name, "string", (String) secondary);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    @Override
    public final void onComplete(PendingTask task) {
        switch (kind) {
            case 4:
                {
                    ((Map) ((Dispatcher) this.secondary).secondary).remove((TaskSource) this.primary);
                    return;
                }
            default:
                {
                    ListenerRegistry registry = (ListenerRegistry) this.primary;
                    TaskSource source = (TaskSource) this.secondary;
                    synchronized (registry.lock) {
                        registry.listeners.remove(source);
                        return;
                    }
                }
        }
    }

    /**
     * Logs the failure, then posts a message to the page with the id from primary and the error
     * text. Both are escaped first so that a quote or line break cannot end the single-quoted
     * literals in the generated script.
     */
    public final void onFailure(String error) {
        Dd.g("Failed to generate query info for the tagging library, error: ".concat(String.valueOf(error)));
        String script = String.format("window.postMessage({'paw_id': '%1$s', 'error': '%2$s'}, '*');",
                escapeScript((String) this.primary), escapeScript(error));
        ((TaggingBridge) secondary).webView.evaluateJavascript(script, null);
    }

    // Escapes a value for use inside a single-quoted JavaScript string literal.
    private static String escapeScript(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first; otherwise the backslashes added for quotes and line
        // breaks would be doubled again. Example: it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public final Object then(PendingTask task) throws Exception {
        return ((Callable) primary).call();
    }

    public final void onMessageTriggered(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // A message without a name is dropped. A missing params bundle is replaced by an empty
        // one, which then routes to secondary.
        String string = extras.getString("name");
        if (string != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            // Params whose "_o" value equals "clx" go to the receiver in primary; all others go to
            // secondary. A null receiver drops the event.
            EventReceiver receiver = (EventReceiver) ("clx".equals(params.getString("_o")) ? this.primary : secondary);
            if (receiver != null) {
                receiver.onEvent(params, string);
            }
        }
    }

    public final void notifyListener() {
        ((DialogListener) ((DialogHost) secondary).listener).getClass();
        throw null;
    }

    /**
     * Returns the cached availability for the feature's minimum APK version. On a miss, it scans
     * cached versions in ascending order for a higher version cached as 0 and, if one exists,
     * returns 0 without asking the checker. Otherwise it asks the checker in secondary. Either way
     * the result is cached for that version. Example: with {12000000 → 0} cached, a request for
     * 11000000 returns 0 and caches it.
     */
    public final int getClientAvailability(Context context, ApiFeature feature) {
        Checks.checkNotNull(context);
        Checks.checkNotNull(feature);
        int minVersion = feature.getMinApkVersion();
        int availability = ((SparseIntArray) primary).get(minVersion, -1);
        if (availability == -1) {
            availability = 0;
            int i = 0;
            while (true) {
                if (i >= ((SparseIntArray) primary).size()) {
                    availability = -1;
                    break;
                }
                int keyAt = ((SparseIntArray) primary).keyAt(i);
                if (keyAt > minVersion && ((SparseIntArray) primary).get(keyAt) == 0) {
                    break;
                }
                i++;
            }
            if (availability == -1) {
                availability = ((AvailabilityBase) secondary).checkAvailability(context, minVersion);
            }
            ((SparseIntArray) primary).put(minVersion, availability);
            return availability;
        }
        return availability;
    }

    public final void notifyPending(boolean all, Status status) {
        HashMap pending;
        // Each map is copied while holding its own lock, and the copies are iterated after the
        // lock is released. Callbacks that edit the original maps, such as onComplete removing a
        // source, therefore cannot disturb the iteration.
        synchronized ((Map) primary) {
            pending = new HashMap<>((Map) primary);
        }
        HashMap sources;
        synchronized ((Map) secondary) {
            sources = new HashMap<>((Map) secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            if (all || (Boolean) entry.getValue()) {
                Strings.consume(entry.getKey());
                throw null;
            }
        }
        // Fails every source whose flag is true, or every source when all is true, with a
        // StatusException wrapping the given status.
        for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskSource) entry.getKey()).setException(new StatusException(status));
        }
    }

    /**
     * Evaluates one node of the script tree. Only o_2 call nodes are evaluated; any other node is
     * returned unchanged. The call's name selects a handler from the table in primary, falling
     * back to the default handler in secondary. The handler's field b picks the group branch
     * below, and the ordinal of n1_2.u(name) picks the operation. Operands are evaluated
     * recursively through scope.evaluate, so each branch decides which arguments are evaluated and
     * when.
     */
    public final n_2 evaluate(Scope scope, n_2 node) {
        int i = 0;
        n1_2.q(scope);
        if (node instanceof com.google.android.gms.internal.measurement.o_2) {
            com.google.android.gms.internal.measurement.o_2 call = (com.google.android.gms.internal.measurement.o_2) node;
            ArrayList args = call.s;
            Map handlers = (Map) this.primary;
            String name = call.r;
            // register keys the table by the decimal string of each command's r value, so only
            // names in that form find a registered handler. Every other name goes to the default
            // handler.
            com.google.android.gms.internal.measurement.s_2 handler = (com.google.android.gms.internal.measurement.s_2) (handlers.containsKey(name)
                    ? (t_2) ((Map) this.primary).get(name) : (com.google.android.gms.internal.measurement.s_2) secondary);
            int group = handler.b;
            n_2 elseBranch = null;
            n_2 result;
            n_2 outcome;
            // Groups: 0 bitwise operations, 1 comparisons, 2 control flow, 3 logic, 4 loops, 5
            // arithmetic, 6 calls to commands defined in the scope, and default for variables,
            // constants, properties, literals and typeof.
            switch (group) {
                case 0:
                    {
                        w_2 add = w_2.ADD;
                        switch (n1_2.u(name).ordinal()) {
                            case 4:
                                {
                                    n1_2.B("BITWISE_AND", 2, args);
                                    // Operands are first converted by n1_2.g into Java ints, so
                                    // the bitwise operations work on 32-bit values, and the int
                                    // result is widened back into a g_2 double.
                                    int left = n1_2.g(scope.evaluate((n_2) args.get(0)).e());
                                    Double value = (double) (n1_2.g(scope.evaluate((n_2) args.get(1)).e()) & left);
                                    return new g_2(value);
                                }
                            case 5:
                                {
                                    n1_2.B("BITWISE_LEFT_SHIFT", 2, args);
                                    // The shift count is masked to its low five bits. Example:
                                    // shifting 1 left by 33 gives 2, the same as shifting by 1.
                                    Double value = (double) (n1_2.g(scope.evaluate((n_2) args.get(0)).e())
                                            << (int) (n1_2.g(scope.evaluate((n_2) args.get(1)).e()) & 0x1fL));
                                    return new g_2(value);
                                }
                            case 6:
                                {
                                    n1_2.B("BITWISE_NOT", 1, args);
                                    Double value = (double) ~n1_2.g(scope.evaluate((n_2) args.get(0)).e());
                                    return new g_2(value);
                                }
                            case 7:
                                {
                                    n1_2.B("BITWISE_OR", 2, args);
                                    int left = n1_2.g(scope.evaluate((n_2) args.get(0)).e());
                                    Double value = (double) (n1_2.g(scope.evaluate((n_2) args.get(1)).e()) | left);
                                    return new g_2(value);
                                }
                            case 8:
                                {
                                    n1_2.B("BITWISE_RIGHT_SHIFT", 2, args);
                                    Double value = (double) (n1_2.g(scope.evaluate((n_2) args.get(0)).e())
                                            >> (int) (n1_2.g(scope.evaluate((n_2) args.get(1)).e()) & 0x1fL));
                                    return new g_2(value);
                                }
                            case 9:
                                {
                                    n1_2.B("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
                                    // The left operand is masked to 32 unsigned bits as a long
                                    // before shifting, so the result is never negative. Example:
                                    // -1 unsigned-shifted by 0 gives 4294967295.
                                    Double value = (double) ((n1_2.g(scope.evaluate((n_2) args.get(0)).e()) & 0xffffffffL)
                                            >>> (int) (n1_2.g(scope.evaluate((n_2) args.get(1)).e()) & 0x1fL));
                                    return new g_2(value);
                                }
                            case 10:
                                {
                                    n1_2.B("BITWISE_XOR", 2, args);
                                    int left = n1_2.g(scope.evaluate((n_2) args.get(0)).e());
                                    Double value = (double) (n1_2.g(scope.evaluate((n_2) args.get(1)).e()) ^ left);
                                    return new g_2(value);
                                }
                            default:
                                handler.a(name);
                                throw null;
                        }
                    }
                case 1:
                    {
                        // Comparison: both operands are evaluated, left before right, and the
                        // result is one of two shared constants, n_2.k when the test holds and
                        // n_2.l otherwise. Ordinals 37 and 38 reuse the helpers of 42 and 43 with
                        // the operands swapped. Ordinals 40 and 48 negate the helpers used by 39
                        // and 23.
                        n1_2.B(n1_2.u(name).name(), 2, args);
                        n_2 left = scope.evaluate((n_2) args.get(0));
                        n_2 right = scope.evaluate((n_2) args.get(1));
                        int ordinal = n1_2.u(name).ordinal();
                        boolean matches;
                        if (ordinal != 23) {
                            boolean equal;
                            if (ordinal != 48) {
                                if (ordinal == 42) {
                                    matches = com.google.android.gms.internal.measurement.s_2.e(left, right);
                                } else if (ordinal == 43) {
                                    matches = com.google.android.gms.internal.measurement.s_2.g(left, right);
                                } else {
                                    switch (ordinal) {
                                        case 37:
                                            matches = com.google.android.gms.internal.measurement.s_2.e(right, left);
                                            break;
                                        case 38:
                                            matches = com.google.android.gms.internal.measurement.s_2.g(right, left);
                                            break;
                                        case 39:
                                            matches = n1_2.J(left, right);
                                            break;
                                        case 40:
                                            equal = n1_2.J(left, right);
                                            matches = !equal;
                                            break;
                                        default:
                                            handler.a(name);
                                            throw null;
                                    }
                                }
                            } else {
                                equal = com.google.android.gms.internal.measurement.s_2.d(left, right);
                                matches = !equal;
                            }
                        } else {
                            matches = com.google.android.gms.internal.measurement.s_2.d(left, right);
                        }
                        if (matches) {
                            return n_2.k;
                        }
                        return n_2.l;
                    }
                case 2:
                    {
                        w_2 add = w_2.ADD;
                        int ordinal = n1_2.u(name).ordinal();
                        if (ordinal != 2) {
                            if (ordinal != 15) {
                                if (ordinal != 25) {
                                    if (ordinal != 41) {
                                        if (ordinal != 54) {
                                            if (ordinal != 57) {
                                                com.google.android.gms.internal.measurement.d_2 block;
                                                if (ordinal != 19) {
                                                    if (ordinal == 20) {
                                                        // The defined function is stored in the scope under
                                                        // its own name, or under "" when it has none, and is
                                                        // also returned.
                                                        n1_2.D("DEFINE_FUNCTION", 2, args);
                                                        m_2 function = com.google.android.gms.internal.measurement.s_2.b(scope,
                                                                args);
                                                        result = function;
                                                        String functionName = function.r;
                                                        scope.assign(functionName == null ? "" : functionName, result);
                                                        return result;
                                                    }
                                                    if (ordinal == 60) {
                                                        n1_2.B("SWITCH", 3, args);
                                                        // All three arguments are evaluated before matching.
                                                        // Once a case matches, the matched flag stays set,
                                                        // so every later statement runs without further
                                                        // comparison, as in fall-through. A control value
                                                        // ends the switch: "break" gives n_2.f, and any
                                                        // other control value is returned.
                                                        n_2 subject = scope.evaluate((n_2) args.get(0));
                                                        n_2 cases = scope.evaluate((n_2) args.get(1));
                                                        n_2 statements = scope.evaluate((n_2) args.get(2));
                                                        if (!(cases instanceof com.google.android.gms.internal.measurement.d_2)) {
                                                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                                                        }
                                                        if (!(statements instanceof com.google.android.gms.internal.measurement.d_2)) {
                                                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");
                                                        }
                                                        com.google.android.gms.internal.measurement.d_2 caseList = (com.google.android.gms.internal.measurement.d_2) cases;
                                                        com.google.android.gms.internal.measurement.d_2 statementList = (com.google.android.gms.internal.measurement.d_2) statements;
                                                        int matched = 0;
                                                        for (int index = 0; index < caseList.A(); index++) {
                                                            if (matched == 0 && !subject.equals(scope.evaluate(caseList.B(index)))) {
                                                                matched = 0;
                                                            } else {
                                                                result = scope.evaluate(statementList.B(index));
                                                                if (result instanceof com.google.android.gms.internal.measurement.f_2) {
                                                                    if (((com.google.android.gms.internal.measurement.f_2) result).s
                                                                            .equals("break")) {
                                                                        return n_2.f;
                                                                    }
                                                                    return result;
                                                                }
                                                                matched = 1;
                                                            }
                                                        }
                                                        // The statement list may carry one extra entry after
                                                        // the cases, and it always runs when present,
                                                        // including after fall-through. Example: cases [1,
                                                        // 2], statements [s1, s2, s3], subject 2 runs s2 and
                                                        // then s3. Its result is passed on only if it is a
                                                        // "return" or "continue" control value.
                                                        if (caseList.A() + 1 != statementList.A()) {
                                                            return n_2.f;
                                                        }
                                                        result = scope.evaluate(statementList.B(caseList.A()));
                                                        if (!(result instanceof com.google.android.gms.internal.measurement.f_2)) {
                                                            return n_2.f;
                                                        }
                                                        String controlType = ((com.google.android.gms.internal.measurement.f_2) result).s;
                                                        if (!controlType.equals("return") && !controlType.equals("continue")) {
                                                            return n_2.f;
                                                        }
                                                        return result;
                                                    }
                                                    if (ordinal == 61) {
                                                        n1_2.B("TERNARY", 3, args);
                                                        // Only the selected branch is evaluated, so a side
                                                        // effect in the other branch never happens.
                                                        return scope.evaluate((n_2) (scope.evaluate((n_2) args.get(0)).f().booleanValue()
                                                                ? args.get(1) : args.get(2)));
                                                    }
                                                    switch (ordinal) {
                                                        case 11:
                                                            // Ordinal 11 runs its arguments as a block in a new
                                                            // child scope, so names declared inside do not reach
                                                            // the caller's scope.
                                                            scope = scope.createChild();
                                                            block = new com.google.android.gms.internal.measurement.d_2(args);
                                                            return scope.execute(block);
                                                        case 12:
                                                            n1_2.B("BREAK", 0, args);
                                                            return n_2.i;
                                                        case 13:
                                                            break;
                                                        default:
                                                            handler.a(name);
                                                            throw null;
                                                    }
                                                }
                                                // Ordinals 13 and 19 evaluate their first argument
                                                // and execute it in the current scope when it is a
                                                // d_2 list. An empty argument list or a result that
                                                // is not a list gives n_2.f.
                                                if (args.isEmpty()) {
                                                    return n_2.f;
                                                }
                                                n_2 first = scope.evaluate((n_2) args.get(0));
                                                if (!(first instanceof com.google.android.gms.internal.measurement.d_2)) {
                                                    return n_2.f;
                                                }
                                                block = (com.google.android.gms.internal.measurement.d_2) first;
                                                return scope.execute(block);
                                            }
                                            // A bare return yields n_2.j. With one argument, the
                                            // value is wrapped in a "return" control value, which
                                            // block and loop code pass upward.
                                            if (args.isEmpty()) {
                                                return n_2.j;
                                            }
                                            n1_2.B("RETURN", 1, args);
                                            n_2 returned = scope.evaluate((n_2) args.get(0));
                                            return new com.google.android.gms.internal.measurement.f_2("return", returned);
                                        }
                                        // Ordinal 54 wraps the raw, unevaluated arguments into a
                                        // list.
                                        return new com.google.android.gms.internal.measurement.d_2(args);
                                    }
                                    n1_2.D("IF", 2, args);
                                    // Both branch nodes are evaluated up front to obtain their
                                    // lists, but only the selected list is executed. A control
                                    // value from it is passed upward; any other result leaves the
                                    // group switch with outcome set to n_2.f.
                                    n_2 condition = scope.evaluate((n_2) args.get(0));
                                    n_2 thenBranch = scope.evaluate((n_2) args.get(1));
                                    if (args.size() > 2) {
                                        elseBranch = scope.evaluate((n_2) args.get(2));
                                    }
                                    outcome = n_2.f;
                                    if (condition.f()) {
                                        result = scope.execute((com.google.android.gms.internal.measurement.d_2) thenBranch);
                                    } else if (elseBranch != null) {
                                        result = scope.execute((com.google.android.gms.internal.measurement.d_2) elseBranch);
                                    } else {
                                        result = outcome;
                                    }
                                    if (result instanceof com.google.android.gms.internal.measurement.f_2) {
                                        return result;
                                    }
                                    break;
                                }
                                // Ordinal 25 builds the function exactly as DEFINE_FUNCTION does
                                // but does not assign it to any name.
                                return com.google.android.gms.internal.measurement.s_2.b(scope, args);
                            }
                            n1_2.B("BREAK", 0, args);
                            return n_2.h;
                        }
                        n1_2.B("APPLY", 3, args);
                        // Target, method name and argument list are evaluated in that order. A
                        // non-list argument value or an empty method name is rejected before the
                        // target's method is invoked with the list's E() result.
                        n_2 target = scope.evaluate((n_2) args.get(0));
                        String methodName = scope.evaluate((n_2) args.get(1)).g();
                        n_2 arguments = scope.evaluate((n_2) args.get(2));
                        if (!(arguments instanceof com.google.android.gms.internal.measurement.d_2)) {
                            String message = Strings.join("Function arguments for Apply are not a list found ",
                                    arguments.getClass().getCanonicalName());
                            throw new IllegalArgumentException(message);
                        }
                        if (methodName.isEmpty()) {
                            throw new IllegalArgumentException("Function name for apply is undefined");
                        }
                        return target.o(methodName, scope, ((com.google.android.gms.internal.measurement.d_2) arguments).E());
                    }
                case 3:
                    {
                        w_2 add = w_2.ADD;
                        int ordinal = n1_2.u(name).ordinal();
                        if (ordinal != 1) {
                            if (ordinal == 47) {
                                n1_2.B("NOT", 1, args);
                                // NOT always yields an e_2, the type that TYPEOF reports as
                                // "boolean".
                                Boolean negated = !scope.evaluate((n_2) args.get(0)).f();
                                return new com.google.android.gms.internal.measurement.e_2(negated);
                            }
                            if (ordinal != 50) {
                                handler.a(name);
                                throw null;
                            }
                            // OR and AND short-circuit and return the deciding operand itself, not
                            // a boolean. Example: OR whose first operand is truthy returns that
                            // first value and never evaluates the second.
                            n1_2.B("OR", 2, args);
                            result = scope.evaluate((n_2) args.get(0));
                            if (result.f()) {
                                return result;
                            }
                        } else {
                            n1_2.B("AND", 2, args);
                            result = scope.evaluate((n_2) args.get(0));
                            if (!result.f()) {
                                return result;
                            }
                        }
                        return scope.evaluate((n_2) args.get(1));
                    }
                case 4:
                    {
                        w_2 add = w_2.ADD;
                        int ordinal = n1_2.u(name).ordinal();
                        if (ordinal != 65) {
                            n_2 body;
                            v_2 binder;
                            Iterator iterator;
                            switch (ordinal) {
                                case 26:
                                    {
                                        // The loop variable must be given as a q_2, the type
                                        // TYPEOF reports as "string". FOR_IN iterates source.k()
                                        // with binder mode 2; FOR_IN_CONST uses mode 0 and
                                        // FOR_IN_LET mode 1, and those two share the call after
                                        // the switch.
                                        n1_2.B("FOR_IN", 3, args);
                                        if (!(args.get(0) instanceof q_2)) {
                                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                                        }
                                        String varName = ((n_2) args.get(0)).g();
                                        n_2 source = scope.evaluate((n_2) args.get(1));
                                        n_2 loopBody = scope.evaluate((n_2) args.get(2));
                                        return com.google.android.gms.internal.measurement.s_2.c(new v_2(scope, varName, 2),
                                                source.k(), loopBody);
                                    }
                                case 27:
                                    {
                                        n1_2.B("FOR_IN_CONST", 3, args);
                                        if (!(args.get(0) instanceof q_2)) {
                                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                                        }
                                        String varName = ((n_2) args.get(0)).g();
                                        n_2 source = scope.evaluate((n_2) args.get(1));
                                        body = scope.evaluate((n_2) args.get(2));
                                        binder = new v_2(scope, varName, 0);
                                        iterator = source.k();
                                        break;
                                    }
                                case 28:
                                    {
                                        n1_2.B("FOR_IN_LET", 3, args);
                                        if (!(args.get(0) instanceof q_2)) {
                                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                                        }
                                        String varName = ((n_2) args.get(0)).g();
                                        n_2 source = scope.evaluate((n_2) args.get(1));
                                        body = scope.evaluate((n_2) args.get(2));
                                        binder = new v_2(scope, varName, 1);
                                        iterator = source.k();
                                        break;
                                    }
                                case 29:
                                    {
                                        n1_2.B("FOR_LET", 4, args);
                                        // FOR_LET copies each initializer variable's current value
                                        // from the enclosing scope into a child scope. After each
                                        // pass it builds a fresh child scope, copies the values
                                        // forward from the previous one and runs the update there,
                                        // so every pass gets its own bindings. "break" ends the
                                        // loop and "return" is passed upward; other results
                                        // continue to the update.
                                        n_2 initializerValue = scope.evaluate((n_2) args.get(0));
                                        if (!(initializerValue instanceof com.google.android.gms.internal.measurement.d_2)) {
                                            throw new IllegalArgumentException("Initializer variables in FOR_LET must be an ArrayList");
                                        }
                                        com.google.android.gms.internal.measurement.d_2 initializers = (com.google.android.gms.internal.measurement.d_2) initializerValue;
                                        n_2 condition = (n_2) args.get(1);
                                        n_2 update = (n_2) args.get(2);
                                        n_2 loopBody = scope.evaluate((n_2) args.get(3));
                                        Scope loopScope = scope.createChild();
                                        for (int index = 0; index < initializers.A(); index++) {
                                            String varName = initializers.B(index).g();
                                            loopScope.assign(varName, scope.lookup(varName));
                                        }
                                        while (scope.evaluate(condition).f()) {
                                            n_2 bodyResult = scope.execute((com.google.android.gms.internal.measurement.d_2) loopBody);
                                            if (bodyResult instanceof com.google.android.gms.internal.measurement.f_2) {
                                                com.google.android.gms.internal.measurement.f_2 control = (com.google.android.gms.internal.measurement.f_2) bodyResult;
                                                result = control;
                                                if ("break".equals(control.s)) {
                                                    break;
                                                }
                                                if ("return".equals(control.s)) {
                                                    return result;
                                                }
                                            }
                                            Scope nextScope = scope.createChild();
                                            for (int index = 0; index < initializers.A(); index++) {
                                                String varName = initializers.B(index).g();
                                                nextScope.assign(varName, loopScope.lookup(varName));
                                            }
                                            nextScope.evaluate(update);
                                            loopScope = nextScope;
                                        }
                                        // A loop that ends through its condition or through
                                        // "break" yields n_2.f.
                                        result = n_2.f;
                                        return result;
                                    }
                                case 30:
                                    {
                                        n1_2.B("FOR_OF", 3, args);
                                        if (!(args.get(0) instanceof q_2)) {
                                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                                        }
                                        String varName = ((n_2) args.get(0)).g();
                                        n_2 source = scope.evaluate((n_2) args.get(1));
                                        n_2 loopBody = scope.evaluate((n_2) args.get(2));
                                        // The FOR_OF variants hand the evaluated source itself to
                                        // s_2.f instead of its k() iterator, using the same binder
                                        // modes as the FOR_IN variants.
                                        return com.google.android.gms.internal.measurement.s_2.f(new v_2(scope, varName, 2),
                                                source, loopBody);
                                    }
                                case 31:
                                    {
                                        n1_2.B("FOR_OF_CONST", 3, args);
                                        if (!(args.get(0) instanceof q_2)) {
                                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                                        }
                                        String varName = ((n_2) args.get(0)).g();
                                        n_2 source = scope.evaluate((n_2) args.get(1));
                                        n_2 loopBody = scope.evaluate((n_2) args.get(2));
                                        return com.google.android.gms.internal.measurement.s_2.f(new v_2(scope, varName, 0),
                                                source, loopBody);
                                    }
                                case 32:
                                    {
                                        n1_2.B("FOR_OF_LET", 3, args);
                                        if (!(args.get(0) instanceof q_2)) {
                                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                                        }
                                        String varName = ((n_2) args.get(0)).g();
                                        n_2 source = scope.evaluate((n_2) args.get(1));
                                        n_2 loopBody = scope.evaluate((n_2) args.get(2));
                                        return com.google.android.gms.internal.measurement.s_2.f(new v_2(scope, varName, 1),
                                                source, loopBody);
                                    }
                                default:
                                    handler.a(name);
                                    throw null;
                            }
                            return com.google.android.gms.internal.measurement.s_2.c(binder, iterator, body);
                        }
                        // Arguments are ordered condition, update, initial condition, body. The
                        // initial condition is tested once and, if true, the body runs once
                        // without an update. After that the loop checks the condition, runs the
                        // body, then runs the update. A "return" on the first pass leaves the
                        // group switch with outcome holding the control value. A "break" on any
                        // pass yields n_2.f.
                        n1_2.B("WHILE", 4, args);
                        n_2 condition = (n_2) args.get(0);
                        n_2 update = (n_2) args.get(1);
                        n_2 initialCondition = (n_2) args.get(2);
                        n_2 loopBody = scope.evaluate((n_2) args.get(3));
                        loop: {
                            com.google.android.gms.internal.measurement.f_2 control;
                            if (scope.evaluate(initialCondition).f()) {
                                n_2 bodyResult = scope.execute((com.google.android.gms.internal.measurement.d_2) loopBody);
                                if (bodyResult instanceof com.google.android.gms.internal.measurement.f_2) {
                                    control = (com.google.android.gms.internal.measurement.f_2) bodyResult;
                                    outcome = control;
                                    if ("break".equals(control.s)) {
                                        break loop;
                                    }
                                    if ("return".equals(control.s)) {
                                        break;
                                    }
                                }
                            }
                            while (scope.evaluate(condition).f()) {
                                n_2 bodyResult = scope.execute((com.google.android.gms.internal.measurement.d_2) loopBody);
                                if (bodyResult instanceof com.google.android.gms.internal.measurement.f_2) {
                                    control = (com.google.android.gms.internal.measurement.f_2) bodyResult;
                                    outcome = control;
                                    if ("break".equals(control.s)) {
                                        break;
                                    }
                                    if ("return".equals(control.s)) {
                                        n_2 returned = outcome;
                                        return returned;
                                    }
                                }
                                scope.evaluate(update);
                            }
                        }
                        outcome = n_2.f;
                        break;
                    }
                case 5:
                    {
                        w_2 add = w_2.ADD;
                        int ordinal = n1_2.u(name).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 21) {
                                if (ordinal != 59) {
                                    if (ordinal != 52 && ordinal != 53) {
                                        if (ordinal != 55 && ordinal != 56) {
                                            switch (ordinal) {
                                                case 44:
                                                    {
                                                        n1_2.B("MODULUS", 2, args);
                                                        // Arithmetic uses Java double rules, so dividing by
                                                        // zero gives Infinity or NaN instead of throwing.
                                                        // Example: 7 % 0 is NaN, and 1 / 0 is Infinity.
                                                        Double value = scope.evaluate((n_2) args.get(0)).e() % scope.evaluate((n_2) args.get(1)).e();
                                                        return new g_2(value);
                                                    }
                                                case 45:
                                                    {
                                                        n1_2.B("MULTIPLY", 2, args);
                                                        Double value = scope.evaluate((n_2) args.get(0)).e() * scope.evaluate((n_2) args.get(1)).e();
                                                        return new g_2(value);
                                                    }
                                                case 46:
                                                    {
                                                        n1_2.B("NEGATE", 1, args);
                                                        Double value = -scope.evaluate((n_2) args.get(0)).e();
                                                        return new g_2(value);
                                                    }
                                                default:
                                                    handler.a(name);
                                                    throw null;
                                            }
                                        }
                                        // Ordinals 55 and 56 take one operand and return its value
                                        // as is.
                                        n1_2.B(name, 1, args);
                                        return scope.evaluate((n_2) args.get(0));
                                    }
                                    // Ordinals 52 and 53 evaluate both operands in order but
                                    // return the first operand's value.
                                    n1_2.B(name, 2, args);
                                    result = scope.evaluate((n_2) args.get(0));
                                    scope.evaluate((n_2) args.get(1));
                                    return result;
                                }
                                n1_2.B("SUBTRACT", 2, args);
                                n_2 left = scope.evaluate((n_2) args.get(0));
                                // Subtraction is computed as the left value plus the negated right
                                // value.
                                double negated = -scope.evaluate((n_2) args.get(1)).e();
                                Double difference = left.e() + negated;
                                return new g_2(difference);
                            }
                            n1_2.B("DIVIDE", 2, args);
                            Double value = scope.evaluate((n_2) args.get(0)).e() / scope.evaluate((n_2) args.get(1)).e();
                            return new g_2(value);
                        }
                        n1_2.B("ADD", 2, args);
                        n_2 left = scope.evaluate((n_2) args.get(0));
                        n_2 right = scope.evaluate((n_2) args.get(1));
                        // If either operand is a j_2 or a q_2 (TYPEOF's "string"), both sides are
                        // joined as text. Otherwise they are added as numbers. Example: 1 and "2"
                        // give "12", and 1 and 2 give 3.
                        if (!(left instanceof com.google.android.gms.internal.measurement.j_2) && !(left instanceof q_2)
                                && !(right instanceof com.google.android.gms.internal.measurement.j_2)
                                && !(right instanceof q_2)) {
                            double doubleValue = left.e();
                            Double sum = right.e() + doubleValue;
                            return new g_2(sum);
                        }
                        String joined = String.valueOf(left.g()).concat(String.valueOf(right.g()));
                        return new q_2(joined);
                    }
                case 6:
                    {
                        // A name that is null, empty or unknown to the scope is rejected, and so
                        // is a bound value that is not an h_2. The h_2 receives the raw,
                        // unevaluated arguments.
                        if (name == null || name.isEmpty() || !scope.has(name)) {
                            String message = Strings.join("Command not found: ", name);
                            throw new IllegalArgumentException(message);
                        }
                        n_2 command = scope.lookup(name);
                        if (!(command instanceof com.google.android.gms.internal.measurement.h_2)) {
                            String message = Strings.surround("Function ", name, " is not defined");
                            throw new IllegalArgumentException(message);
                        }
                        return ((com.google.android.gms.internal.measurement.h_2) command).a(scope, args);
                    }
                default:
                    {
                        w_2 add = w_2.ADD;
                        int ordinal = n1_2.u(name).ordinal();
                        if (ordinal != 3) {
                            if (ordinal != 14) {
                                if (ordinal == 24) {
                                    // Evaluates every argument in order and returns the last
                                    // value. A control value such as return or break inside the
                                    // list is an error.
                                    n1_2.D("EXPRESSION_LIST", 1, args);
                                    result = n_2.f;
                                    for (; i < args.size(); i++) {
                                        result = scope.evaluate((n_2) args.get(i));
                                        if (result instanceof com.google.android.gms.internal.measurement.f_2) {
                                            throw new IllegalStateException("ControlValue cannot be in an expression list");
                                        }
                                    }
                                    return result;
                                }
                                if (ordinal == 33) {
                                    n1_2.B("GET", 1, args);
                                    // The variable name is itself an expression and must evaluate
                                    // to a q_2 before the scope is searched.
                                    n_2 varName = scope.evaluate((n_2) args.get(0));
                                    if (!(varName instanceof q_2)) {
                                        String message = Strings.join("Expected string for get var. got ",
                                                varName.getClass().getCanonicalName());
                                        throw new IllegalArgumentException(message);
                                    }
                                    return scope.lookup(varName.g());
                                }
                                if (ordinal == 49) {
                                    n1_2.B("NULL", 0, args);
                                    return n_2.g;
                                }
                                if (ordinal == 58) {
                                    n1_2.B("SET_PROPERTY", 3, args);
                                    n_2 target = scope.evaluate((n_2) args.get(0));
                                    n_2 property = scope.evaluate((n_2) args.get(1));
                                    result = scope.evaluate((n_2) args.get(2));
                                    // Setting a property on the value NULL returns, or on n_2.f,
                                    // throws. A list target with a g_2 property is written by
                                    // integer index. A j_2 target is written by the property's
                                    // string form. Any other target ignores the write, but the
                                    // value is still returned.
                                    if (target == n_2.f || target == n_2.g) {
                                        String message = "Can't set property " + property.g() + " of " + target.g();
                                        throw new IllegalStateException(message);
                                    }
                                    if (target instanceof com.google.android.gms.internal.measurement.d_2
                                            && property instanceof g_2) {
                                        ((com.google.android.gms.internal.measurement.d_2) target)
                                                .G(property.e().intValue(), result);
                                        return result;
                                    }
                                    if (target instanceof com.google.android.gms.internal.measurement.j_2) {
                                        ((com.google.android.gms.internal.measurement.j_2) target).V(property.g(), result);
                                    }
                                    return result;
                                }
                                if (ordinal == 17) {
                                    if (args.isEmpty()) {
                                        return new com.google.android.gms.internal.measurement.d_2();
                                    }
                                    // Array literal: elements are evaluated in order and stored at
                                    // indexes 0, 1, 2 and so on. A control value among them is an
                                    // error.
                                    com.google.android.gms.internal.measurement.d_2 array = new com.google.android.gms.internal.measurement.d_2();
                                    result = array;
                                    for (n_2 element : (ArrayList<n_2>) args) {
                                        n_2 value = scope.evaluate(element);
                                        if (value instanceof com.google.android.gms.internal.measurement.f_2) {
                                            throw new IllegalStateException("Failed to evaluate array element");
                                        }
                                        array.G(i, value);
                                        i++;
                                    }
                                    return result;
                                }
                                if (ordinal == 18) {
                                    if (args.isEmpty()) {
                                        return new com.google.android.gms.internal.measurement.k_2();
                                    }
                                    // Object literal: arguments alternate key and value, so an odd
                                    // count is rejected. Keys are stored by their string form, and
                                    // a repeated key keeps its last value.
                                    if (args.size() % 2 != 0) {
                                        String message = ED.f("CREATE_OBJECT requires an even number of arguments, found ",
                                                args.size());
                                        throw new IllegalArgumentException(message);
                                    }
                                    com.google.android.gms.internal.measurement.k_2 object = new com.google.android.gms.internal.measurement.k_2();
                                    result = object;
                                    for (; i < args.size() - 1; i += 2) {
                                        n_2 key = scope.evaluate((n_2) args.get(i));
                                        n_2 value = scope.evaluate((n_2) args.get(i + 1));
                                        if (key instanceof com.google.android.gms.internal.measurement.f_2
                                                || value instanceof com.google.android.gms.internal.measurement.f_2) {
                                            throw new IllegalStateException("Failed to evaluate map entry");
                                        }
                                        object.V(key.g(), value);
                                    }
                                    return result;
                                }
                                if (ordinal != 35 && ordinal != 36) {
                                    switch (ordinal) {
                                        case 62:
                                            {
                                                n1_2.B("TYPEOF", 1, args);
                                                n_2 value = scope.evaluate((n_2) args.get(0));
                                                String typeName;
                                                // Maps the value's runtime class to a type name.
                                                // Calls and control values are rejected. Lists,
                                                // objects and any other value are reported as
                                                // "object".
                                                if (value instanceof r_2) {
                                                    typeName = "undefined";
                                                } else if (value instanceof com.google.android.gms.internal.measurement.e_2) {
                                                    typeName = "boolean";
                                                } else if (value instanceof g_2) {
                                                    typeName = "number";
                                                } else if (value instanceof q_2) {
                                                    typeName = "string";
                                                } else if (value instanceof m_2) {
                                                    typeName = "function";
                                                } else {
                                                    if (value instanceof com.google.android.gms.internal.measurement.o_2
                                                            || value instanceof com.google.android.gms.internal.measurement.f_2) {
                                                        String message = String.format("Unsupported value type %s in typeof",
                                                                value);
                                                        throw new IllegalArgumentException(message);
                                                    }
                                                    typeName = "object";
                                                }
                                                return new q_2(typeName);
                                            }
                                        case 63:
                                            // UNDEFINED, and VAR after declaring each name with
                                            // n_2.f, leave the switch and yield n_2.f.
                                            n1_2.B("UNDEFINED", 0, args);
                                            break;
                                        case 64:
                                            n1_2.D("VAR", 1, args);
                                            for (n_2 argument : (ArrayList<n_2>) args) {
                                                n_2 varName = scope.evaluate(argument);
                                                if (!(varName instanceof q_2)) {
                                                    String message = Strings.join("Expected string for var name. got ",
                                                            varName.getClass().getCanonicalName());
                                                    throw new IllegalArgumentException(message);
                                                }
                                                scope.declare(varName.g(), n_2.f);
                                            }
                                            break;
                                        default:
                                            handler.a(name);
                                            throw null;
                                    }
                                } else {
                                    n1_2.B("GET_PROPERTY", 2, args);
                                    // Property read: a list takes an index when n1_2.H accepts the
                                    // property. A j_2 looks up by string. A q_2 answers "length"
                                    // or returns the character at an index below its length. Every
                                    // other combination falls through and yields n_2.f.
                                    n_2 target = scope.evaluate((n_2) args.get(0));
                                    n_2 property = scope.evaluate((n_2) args.get(1));
                                    if (target instanceof com.google.android.gms.internal.measurement.d_2 && n1_2.H(property)) {
                                        return ((com.google.android.gms.internal.measurement.d_2) target)
                                                .B(property.e().intValue());
                                    }
                                    if (target instanceof com.google.android.gms.internal.measurement.j_2) {
                                        return ((com.google.android.gms.internal.measurement.j_2) target).U(property.g());
                                    }
                                    if (target instanceof q_2) {
                                        if ("length".equals(property.g())) {
                                            Double length = (double) target.g().length();
                                            return new g_2(length);
                                        }
                                        if (n1_2.H(property) && property.e() < target.g().length()) {
                                            String character = String.valueOf(target.g().charAt(property.e().intValue()));
                                            return new q_2(character);
                                        }
                                    }
                                }
                            } else {
                                n1_2.D("CONST", 2, args);
                                // Names and values alternate. Each name must evaluate to a q_2; it
                                // is declared with its evaluated value and flagged as a constant
                                // in the scope's constants map.
                                if (args.size() % 2 != 0) {
                                    String message = ED.f("CONST requires an even number of arguments, found ", args.size());
                                    throw new IllegalArgumentException(message);
                                }
                                for (; i < args.size() - 1; i += 2) {
                                    n_2 constNameValue = scope.evaluate((n_2) args.get(i));
                                    if (!(constNameValue instanceof q_2)) {
                                        String message = Strings.join("Expected string for const name. got ",
                                                constNameValue.getClass().getCanonicalName());
                                        throw new IllegalArgumentException(message);
                                    }
                                    String constName = constNameValue.g();
                                    scope.declare(constName, scope.evaluate((n_2) args.get(i + 1)));
                                    ((Map) scope.constants).put(constName, Boolean.TRUE);
                                }
                            }
                            return n_2.f;
                        }
                        n1_2.B("ASSIGN", 2, args);
                        n_2 varName = scope.evaluate((n_2) args.get(0));
                        if (!(varName instanceof q_2)) {
                            String message = Strings.join("Expected string for assign var. got ",
                                    varName.getClass().getCanonicalName());
                            throw new IllegalArgumentException(message);
                        }
                        // Assignment only updates a variable that the scope already knows; an
                        // unknown name is rejected before the value is evaluated.
                        if (!scope.has(varName.g())) {
                            String message = Strings.join("Attempting to assign undefined value ", varName.g());
                            throw new IllegalArgumentException(message);
                        }
                        result = scope.evaluate((n_2) args.get(1));
                        scope.assign(varName.g(), result);
                        return result;
                    }
            }
            result = outcome;
            return result;
        }
        // Nodes that are not call nodes are treated as already evaluated.
        return node;
    }

    /**
     * Runs the handlers in primary in ascending priority, each on the same wrapped request. Before
     * each handler, request.t is cloned. If the handler returns 2, or anything that is not a g_2
     * (treated as -1), that snapshot is restored, discarding the handler's changes to it. Any
     * other number keeps them. The handlers in secondary then run in priority order, and their
     * results do not affect the request.
     */
    public final void runHandlers(Scope scope, androidx.activity.result.c_2 request) {
        k2 requestWrapper = new k2(request);
        for (Integer priority : (Set<Integer>) ((TreeMap) primary).keySet()) {
            com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) request.t)
                    .clone();
            n_2 handlerResult = ((m_2) ((TreeMap) primary).get(priority)).a(scope, Collections.singletonList(requestWrapper));
            int code;
            if (handlerResult instanceof g_2) {
                code = n1_2.g(handlerResult.e());
            } else {
                code = -1;
            }
            if (code != 2 && code != -1) {
                continue;
            }
            request.t = snapshot;
        }
        for (Integer priority : (Set<Integer>) ((TreeMap) secondary).keySet()) {
            n_2 handlerResult = ((m_2) ((TreeMap) secondary).get(priority)).a(scope, Collections.singletonList(requestWrapper));
            if (handlerResult instanceof g_2) {
                n1_2.g(handlerResult.e());
            }
        }
    }

    /**
     * Maps each command's r value, as a decimal string, to the handler. A later registration for
     * the same key replaces the earlier one.
     */
    public final void register(com.google.android.gms.internal.measurement.s_2 handler) {
        for (w_2 command : (ArrayList<w_2>) handler.a) {
            String key = Integer.valueOf(command.r).toString();
            ((Map) this.primary).put(key, handler);
        }
    }

    public final ComponentImpl build() {
        // Assembles a child component from the parent in primary and the module instance that must
        // already be in secondary. The DelegateProvider is created empty so the provider bundle
        // and link can refer to it before the service provider that depends on them exists. It is
        // filled at the end, which closes the cycle. A delegate that is already set throws rather
        // than being replaced.
        Object current;
        Object value = current = this.secondary;
        if ((ModuleInstance) current == null) {
            String message = String.valueOf(ModuleInstance.class.getCanonicalName()).concat(" must be set");
            throw new IllegalStateException(message);
        }
        ParentComponent parent = (ParentComponent) this.primary;
        ModuleInstance module = (ModuleInstance) value;
        ComponentImpl component = new ComponentImpl();
        component.self = component;
        component.parent = parent;
        InstanceHolder root = parent.rootInstance;
        // The component's own provider is cached around a DeferredCall built from the parent's
        // root instance, and that same cached provider is shared by the bundle, the link and the
        // service factory below.
        ObjectProvider cached = (ObjectProvider) (component.provider = CachedProviders.of(new DeferredCall(14, root)));
        if (module == null) {
            throw new NullPointerException("instance cannot be null");
        }
        InstanceHolder moduleHolder = new InstanceHolder(module);
        component.instance = moduleHolder;
        DelegateProvider delegate = new DelegateProvider();
        component.delegateProvider = delegate;
        ParentComponent owner = (ParentComponent) component.parent;
        InstanceHolder ownerRoot = owner.rootInstance;
        ObjectProvider cachedProvider = (ObjectProvider) cached;
        ObjectProvider storeProvider = owner.storeProvider;
        ComponentConfig config = owner.configuration;
        ObjectProvider sharedProvider = owner.sharedProvider;
        ProviderBundle bundle = new ProviderBundle(ownerRoot, cachedProvider, storeProvider, config, delegate, sharedProvider);
        component.providerBundle = bundle;
        ProviderLink link = new ProviderLink(cachedProvider, bundle);
        component.providerLink = link;
        ObjectProvider cacheProvider = owner.cacheProvider;
        ObjectProvider serviceProvider = CachedProviders.of(new ServiceFactory(ownerRoot, cacheProvider, cachedProvider, sharedProvider, moduleHolder, link));
        if (delegate.delegate != null) {
            throw new IllegalStateException();
        }
        delegate.delegate = serviceProvider;
        return component;
    }

    @Override
    public final TaskOutcome thenOnSuccess(Object value) {
        switch (kind) {
            case 28:
                if ((AppSettings) value == null) {
                    Log.w("FirebaseCrashlytics",
                            "Received null app settings at app startup. Cannot send cached reports", null);
                } else {
                    CrashController.prepare((CrashController) ((Dispatcher) ((TaskStep) secondary).owner).secondary);
                    ((CrashController) ((Dispatcher) ((TaskStep) secondary).owner).secondary).sendSignal.complete(null, (Executor) primary);
                    ((CrashController) ((Dispatcher) ((TaskStep) secondary).owner).secondary).actionSignal.complete(null);
                }
                return IH.f(null);
            default:
                {
                    Boolean enabled = (Boolean) value;
                    return ((CrashController) secondary).worker.submit(new TaskStep(this, enabled, 6));
                }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 7:
                {
                    StringBuilder builder = new StringBuilder(100);
                    builder.append(secondary.getClass().getSimpleName());
                    builder.append('{');
                    int size = ((List) primary).size();
                    for (int i = 0; i < size; i++) {
                        builder.append((String) ((List) primary).get(i));
                        if (i < size - 1) {
                            builder.append(", ");
                        }
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 12 builds the script evaluator's table: the handler built with 6 becomes the fallback,
     * and the others are registered by command, with later registrations winning on shared keys.
     * Kind 14 creates the two priority maps used by runHandlers. Every other kind creates the two
     * synchronized weak-key maps used by notifyPending and onComplete, whose entries disappear
     * once their keys are no longer strongly reachable.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        if (kind != 12) {
            if (kind != 14) {
                primary = Collections.synchronizedMap(new WeakHashMap<>());
                secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            }
            primary = new TreeMap<>();
            secondary = new TreeMap<>();
            return;
        }
        primary = new HashMap<>();
        secondary = new com.google.android.gms.internal.measurement.s_2(6);
        register(new com.google.android.gms.internal.measurement.s_2(0));
        register(new com.google.android.gms.internal.measurement.s_2(1));
        register(new com.google.android.gms.internal.measurement.s_2(2));
        register(new com.google.android.gms.internal.measurement.s_2(3));
        register(new com.google.android.gms.internal.measurement.s_2(4));
        register(new com.google.android.gms.internal.measurement.s_2(5));
        register(new com.google.android.gms.internal.measurement.s_2(7));
    }

    /**
     * Only records kind. variant is ignored and both slots stay null.
     */
    public Dispatcher(int kind, int variant) {
        this.kind = kind;
    }

    /**
     * Used by build, which also requires the module instance to be placed in secondary beforehand.
     */
    public Dispatcher(ParentComponent parent) {
        kind = 10;
        this.primary = parent;
    }

    public Dispatcher(ServiceHost host) {
        kind = 16;
        this.secondary = host;
    }

    /**
     * Kind 26 keeps the context and leaves secondary null. Every other kind keeps the Resources
     * and the package name of a fixed resource id, which getString uses as the lookup package.
     */
    public Dispatcher(Context context, int kind) {
        this.kind = kind;
        if (kind != 26) {
            Checks.checkNotNull(context);
            Resources resources = context.getResources();
            this.primary = resources;
            secondary = resources.getResourcePackageName(2131820593);
            return;
        }
        this.primary = context;
        secondary = null;
    }

    public Dispatcher(Curve first, Curve second) {
        kind = 19;
        first.getClass();
        second.getClass();
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Starts the kind-7 string builder: the target must not be null, and entries are added later
     * through add.
     */
    public Dispatcher(Object target) {
        kind = 7;
        Checks.checkNotNull(target);
        this.secondary = target;
        primary = new ArrayList<>();
    }

    /**
     * Generic setup for the remaining kinds. It differs from the next constructor only in
     * parameter order.
     */
    public Dispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public Dispatcher(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 6 keeps the host in secondary and the dialog in primary.
     */
    public Dispatcher(DialogHost host, AlertDialog dialog) {
        kind = 6;
        this.secondary = host;
        this.primary = dialog;
    }

    /**
     * Kind 2 supplies onFailure with the bridge whose web view receives the message and the id
     * echoed back in it.
     */
    public Dispatcher(TaggingBridge bridge, String pawId) {
        kind = 2;
        this.secondary = bridge;
        this.primary = pawId;
    }
}
