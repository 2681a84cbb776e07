/*
 * Runs one of twenty-five numbered jobs (codes 0 to 24) or a default job from a single Runnable.
 * The taskType fixed at construction picks the job, and each branch casts the two untyped fields,
 * target and argument, to the types that job expects. Code 0 runs script in a web view; codes 1 to
 * 10 cover measurement start-up, consent, upload and service plumbing; codes 11 to 17 and 19 are
 * the completion and listener steps of a small task library; codes 18 and 20 to 23 handle
 * connections, WebSocket traffic, a scheduled runner and dispatch raising; code 24 is the sound
 * meter's sampling tick and chart update; the default drains a queued dispatcher. Callers must
 * pair each code with matching object types, since a mismatch shows up as a ClassCastException
 * only when run executes.
 */
package app.task;

import chartdata.ChartData;
import chartdata.EntryValue;
import chartdata.LineData;
import chartdata.LineDataSet;
import chartdata.LineDataSetBase;
import chartjobs.Job;
import chartjobs.JobPool;
import chartutil.AxisValue;
import chartutil.ChartUtils;
import chartutil.ThemeValues;
import chartutil.ViewPortHandler;
import com.google.android.gms.common.util.DefaultClock;
import common.CallbackExecutor;
import common.EventTaskHolder;
import contexts.DefaultContext;
import coroutines.QueuedDispatcher;
import datasets.IDataSet;
import dispatch.ContinuationDispatch;
import dispatchers.BaseDispatcher;
import errors.WebSocketError;
import events.Dispatch;
import handlers.ResponseHandler;
import identity.AdIdClient;
import app.core.Dispatcher;
import jobs.ServiceTask;
import logging.Settings;
import measurement.AppIdentity;
import measurement.AppLogger;
import measurement.ClientInfo;
import measurement.ClientStorage;
import measurement.Config;
import measurement.ConfigManager;
import measurement.ConnectionManager;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.EventHandler;
import measurement.EventManager;
import measurement.EventQueue;
import measurement.Flags;
import measurement.InitParams;
import measurement.MeasurementCore;
import measurement.MeasurementService;
import measurement.Pipeline;
import measurement.PreferenceStore;
import measurement.ReceiverHelper;
import measurement.Scheduler;
import measurement.ScreenInfo;
import measurement.ScreenRemote;
import measurement.ServiceCallbacks;
import measurement.ServiceConfig;
import measurement.ServiceConnectionTask;
import measurement.ServiceContainer;
import measurement.ServiceHelper;
import measurement.ServiceManager;
import measurement.ServiceReceiver;
import measurement.ServiceRuntime;
import measurement.StringStorage;
import measurement.ThreadChecker;
import measurement.UploadScheduler;
import measurement.Uploader;
import net.ClientWrapper;
import net.ConnectionHelper;
import scheduling.ScheduledRunner;
import tasks.Continuation;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.Task;
import tasks.TaskCallback;
import tasks.TaskException;
import tasks.TaskExecutor;
import tasks.TaskExecutors;
import tasks.TaskImpl;
import tasks.TaskListener;
import tasks.TaskResultListener;
import threading.MainThread;
import util.Checks;
import websocket.WebSocketClient;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.internal.ads.SI;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.cyveria.soundgenerator.sounddecibel.R;
import com.cyveria.soundgenerator.sounddecibel.SoundMeterActivity;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

// Shared runnable; taskType selects which job runs on target and argument.
public final class TaskRunnable implements Runnable {
    /**
     * Picks the switch branch in run(). It is fixed per instance, so one object performs the same
     * job each time it runs. Codes 0 to 24 have their own branches, and every other value falls
     * into the default queue-draining loop.
     */
    public final int taskType;
    /**
     * Usually the object the job acts on, cast in each branch to the type that code expects. It is
     * not final because the default branch overwrites it with each next queued runnable, so after
     * such a run it no longer holds the constructor's value.
     */
    public Object target;
    /**
     * Second operand of the job, often the owner, executor or listener the work reports back to.
     * Inside run() it is read through a local variable also named target, so a bare target there
     * means this field.
     */
    public final Object argument;

    /**
     * Fixes the code to 8, the branch that appends argument to the container's pendingTasks and
     * then flushes them on the worker thread.
     */
    public TaskRunnable(ServiceContainer target, Runnable argument) {
        taskType = 8;
        this.target = target;
        this.argument = argument;
    }

    /**
     * General form that takes the code between the two operands. The next constructor takes the
     * same values with the code last; only the position of the int parameter tells the two
     * overloads apart, so swapping the object arguments silently swaps the fields' roles.
     */
    public TaskRunnable(Object target, int taskType, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the previous constructor, with the operands in reverse order
     * and the code last.
     */
    public TaskRunnable(Object argument, Object target, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Reads the code once and branches on it. Each branch ends in its own return, so no case
        // falls through into the next.
        int type = taskType;
        // This local shadows the field of the same name. In every branch below, a bare target is
        // the argument field, and the target field is reached only as this.target. Keep the two
        // apart when editing, since mixing them casts the wrong object.
        final Object target = argument;
        switch (type) {
            case 0:
                // Code 0 runs script in a web view: this.target is the CustomWebView and argument
                // is the script text.
                WebView customWebView = (CustomWebView) this.target;
                String script = (String) target;
                boolean booleanValue;
                synchronized (JsSupport.class) {
                    // Probe once whether evaluateJavascript can be used
                    if (JsSupport.evaluateSupported == null) {
                        // The probe runs an empty function, and an IllegalStateException marks the
                        // call as unsupported. The answer lives in a static Boolean guarded by the
                        // JsSupport class lock, so every web view in the process shares it, and
                        // the probe happens only while it is still null.
                        try {
                            customWebView.evaluateJavascript("(function(){})()", null);
                            JsSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            JsSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    booleanValue = JsSupport.evaluateSupported;
                }
                // When supported, the script goes to evaluateJavascript with no result callback.
                // Otherwise it is loaded as a javascript: URL, so "f()" becomes "javascript:f()".
                // Either way no value comes back to the caller.
                if (booleanValue) {
                    customWebView.evaluateJavascript(script, null);
                } else {
                    customWebView.loadUrl("javascript:".concat(script));
                }
                return;
            case 1:
                // Code 1 runs a pending upload: this.target is the MeasurementService and argument
                // is the UploadScheduler.
                MeasurementService measurementService = (MeasurementService) this.target;
                measurementService.ensureInitialized();
                // On the main thread, the same runnable is posted to the service's scheduler and
                // this run ends. The upload step below therefore runs only on an invocation that
                // does not start on the main thread.
                if (MainThread.isCurrent()) {
                    measurementService.getScheduler().post(this);
                    return;
                }
                UploadScheduler uploadScheduler = (UploadScheduler) target;
                // scheduledAt is read and then zeroed before execute(), and a zero stamp means
                // nothing was pending, so the run ends quietly. Example: with scheduledAt at 42,
                // the upload executes once, and a second run of the same task reads 0 and does
                // nothing.
                boolean wasScheduled = uploadScheduler.scheduledAt != 0;
                uploadScheduler.scheduledAt = 0L;
                if (wasScheduled) {
                    uploadScheduler.execute();
                    return;
                }
                return;
            case 2:
                // Code 2 starts the measurement core: argument is the MeasurementCore and
                // this.target is the InitParams that carries the options and the optional
                // parameters. The thread checker is verified and the worker thread asserted before
                // any component is built.
                MeasurementCore measurementCore = (MeasurementCore) target;
                InitParams initParams = (InitParams) this.target;
                ThreadChecker threadChecker = measurementCore.threadChecker;
                MeasurementCore.verifyReady(threadChecker);
                threadChecker.checkOnWorkerThread();
                Config config = measurementCore.config;
                ((MeasurementCore) config.owner).getClass();
                // Each new component is created and initialized, and only then stored on the core,
                // so one whose initialize() throws is not left in its field. The order is
                // scheduler, config manager, event handler, then event queue.
                Scheduler scheduler = new Scheduler(measurementCore);
                scheduler.prepare();
                measurementCore.scheduler = scheduler;
                ConfigManager configManager = new ConfigManager(measurementCore, initParams.options);
                configManager.initialize();
                measurementCore.configManager = configManager;
                EventHandler eventHandler = new EventHandler(measurementCore);
                eventHandler.initialize();
                measurementCore.eventHandler = eventHandler;
                EventQueue eventQueue = new EventQueue(measurementCore);
                eventQueue.initialize();
                measurementCore.eventQueue = eventQueue;
                // The three components that already exist on the core get the same guarded start.
                // A second start throws IllegalStateException with "Can't initialize twice".
                // Otherwise onInitialize runs, the core's initializedComponentCount goes up by
                // one, and the flag is set. The flag is set last, so an onInitialize that throws
                // leaves the component startable again.
                ServiceHelper serviceHelper = measurementCore.serviceHelper;
                if (serviceHelper.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                serviceHelper.onInitialize();
                ((MeasurementCore) serviceHelper.owner).initializedComponentCount.incrementAndGet();
                serviceHelper.initialized = true;
                PreferenceStore preferenceStore = measurementCore.preferenceStore;
                if (preferenceStore.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                preferenceStore.onInitialize();
                ((MeasurementCore) preferenceStore.owner).initializedComponentCount.incrementAndGet();
                preferenceStore.initialized = true;
                ConfigManager configManager2 = measurementCore.configManager;
                if (configManager2.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                configManager2.onInitialize();
                ((MeasurementCore) configManager2.owner).initializedComponentCount.incrementAndGet();
                configManager2.initialized = true;
                AppLogger appLogger = measurementCore.logger;
                MeasurementCore.verifyReady(appLogger);
                config.getVersion();
                appLogger.info.logWithArg(68000L, "App measurement initialized, version");
                MeasurementCore.verifyReady(appLogger);
                appLogger.info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                // The faster-debug hint is skipped when overrideAppId is set. Otherwise the
                // package from the config manager is compared with the debug system property named
                // in the messages. A match logs how to turn the mode off; an empty package or any
                // other value logs how to turn it on.
                String appPackage = configManager.getAppPackage();
                if (TextUtils.isEmpty(measurementCore.overrideAppId)) {
                    if (TextUtils.isEmpty(appPackage) || !((MeasurementCore) serviceHelper.owner).config.getSystemProperty("debug.firebase.analytics.app").equals(appPackage)) {
                        MeasurementCore.verifyReady(appLogger);
                        appLogger.info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appPackage)));
                    } else {
                        MeasurementCore.verifyReady(appLogger);
                        appLogger.info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    }
                }
                MeasurementCore.verifyReady(appLogger);
                appLogger.debug.log("Debug-level message logging enabled");
                // A gap between expectedComponentCount and the counter is only logged as an error
                // with both numbers; start-up goes on and initialized is still set. Example:
                // expected 3 and counted 2 logs "Not all components initialized" with 3 and 2.
                int expectedCount = measurementCore.expectedComponentCount;
                AtomicInteger atomicInteger = measurementCore.initializedComponentCount;
                if (expectedCount != atomicInteger.get()) {
                    MeasurementCore.verifyReady(appLogger);
                    appLogger.error.logWithArgs(Integer.valueOf(measurementCore.expectedComponentCount), Integer.valueOf(atomicInteger.get()), "Not all components initialized");
                }
                measurementCore.initialized = true;
                Q_2 parameters = ((InitParams) this.target).parameters;
                ThreadChecker threadChecker2 = measurementCore.threadChecker;
                MeasurementCore.verifyReady(threadChecker2);
                threadChecker2.checkOnWorkerThread();
                // The consent stage begins. consentSettings starts as the stored settings, and
                // consentSource starts at 100, the same value used as the default when
                // consent_source has never been saved.
                PreferenceStore preferenceStore2 = measurementCore.preferenceStore;
                MeasurementCore.verifyInitialized(preferenceStore2);
                ConsentSettings consentSettings = preferenceStore2.getConsentSettings();
                preferenceStore2.checkOnWorkerThread();
                SharedPreferences preferences = preferenceStore2.getPreferences();
                int consentSource = 100;
                int storedConsentSource = preferences.getInt("consent_source", 100);
                Config config2 = measurementCore.config;
                Object owner = config2.owner;
                Boolean adStorage = config2.getBooleanFlag("google_analytics_default_allow_ad_storage");
                Boolean analyticsStorage = config2.getBooleanFlag("google_analytics_default_allow_analytics_storage");
                long initTime = measurementCore.initTime;
                EventManager eventManager = measurementCore.eventManager;
                ConsentSettings newSettings;
                // The manifest defaults win when at least one of the two default-allow flags is
                // set and the store allows source -10. Both flags, nulls included, then become the
                // new settings with source -10. Example: ad storage true and analytics storage
                // absent give ConsentSettings(true, null), applied at -10. Otherwise the stored
                // source and the init bundle are tried.
                if (adStorage == null && analyticsStorage == null || !preferenceStore2.isConsentSourceAllowed(-10)) {
                    // With a GMP app id present and a stored source of 0, 10, 30 or 40, the
                    // DEFAULT settings are applied at source -10 right here. newSettings stays
                    // null so they are not applied a second time below.
                    if (!TextUtils.isEmpty(measurementCore.getConfigManager().getGmpAppId()) && (storedConsentSource == 0 || storedConsentSource == 30 || storedConsentSource == 10 || storedConsentSource == 30 || storedConsentSource == 30 || storedConsentSource == 40)) {
                        MeasurementCore.verifyComponent(eventManager);
                        eventManager.applyConsent(ConsentSettings.DEFAULT, -10, initTime);
                        newSettings = null;
                    } else if (TextUtils.isEmpty(measurementCore.getConfigManager().getGmpAppId()) && parameters != null) {
                        Bundle bundle = parameters.x;
                        if (bundle != null && preferenceStore2.isConsentSourceAllowed(30)) {
                            newSettings = ConsentSettings.fromBundle(bundle);
                            if (!newSettings.equals(ConsentSettings.DEFAULT)) {
                                consentSource = 30;
                            } else {
                                newSettings = null;
                            }
                        } else {
                            newSettings = null;
                        }
                    } else {
                        newSettings = null;
                    }
                } else {
                    newSettings = new ConsentSettings(adStorage, analyticsStorage);
                    consentSource = -10;
                }
                // A non-null result is applied with its source and initTime, and it also replaces
                // the stored settings as the value handed to setConsent. When the result is null,
                // setConsent gets the settings read from the store at the start.
                if (newSettings != null) {
                    MeasurementCore.verifyComponent(eventManager);
                    eventManager.applyConsent(newSettings, consentSource, initTime);
                    consentSettings = newSettings;
                }
                MeasurementCore.verifyComponent(eventManager);
                eventManager.setConsent(consentSettings);
                SI si = preferenceStore2.firstOpenTime;
                long firstOpen = si.a();
                AppLogger appLogger2 = measurementCore.logger;
                // When firstOpen is 0, initTime is handed to the firstOpenTime holder along with a
                // "Persisting first open" verbose log. A non-zero value skips this.
                if (firstOpen == 0) {
                    MeasurementCore.verifyReady(appLogger2);
                    appLogger2.verbose.logWithArg(Long.valueOf(initTime), "Persisting first open");
                    si.c(initTime);
                }
                MeasurementCore.verifyComponent(eventManager);
                EventTaskHolder eventTaskHolder = eventManager.taskHolder;
                if (eventTaskHolder.isReady() && eventTaskHolder.hasPending()) {
                    PreferenceStore preferenceStore3 = ((MeasurementCore) eventTaskHolder.core).preferenceStore;
                    MeasurementCore.verifyInitialized(preferenceStore3);
                    preferenceStore3.deferredStore.set(null);
                }
                // Two branches follow. When upload is possible, the app ids, instance id and
                // rollouts are reconciled, collection is set up, and a service task is queued.
                // When it is not possible, only diagnostics are logged. Both set startupFlag,
                // though the first can do so early and return.
                if (measurementCore.isUploadPossible()) {
                    boolean appIdEmpty = TextUtils.isEmpty(measurementCore.getConfigManager().getGmpAppId());
                    StringStorage stringStorage = preferenceStore2.instanceIdStore;
                    // Either app id present means the stored ids get checked and refreshed
                    boolean hasAnyAppId = true;
                    // hasAnyAppId ends up false only when both the GMP app id and adMobAppId are
                    // empty. adMobAppId is read after checkInitialized on the config manager.
                    if (appIdEmpty) {
                        ConfigManager configManager3 = measurementCore.getConfigManager();
                        configManager3.checkInitialized();
                        hasAnyAppId = !TextUtils.isEmpty(configManager3.adMobAppId);
                    }
                    if (hasAnyAppId) {
                        MeasurementCore.verifyInitialized(serviceHelper);
                        String gmpAppId = measurementCore.getConfigManager().getGmpAppId();
                        preferenceStore2.checkOnWorkerThread();
                        String storedGmpAppId = preferenceStore2.getPreferences().getString("gmp_app_id", null);
                        ConfigManager configManager4 = measurementCore.getConfigManager();
                        configManager4.checkInitialized();
                        String adMobAppId = configManager4.adMobAppId;
                        preferenceStore2.checkOnWorkerThread();
                        String storedAdMobAppId = preferenceStore2.getPreferences().getString("admob_app_id", null);
                        serviceHelper.getClass();
                        // hasAppIdChanged compares the current ids with those saved under
                        // gmp_app_id and admob_app_id at the last start. On a change, every stored
                        // preference is wiped along with the data store, the event queue is reset
                        // and reconnected, firstOpenTime gets initTime again, and the instance id
                        // is cleared.
                        if (ServiceHelper.hasAppIdChanged(gmpAppId, storedGmpAppId, adMobAppId, storedAdMobAppId)) {
                            MeasurementCore.verifyReady(appLogger2);
                            appLogger2.info.log("Rechecking which service to use due to a GMP App Id change");
                            preferenceStore2.checkOnWorkerThread();
                            preferenceStore2.checkOnWorkerThread();
                            // measurement_enabled is read before the wipe because edit.clear()
                            // removes it too. An absent key gives null, so only a stored value is
                            // written back after the clear.
                            Boolean measurementEnabled = preferenceStore2.getPreferences().contains("measurement_enabled") ? Boolean.valueOf(preferenceStore2.getPreferences().getBoolean("measurement_enabled", true)) : null;
                            SharedPreferences.Editor edit = preferenceStore2.getPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                preferenceStore2.checkOnWorkerThread();
                                SharedPreferences.Editor edit2 = preferenceStore2.getPreferences().edit();
                                edit2.putBoolean("measurement_enabled", measurementEnabled.booleanValue());
                                edit2.apply();
                            }
                            measurementCore.getDataStore().clear();
                            measurementCore.eventQueue.resetQueue();
                            measurementCore.eventQueue.reconnect();
                            si.c(initTime);
                            stringStorage.set(null);
                        }
                        // The current ids are saved whether or not they changed, so the next start
                        // compares against them. A null id passed to putString acts like removing
                        // the key in SharedPreferences.
                        String newGmpAppId = measurementCore.getConfigManager().getGmpAppId();
                        preferenceStore2.checkOnWorkerThread();
                        SharedPreferences.Editor edit3 = preferenceStore2.getPreferences().edit();
                        edit3.putString("gmp_app_id", newGmpAppId);
                        edit3.apply();
                        ConfigManager configManager5 = measurementCore.getConfigManager();
                        configManager5.checkInitialized();
                        String newAdMobAppId = configManager5.adMobAppId;
                        preferenceStore2.checkOnWorkerThread();
                        SharedPreferences.Editor edit4 = preferenceStore2.getPreferences().edit();
                        edit4.putString("admob_app_id", newAdMobAppId);
                        edit4.apply();
                    }
                    // Without analytics-storage consent, the stored instance id is cleared first.
                    // The value copied into the event manager next is therefore read only after
                    // that clearing.
                    if (!preferenceStore2.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        stringStorage.set(null);
                    }
                    MeasurementCore.verifyComponent(eventManager);
                    String instanceId = stringStorage.get();
                    eventManager.instanceId.set(instanceId);
                    ((m3_2) l3_2.s.r.a()).getClass();
                    // With the remote-config check flag on, the app's class loader is asked for
                    // the remote config class. If the class is missing and rolloutStore holds a
                    // non-empty value, a warning is logged and the rollouts are cleared. If the
                    // class loads, nothing changes.
                    if (config2.isFlagEnabled(null, Flags.REMOTE_CONFIG_CHECK)) {
                        MeasurementCore.verifyInitialized(serviceHelper);
                        try {
                            ((MeasurementCore) serviceHelper.owner).context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            StringStorage rolloutStore = preferenceStore2.rolloutStore;
                            if (!TextUtils.isEmpty(rolloutStore.get())) {
                                MeasurementCore.verifyReady(appLogger2);
                                appLogger2.warning.log("Remote config removed with active feature rollouts");
                                rolloutStore.set(null);
                            }
                        }
                    }
                    // With neither app id set, start-up stops here after setting startupFlag.
                    // Deferred collection, collection enabling, the monitor start and the queued
                    // service task are then all skipped.
                    if (TextUtils.isEmpty(measurementCore.getConfigManager().getGmpAppId())) {
                        ConfigManager configManager6 = measurementCore.getConfigManager();
                        configManager6.checkInitialized();
                        if (TextUtils.isEmpty(configManager6.adMobAppId)) {
                            preferenceStore2.startupFlag.set(true);
                            return;
                        }
                    }
                    boolean measurementOn = measurementCore.isMeasurementEnabled();
                    SharedPreferences cachedPreferences = preferenceStore2.cachedPreferences;
                    // The deferred-collection setting is written only when the cached preferences
                    // lack deferred_analytics_collection and the config supplies no default. It is
                    // set to the inverse of the enabled state, so enabled measurement stores
                    // false.
                    if ((cachedPreferences == null || !cachedPreferences.contains("deferred_analytics_collection")) && !config2.hasDeferredCollectionDefault()) {
                        preferenceStore2.setDeferredCollection(!measurementOn);
                    }
                    if (measurementOn) {
                        MeasurementCore.verifyComponent(eventManager);
                        eventManager.enableCollection();
                    }
                    // Once collection is on (when enabled), the service manager's monitor starts
                    // and a value fetch is queued with a fresh empty AtomicReference. Then a
                    // ServiceTask with code 23 is enqueued, carrying the config built by
                    // buildConfig(false) and the saved consent bundle.
                    ServiceManager serviceManager = measurementCore.serviceManager;
                    MeasurementCore.verifyComponent(serviceManager);
                    serviceManager.monitor.start();
                    measurementCore.getEventQueue().fetchValue(new AtomicReference<>());
                    EventQueue eventQueue3 = measurementCore.getEventQueue();
                    Bundle consentBundle = preferenceStore2.consentBundleStore.getBundle();
                    eventQueue3.checkOnWorkerThread();
                    eventQueue3.checkInitialized();
                    ServiceConfig serviceConfig = eventQueue3.buildConfig(false);
                    eventQueue3.enqueue(new ServiceTask(eventQueue3, serviceConfig, consentBundle, 23));
                } else {
                    // The not-possible branch only logs, and only when measurement is enabled. It
                    // reports a missing INTERNET or ACCESS_NETWORK_STATE permission. It checks
                    // receiver and service registration unless the ad id client reports restricted
                    // or the config skips the check. It ends with the "Uploading is not possible"
                    // error.
                    if (measurementCore.isMeasurementEnabled()) {
                        MeasurementCore.verifyInitialized(serviceHelper);
                        if (!serviceHelper.hasPermission("android.permission.INTERNET")) {
                            MeasurementCore.verifyReady(appLogger2);
                            appLogger2.error.log("App is missing INTERNET permission");
                        }
                        if (!serviceHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementCore.verifyReady(appLogger2);
                            appLogger2.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = measurementCore.context;
                        if (!AdIdClient.from(context).isRestricted() && !config2.skipsComponentCheck()) {
                            if (!ServiceHelper.isReceiverEnabled(context)) {
                                MeasurementCore.verifyReady(appLogger2);
                                appLogger2.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!ServiceHelper.isServiceEnabled(context)) {
                                MeasurementCore.verifyReady(appLogger2);
                                appLogger2.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementCore.verifyReady(appLogger2);
                        appLogger2.error.log("Uploading is not possible. App measurement disabled");
                    }
                }
                // Marks start-up finished for both the upload-possible path that reached this far
                // and the not-possible path.
                preferenceStore2.startupFlag.set(true);
                return;
            case 3:
                ((ServiceRuntime) this.argument).container.ensureReady();
                // Code 3: argument is the ServiceRuntime and this.target is the ClientInfo. The
                // container is readied first. A null property value then removes the client's
                // entry, and any other value applies it. Both need a config found for the appId;
                // without one the call does nothing. A null appId fails Checks.requireNonNull
                // before any lookup.
                if (((ClientInfo) this.target).property.getValue() == null) {
                    ServiceContainer serviceContainer = ((ServiceRuntime) target).container;
                    ClientInfo clientInfo = (ClientInfo) this.target;
                    serviceContainer.getClass();
                    String appId = clientInfo.appId;
                    Checks.requireNonNull(appId);
                    ServiceConfig removeConfig = serviceContainer.findConfig(appId);
                    if (removeConfig != null) {
                        serviceContainer.removeEntry(clientInfo, removeConfig);
                        return;
                    }
                    return;
                }
                ServiceContainer serviceContainer2 = ((ServiceRuntime) target).container;
                ClientInfo clientInfo2 = (ClientInfo) this.target;
                serviceContainer2.getClass();
                String appId2 = clientInfo2.appId;
                Checks.requireNonNull(appId2);
                ServiceConfig applyConfig = serviceContainer2.findConfig(appId2);
                if (applyConfig != null) {
                    serviceContainer2.applyEntry(clientInfo2, applyConfig);
                    return;
                }
                return;
            case 4:
                EventManager eventManager2 = (EventManager) this.target;
                String newId = (String) target;
                ConfigManager trackedConfig = ((MeasurementCore) eventManager2.owner).getConfigManager();
                String previousId = trackedConfig.trackedId;
                // Only a real change from a known id triggers onTrackedIdChanged. Example: null to
                // "a" stores "a" silently; "a" to "b" stores "b" and fires; "a" to "a" does
                // neither; "a" to null counts as a change because equals(null) is false. The new
                // id is stored before the callback runs.
                boolean idChanged = previousId != null && !previousId.equals(newId);
                trackedConfig.trackedId = newId;
                if (idChanged) {
                    ((MeasurementCore) eventManager2.owner).getConfigManager().onTrackedIdChanged();
                    return;
                }
                return;
            // Code 5: argument is the EventManager and this.target is the Boolean passed to
            // setMeasurementEnabled along with true.
            case 5:
                ((EventManager) target).setMeasurementEnabled((Boolean) this.target, true);
                return;
            case 6:
                EventQueue eventQueue2 = (EventQueue) target;
                ScreenRemote screenRemote = eventQueue2.service;
                Object coreOwner = eventQueue2.owner;
                // Code 6 pushes the current screen to the remote service held by the event queue
                // in argument. With no service bound, it logs an error and drops the update.
                if (screenRemote == null) {
                    AppLogger screenLogger = ((MeasurementCore) coreOwner).logger;
                    MeasurementCore.verifyReady(screenLogger);
                    screenLogger.error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.target;
                    // A null ScreenInfo is sent as id 0 with a null name and class. Both forms
                    // carry the app's package name.
                    if (screenInfo == null) {
                        screenRemote.setCurrentScreen(0L, null, null, ((MeasurementCore) coreOwner).context.getPackageName());
                    } else {
                        screenRemote.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, ((MeasurementCore) coreOwner).context.getPackageName());
                    }
                    // afterServiceCall runs only after a successful remote call. A RemoteException
                    // is logged instead and skips it.
                    eventQueue2.afterServiceCall();
                    return;
                } catch (RemoteException e) {
                    AppLogger failureLogger = ((MeasurementCore) eventQueue2.owner).logger;
                    MeasurementCore.verifyReady(failureLogger);
                    failureLogger.error.logWithArg(e, "Failed to send current screen to the service");
                    return;
                }
            case 7:
                // Code 7 forwards a disconnect: the connection comes from the
                // ServiceConnectionTask in argument and the component name from this.target.
                EventQueue.onServiceDisconnected(((ServiceConnectionTask) target).connection, (ComponentName) this.target);
                return;
            case 8:
                ServiceContainer serviceContainer3 = (ServiceContainer) this.target;
                // Code 8, built by the two-argument constructor, readies the container and asserts
                // the worker thread. It creates the list on first use and appends the runnable
                // before flushPending, so the flush sees it after any tasks added earlier.
                serviceContainer3.ensureReady();
                ServiceContainer serviceContainer4 = (ServiceContainer) this.target;
                Runnable runnable = (Runnable) target;
                serviceContainer4.getScheduler().checkOnWorkerThread();
                if (serviceContainer4.pendingTasks == null) {
                    serviceContainer4.pendingTasks = new ArrayList<>();
                }
                serviceContainer4.pendingTasks.add(runnable);
                ((ServiceContainer) this.target).flushPending();
                return;
            case 9:
                ServiceContainer serviceContainer5 = (ServiceContainer) target;
                serviceContainer5.getScheduler().checkOnWorkerThread();
                // Code 9 builds the upload side of the container in argument. The components are
                // made in a fixed order: callbacks, pipeline, client storage, receiver helper,
                // connection manager, service receiver, then uploader. Each is stored after its
                // initialize call. The config receives the appIdentity, which must be non-null.
                serviceContainer5.callbacks = new ServiceCallbacks(serviceContainer5);
                Pipeline pipeline = new Pipeline(serviceContainer5);
                pipeline.initialize();
                serviceContainer5.pipeline = pipeline;
                Config containerConfig = serviceContainer5.getConfig();
                AppIdentity appIdentity = serviceContainer5.appIdentity;
                Checks.requireNonNull(appIdentity);
                containerConfig.appIdentity = appIdentity;
                ClientStorage clientStorage = new ClientStorage(serviceContainer5);
                clientStorage.initialize();
                serviceContainer5.clientStorage = clientStorage;
                ReceiverHelper receiverHelper = new ReceiverHelper(serviceContainer5);
                receiverHelper.initialize();
                serviceContainer5.receiverHelper = receiverHelper;
                ConnectionManager connectionManager = new ConnectionManager(serviceContainer5);
                connectionManager.initialize();
                serviceContainer5.connectionManager = connectionManager;
                ServiceReceiver serviceReceiver = new ServiceReceiver(serviceContainer5);
                serviceReceiver.initialize();
                serviceContainer5.serviceReceiver = serviceReceiver;
                serviceContainer5.uploader = new Uploader(serviceContainer5);
                // As in code 2, a count mismatch is only logged and start-up continues. Here the
                // counter is a plain int on the container.
                if (serviceContainer5.expectedComponentCount != serviceContainer5.initializedComponentCount) {
                    AppLogger containerLogger = serviceContainer5.getLogger();
                    containerLogger.error.logWithArgs(Integer.valueOf(serviceContainer5.expectedComponentCount), Integer.valueOf(serviceContainer5.initializedComponentCount), "Not all upload components initialized");
                }
                serviceContainer5.initialized = true;
                serviceContainer5.getScheduler().checkOnWorkerThread();
                Pipeline pipeline2 = serviceContainer5.pipeline;
                ServiceContainer.verifyComponent(pipeline2);
                // The pipeline is opened after initialized is set. When firstRunTime holds 0, it
                // then receives the current wall-clock milliseconds, and start() is called last.
                pipeline2.open();
                if (serviceContainer5.clientStorage.firstRunTime.a() == 0) {
                    SI firstRunTime = serviceContainer5.clientStorage.firstRunTime;
                    ((DefaultClock) serviceContainer5.getClock()).getClass();
                    firstRunTime.c(System.currentTimeMillis());
                }
                serviceContainer5.start();
                return;
            case 10:
                EventManager eventManager3 = ((AppMeasurementDynamiteService) target).r.eventManager;
                MeasurementCore.verifyComponent(eventManager3);
                Dispatcher dispatcher = (Dispatcher) this.target;
                eventManager3.checkOnWorkerThread();
                eventManager3.checkInitialized();
                // Code 10 sets the event interceptor on the event manager of the service in
                // argument. Null clears it, and the same instance is accepted again. A different
                // one fails with "EventInterceptor already set." unless none is set. Example: with
                // A installed, setting A passes, null clears it, and B fails the state check.
                if (dispatcher != null) {
                    Dispatcher currentInterceptor = eventManager3.eventInterceptor;
                    if (dispatcher != currentInterceptor) {
                        Checks.checkState("EventInterceptor already set.", currentInterceptor == null);
                    }
                }
                eventManager3.eventInterceptor = dispatcher;
                return;
            // Code 11 runs a result-returning continuation: this.target is the finished antecedent
            // Task and argument is the TaskExecutor whose resultTask receives the outcome. A
            // canceled antecedent cancels resultTask without calling the continuation.
            case 11:
                if (((TaskImpl) ((Task) this.target)).canceled) {
                    ((TaskExecutor) target).resultTask.setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((TaskExecutor) target).continuation.then((Task) this.target);
                } catch (TaskException e2) {
                    // A TaskException is unwrapped when its cause is an Exception, so the result
                    // task holds the underlying failure. A cause that is an Error, or no cause at
                    // all, leaves the TaskException itself.
                    if (e2.getCause() instanceof Exception) {
                        ((TaskExecutor) target).resultTask.setException((Exception) e2.getCause());
                        return;
                    } else {
                        ((TaskExecutor) target).resultTask.setException(e2);
                        return;
                    }
                } catch (Exception e3) {
                    ((TaskExecutor) target).resultTask.setException(e3);
                    return;
                }
                ((TaskExecutor) target).resultTask.setResult(continuationResult);
                return;
            // Code 12 runs a continuation that returns another Task and links resultTask to it.
            // Unlike code 11, there is no canceled check before the call. Exceptions thrown by the
            // continuation are unwrapped the same way.
            case 12:
                TaskExecutor taskExecutor = (TaskExecutor) target;
                Task task;
                try {
                    task = (Task) taskExecutor.continuation.then((Task) this.target);
                } catch (TaskException e4) {
                    if (e4.getCause() instanceof Exception) {
                        ((TaskExecutor) target).resultTask.setException((Exception) e4.getCause());
                        return;
                    } else {
                        ((TaskExecutor) target).resultTask.setException(e4);
                        return;
                    }
                } catch (Exception e5) {
                    ((TaskExecutor) target).resultTask.setException(e5);
                    return;
                }
                // A null Task is reported through taskExecutor.onFailure with a
                // NullPointerException that names the cause.
                if (task == null) {
                    taskExecutor.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The executor registers on the returned task as success and failure listener
                // through the add callbacks, on the IMMEDIATE executor. Its completion listener is
                // pushed straight onto listenerQueue and followed by flushListeners.
                CallbackExecutor executor = TaskExecutors.IMMEDIATE;
                task.addSuccessCallback(executor, taskExecutor);
                task.addFailureCallback(executor, taskExecutor);
                TaskImpl taskImpl = (TaskImpl) task;
                OnCompleteListener onCompleteListener = new OnCompleteListener(executor, (TaskListener) taskExecutor);
                taskImpl.listenerQueue.add(onCompleteListener);
                taskImpl.flushListeners();
                return;
            // Codes 13 to 15 deliver one finished Task (this.target) to a listener held in an
            // OnCompleteListener (argument). Each locks on delegate and reads listener inside that
            // lock, so a listener that is null at that moment is skipped.
            case 13:
                synchronized (((OnCompleteListener) target).delegate) {
                    TaskListener onSuccessListener = (TaskListener) ((OnCompleteListener) target).listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onComplete((Task) this.target);
                    }
                }
                return;
            // Code 14 hands over the task's exception, and requireNonNull fails if the task
            // reports none.
            case 14:
                synchronized (((OnCompleteListener) target).delegate) {
                    OnFailureListener onFailureListener = (OnFailureListener) ((OnCompleteListener) target).listener;
                    if (onFailureListener != null) {
                        Exception exception = ((Task) this.target).getException();
                        Checks.requireNonNull(exception);
                        onFailureListener.onFailure(exception);
                    }
                }
                return;
            // Code 15 hands the task's getResult() to the result listener.
            case 15:
                synchronized (((OnCompleteListener) target).delegate) {
                    TaskResultListener taskResultListener = (TaskResultListener) ((OnCompleteListener) target).listener;
                    if (taskResultListener != null) {
                        taskResultListener.onResult(((Task) this.target).getResult());
                    }
                }
                return;
            // Code 16 feeds the antecedent's result to the Continuation kept in delegate and
            // chains the returned task back onto the same OnCompleteListener. A
            // CancellationException maps to onCanceled. A TaskException is unwrapped as in code
            // 11, and any other Exception goes to onFailure. The specific catch clauses have to
            // come before the general Exception clause.
            case 16:
                TaskImpl continuationTask;
                try {
                    continuationTask = ((Continuation) ((OnCompleteListener) target).delegate).then(((Task) this.target).getResult());
                } catch (TaskException e6) {
                    if (e6.getCause() instanceof Exception) {
                        ((OnCompleteListener) target).onFailure((Exception) e6.getCause());
                        return;
                    } else {
                        ((OnCompleteListener) target).onFailure(e6);
                        return;
                    }
                } catch (CancellationException unused2) {
                    ((OnCompleteListener) target).onCanceled();
                    return;
                } catch (Exception e7) {
                    ((OnCompleteListener) target).onFailure(e7);
                    return;
                }
                // Registration mirrors code 12, with the OnCompleteListener from argument acting
                // as the success, failure and completion listener.
                CallbackExecutor executor2 = TaskExecutors.IMMEDIATE;
                continuationTask.addSuccessCallback(executor2, (OnCompleteListener) target);
                continuationTask.addFailureCallback(executor2, (OnCompleteListener) target);
                OnCompleteListener chainedListener = new OnCompleteListener(executor2, (TaskListener) target);
                continuationTask.listenerQueue.add(chainedListener);
                continuationTask.flushListeners();
                return;
            case 17:
                // Code 17 runs the Callable in argument and completes the TaskImpl in this.target.
                // Exceptions are stored as they are. Any other Throwable, such as an Error, is
                // wrapped in a RuntimeException before being stored, so the caller of run() never
                // sees it thrown.
                try {
                    ((TaskImpl) this.target).setResult(((Callable) target).call());
                    return;
                } catch (Exception e8) {
                    ((TaskImpl) this.target).setException(e8);
                    return;
                } catch (Throwable th) {
                    ((TaskImpl) this.target).setException(new RuntimeException(th));
                    return;
                }
            case 18:
                // Code 18 passes the helper in argument and the ResponseHandler in this.target to
                // ConnectionHelper.handle.
                ConnectionHelper.handle((ConnectionHelper) target, (ResponseHandler) this.target);
                return;
            case 19:
                try {
                    // Code 19 calls the Callable in this.target to get a Task. For that Task's
                    // completion, it registers a ContinuationDispatch built with code 25 and this
                    // runnable, on the DEFAULT executor. A throwing Callable, a result that is not
                    // a TaskImpl, or a null Task (whose getClass call throws) all end in onError
                    // of the TaskCallback in argument.
                    Task task2 = (Task) ((Callable) this.target).call();
                    ContinuationDispatch continuationDispatch = new ContinuationDispatch(25, this);
                    TaskImpl taskImpl2 = (TaskImpl) task2;
                    taskImpl2.getClass();
                    taskImpl2.addCompletionCallback(TaskExecutors.DEFAULT, continuationDispatch);
                    return;
                } catch (Exception e9) {
                    ((TaskCallback) target).onError(e9);
                    return;
                }
            case 20:
                ClientWrapper clientWrapper = (ClientWrapper) this.target;
                String message = (String) target;
                WebSocketClient webSocketClient = (WebSocketClient) clientWrapper.delegate;
                // Code 20 receives one WebSocket text message: this.target is the ClientWrapper
                // and argument is the text. Messages that arrive after close are dropped, and each
                // accepted one resets the timer.
                if (!webSocketClient.closed) {
                    webSocketClient.resetTimer();
                    if (webSocketClient.pendingFrames == null) {
                        // A short numeric message announces how many frames follow
                        if (message.length() <= 6) {
                            try {
                                // Only a positive count is used: "3" makes the client expect three
                                // frames, and the message itself is not stored as a frame. "0" or
                                // "-2" is consumed and ignored. Short text that is not a number,
                                // or any text longer than six characters, opens a single-frame
                                // message with itself as the frame.
                                int frameCount = Integer.parseInt(message);
                                if (frameCount > 0) {
                                    webSocketClient.expectFrames(frameCount);
                                }
                                return;
                            } catch (NumberFormatException unused3) {
                            }
                        }
                        webSocketClient.expectFrames(1);
                    }
                    // While a multi-frame message is in progress, each text is appended directly
                    // with no length or number check.
                    webSocketClient.appendFrame(message);
                    return;
                }
                return;
            case 21:
                // Code 21 reports the WebSocketError in this.target. An EOFException cause logs
                // that the socket reached EOF with no error attached; anything else logs the error
                // itself. In both cases the client is then closed through handleClose.
                if (((WebSocketError) this.target).getCause() != null && (((WebSocketError) this.target).getCause() instanceof EOFException)) {
                    ((WebSocketClient) ((ClientWrapper) target).delegate).logger.log("WebSocket reached EOF.", null);
                } else {
                    ((WebSocketClient) ((ClientWrapper) target).delegate).logger.log("WebSocket error.", (WebSocketError) this.target);
                }
                WebSocketClient.handleClose((WebSocketClient) ((ClientWrapper) target).delegate);
                return;
            // Code 22 clears the runner's pending slot before running the wrapped task, so
            // anything the task stores there during its run survives.
            case 22:
                ((ScheduledRunner) target).pending = null;
                ((Runnable) this.target).run();
                return;
            case 23:
                // Code 23 raises each Dispatch in the list in this.target in order. When the
                // Settings in argument have logging on, each one is logged first. A raise that
                // throws ends the loop and leaves the rest unraised.
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    Dispatch dispatch = (Dispatch) it.next();
                    ClientWrapper clientWrapper2 = (ClientWrapper) target;
                    if (((Settings) clientWrapper2.delegate).isLoggingEnabled()) {
                        Settings settings = (Settings) clientWrapper2.delegate;
                        settings.log("Raising " + dispatch.toString(), null);
                    }
                    dispatch.raise();
                }
                return;
            case 24:
                // Sound level sampling tick; reschedules itself every 50 ms
                SoundMeterActivity soundMeterActivity = (SoundMeterActivity) target;
                // Code 24: argument is the SoundMeterActivity and this.target is the TextView that
                // shows the batch average. The reading starts at DEFAULT_VALUE and is replaced by
                // MediaRecorder.getMaxAmplitude when a recorder exists; a recorder call that
                // throws leaves the default.
                double amplitude = ChartUtils.DEFAULT_VALUE;
                if (soundMeterActivity.mediaRecorder != null) {
                    try {
                        amplitude = soundMeterActivity.mediaRecorder.getMaxAmplitude();
                    } catch (Exception e10) {
                        // keep the default reading
                    }
                }
                int zeroValue = SoundMeterActivity.ZERO;
                // Amplitude becomes decibels as 20 * log10(amplitude / 4.6). Example: 460 gives 20
                // * log10(100) = 40 dB, and 46 gives 20 dB. A reading of 0 gives negative
                // infinity, which fails the DEFAULT_VALUE comparison below and turns into
                // Integer.MIN_VALUE when cast to int.
                double decibels = 20.0d * Math.log10(amplitude / 4.6d);
                // At the 50 ms spacing, the 20-tick warm-up lasts about one second before minimum,
                // maximum and average tracking begins.
                soundMeterActivity.elapsedTicks++;
                // elapsedTicks counts ticks, and the min/max/average bookkeeping starts only once
                // it is past 20 and countedTicks has been raised at least once. countedTicks is
                // raised after this block, so the first tick past 20 only increments it, and the
                // division below never divides by zero.
                if (soundMeterActivity.elapsedTicks > 20 && soundMeterActivity.countedTicks > 0) {
                    // lowestSeeded marks that the lowest reading has been seeded; the first
                    // qualifying tick seeds it with the current reading.
                    if (!soundMeterActivity.lowestSeeded) {
                        soundMeterActivity.lowestLevel = (int) decibels;
                        soundMeterActivity.lowestSeeded = true;
                    }
                    // currentLevel truncates toward zero, so 40.9 dB becomes 40. A new lowest is
                    // stored each time one appears, but averageDecibelText changes only when that
                    // lowest is above 0.
                    soundMeterActivity.currentLevel = (int) decibels;
                    int currentLevel = soundMeterActivity.currentLevel;
                    int lowestLevel = soundMeterActivity.lowestLevel;
                    if (currentLevel < lowestLevel) {
                        soundMeterActivity.lowestLevel = currentLevel;
                        if (currentLevel > 0) {
                            soundMeterActivity.averageDecibelText.setText(soundMeterActivity.currentLevel + " dB");
                        }
                    }
                    soundMeterActivity.latestLevel = soundMeterActivity.currentLevel;
                    int highestLevel = soundMeterActivity.highestLevel;
                    int latestLevel = soundMeterActivity.latestLevel;
                    // latestLevel copies currentLevel. It replaces highestLevel and shows in
                    // decibelText only when it is strictly greater, so a repeat of the peak
                    // changes nothing.
                    if (latestLevel > highestLevel) {
                        soundMeterActivity.highestLevel = latestLevel;
                        soundMeterActivity.decibelText.setText(soundMeterActivity.latestLevel + " dB");
                    }
                    // levelTotal is the running total of readings since the warm-up. It is
                    // divided by countedTicks, the number of ticks counted since then.
                    soundMeterActivity.levelTotal += soundMeterActivity.latestLevel;
                    // Integer division truncates. Example: readings of 50 and 60 on the first two
                    // counted ticks give 50 / 1 = 50, then 110 / 2 = 55. levelText stays unchanged
                    // when the average is 0 or below.
                    int average = soundMeterActivity.levelTotal / soundMeterActivity.countedTicks;
                    if (average > 0) {
                        soundMeterActivity.levelText.setText(average + " dB");
                    }
                }
                if (soundMeterActivity.elapsedTicks > 20) {
                    soundMeterActivity.countedTicks++;
                }
                // Only readings above DEFAULT_VALUE join the batch, so silent or failed readings
                // delay the batch instead of pulling its average down.
                if (decibels > ChartUtils.DEFAULT_VALUE) {
                    soundMeterActivity.batchCount++;
                    soundMeterActivity.batchSum += decibels;
                }
                // Every tenth accepted reading closes a batch: the sum is truncated to int and
                // divided by 10. Example: a sum of 407.9 becomes 407, and 407 / 10 gives 40. The
                // gauge, the TextView in this.target, the label and the highlight change only for
                // an average above 0.
                if (soundMeterActivity.batchCount == 10) {
                    soundMeterActivity.recentAverage = ((int) soundMeterActivity.batchSum) / soundMeterActivity.batchCount;
                    int averageLevel = soundMeterActivity.recentAverage;
                    if (averageLevel > 0) {
                        soundMeterActivity.gauge.setValue(averageLevel);
                        ((TextView) this.target).setText(soundMeterActivity.recentAverage + " ");
                        int labelLevel = soundMeterActivity.recentAverage;
                        String label;
                        boolean labelMatched = true;
                        // Labels use ten-wide bands from 1 to 120; for example, 40 falls in 31 to
                        // 40, "Quiet Library". textSwitcher is set only when the new label differs
                        // from statusMessage, so later batches in the same band leave it alone.
                        if (labelLevel > 0 && labelLevel <= 10) {
                            label = "Breathing";
                            soundMeterActivity.defaultLabel = "Breathing";
                            if (!"Breathing".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 11 && labelLevel <= 20) {
                            label = "Ticking Watch";
                            soundMeterActivity.defaultLabel = "Ticking Watch";
                            if (!"Ticking Watch".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 21 && labelLevel <= 30) {
                            label = "Whisper";
                            soundMeterActivity.defaultLabel = "Whisper";
                            if (!"Whisper".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 31 && labelLevel <= 40) {
                            label = "Quiet Library";
                            soundMeterActivity.defaultLabel = "Quiet Library";
                            if (!"Quiet Library".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 41 && labelLevel <= 50) {
                            label = "Quiet Office";
                            soundMeterActivity.defaultLabel = "Quiet Office";
                            if (!"Quiet Office".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 51 && labelLevel <= 60) {
                            label = "Conversation";
                            soundMeterActivity.defaultLabel = "Conversation";
                            if (!"Conversation".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 61 && labelLevel <= 70) {
                            label = "Busy Traffic";
                            soundMeterActivity.defaultLabel = "Busy Traffic";
                            if (!"Busy Traffic".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 71 && labelLevel <= 80) {
                            label = "Loud Music";
                            soundMeterActivity.defaultLabel = "Loud Music";
                            if (!"Loud Music".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 81 && labelLevel <= 90) {
                            label = "Diesel Truck";
                            soundMeterActivity.defaultLabel = "Diesel Truck";
                            if (!"Diesel Truck".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 91 && labelLevel <= 100) {
                            label = "Blow Dryer";
                            soundMeterActivity.defaultLabel = "Blow Dryer";
                            if (!"Blow Dryer".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 101 && labelLevel <= 110) {
                            label = "Concerts";
                            soundMeterActivity.defaultLabel = "Concerts";
                            if (!"Concerts".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else if (labelLevel >= 111 && labelLevel <= 120) {
                            label = "Thunder";
                            soundMeterActivity.defaultLabel = "Thunder";
                            if (!"Thunder".equals(soundMeterActivity.statusMessage)) {
                                soundMeterActivity.textSwitcher.setText(label);
                            }
                        } else {
                            // An average above 120 matches no band, so defaultLabel and
                            // statusMessage keep the last band's label and the shown label does
                            // not change.
                            labelMatched = false;
                        }
                        // Only a level inside a known range updates the shown label
                        if (labelMatched) {
                            soundMeterActivity.statusMessage = soundMeterActivity.defaultLabel;
                        }
                        int colorLevel = soundMeterActivity.recentAverage;
                        // The highlight uses the same bands. The else of this outer test covers 1
                        // to 10, since an average of 0 or less never reaches here; the next else
                        // covers 11 to 20; the chain inside covers 21 to 120. In each band one of
                        // twelve text views takes R.color.light while the rest get the fixed hex
                        // color. One of twelve images is set to 0 (View.VISIBLE), the rest to 4
                        // (View.INVISIBLE).
                        if (colorLevel <= 0 || colorLevel > 10) {
                            if (colorLevel < 11 || colorLevel > 20) {
                                // Band to highlighted view and image, from 21 up: 21–30 quietText
                                // and signalImageOne; 31–40 peakText and levelImage8; 41–50
                                // highLevelText and levelImage7; 51–60 maxText and levelImage6;
                                // 61–70 minText and levelImage5; 71–80 lowLevelText and
                                // levelImage4; 81–90 avgText and levelImage3; 91–100 rangeText and
                                // levelImage2; 101–110 mediumLevelText and levelImage9; 110–120
                                // loudText and signalImageThree.
                                if (colorLevel >= 21 && colorLevel <= 30) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.quietText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(0);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 31 && colorLevel <= 40) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.peakText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(0);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 41 && colorLevel <= 50) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.highLevelText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(0);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 51 && colorLevel <= 60) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.maxText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(0);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 61 && colorLevel <= 70) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.minText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(0);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 71 && colorLevel <= 80) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.lowLevelText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(0);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 81 && colorLevel <= 90) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.avgText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(0);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 91 && colorLevel <= 100) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.rangeText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(0);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 101 && colorLevel <= 110) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.mediumLevelText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(0);
                                    soundMeterActivity.signalImageThree.setVisibility(4);
                                } else if (colorLevel >= 110 && colorLevel <= 120) {
                                    soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                    soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                    TextView highlighted = soundMeterActivity.loudText;
                                    highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                    soundMeterActivity.levelImage1.setVisibility(4);
                                    soundMeterActivity.signalImageTwo.setVisibility(4);
                                    soundMeterActivity.signalImageOne.setVisibility(4);
                                    soundMeterActivity.levelImage8.setVisibility(4);
                                    soundMeterActivity.levelImage7.setVisibility(4);
                                    soundMeterActivity.levelImage6.setVisibility(4);
                                    soundMeterActivity.levelImage5.setVisibility(4);
                                    soundMeterActivity.levelImage4.setVisibility(4);
                                    soundMeterActivity.levelImage3.setVisibility(4);
                                    soundMeterActivity.levelImage2.setVisibility(4);
                                    soundMeterActivity.levelImage9.setVisibility(4);
                                    soundMeterActivity.signalImageThree.setVisibility(0);
                                }
                            } else {
                                // Band 11 to 20: noiseText is highlighted and signalImageTwo is
                                // the visible image.
                                soundMeterActivity.currentText.setTextColor(Color.parseColor("#242537"));
                                TextView highlighted = soundMeterActivity.noiseText;
                                highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                                soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                                soundMeterActivity.levelImage1.setVisibility(4);
                                soundMeterActivity.signalImageTwo.setVisibility(0);
                                soundMeterActivity.signalImageOne.setVisibility(4);
                                soundMeterActivity.levelImage8.setVisibility(4);
                                soundMeterActivity.levelImage7.setVisibility(4);
                                soundMeterActivity.levelImage6.setVisibility(4);
                                soundMeterActivity.levelImage5.setVisibility(4);
                                soundMeterActivity.levelImage4.setVisibility(4);
                                soundMeterActivity.levelImage3.setVisibility(4);
                                soundMeterActivity.levelImage2.setVisibility(4);
                                soundMeterActivity.levelImage9.setVisibility(4);
                                soundMeterActivity.signalImageThree.setVisibility(4);
                            }
                        } else {
                            // Band 1 to 10: currentText is highlighted and levelImage1 is the
                            // visible image.
                            TextView highlighted = soundMeterActivity.currentText;
                            highlighted.setTextColor(ContextCompat.getColor(soundMeterActivity, R.color.light));
                            soundMeterActivity.noiseText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.quietText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.peakText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.highLevelText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.maxText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.minText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.lowLevelText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.avgText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.rangeText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.mediumLevelText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.loudText.setTextColor(Color.parseColor("#242537"));
                            soundMeterActivity.levelImage1.setVisibility(0);
                            soundMeterActivity.signalImageTwo.setVisibility(4);
                            soundMeterActivity.signalImageOne.setVisibility(4);
                            soundMeterActivity.levelImage8.setVisibility(4);
                            soundMeterActivity.levelImage7.setVisibility(4);
                            soundMeterActivity.levelImage6.setVisibility(4);
                            soundMeterActivity.levelImage5.setVisibility(4);
                            soundMeterActivity.levelImage4.setVisibility(4);
                            soundMeterActivity.levelImage3.setVisibility(4);
                            soundMeterActivity.levelImage2.setVisibility(4);
                            soundMeterActivity.levelImage9.setVisibility(4);
                            soundMeterActivity.signalImageThree.setVisibility(4);
                        }
                    }
                    // The batch is reset even when its average was 0 or less, so each batch starts
                    // from an empty sum and count.
                    soundMeterActivity.batchSum = ChartUtils.DEFAULT_VALUE;
                    soundMeterActivity.batchCount = 0;
                }
                // The next tick is queued before the chart work, so a chart without data returns
                // early without stopping the sampling.
                soundMeterActivity.handler.postDelayed(this, 50L);
                ChartData data = (LineData) soundMeterActivity.lineChart.getData();
                if (data != null) {
                    // Dataset 0 is created on first use as "Dynamic Data" with axis dependency 1,
                    // a 2 dp line, no circles, no drawn values and fill alpha 65. Its bounds are
                    // folded into the chart data before it is added.
                    IDataSet dataSet = data.getDataSetByIndex(0);
                    if (dataSet == null) {
                        LineDataSet lineDataSet = new LineDataSet("Dynamic Data", null);
                        dataSet = lineDataSet;
                        lineDataSet.axisDependency = 1;
                        int defaultColor = ThemeValues.DEFAULT_COLOR;
                        int lineColor = Color.rgb(51, 181, 229);
                        if (lineDataSet.colors == null) {
                            lineDataSet.colors = new ArrayList<>();
                        }
                        lineDataSet.colors.clear();
                        lineDataSet.colors.add(Integer.valueOf(lineColor));
                        lineDataSet.lineWidth = ChartUtils.dpToPx(2.0f);
                        lineDataSet.drawCirclesEnabled = false;
                        lineDataSet.fillAlpha = 65;
                        lineDataSet.fillColor = Color.rgb(51, 181, 229);
                        lineDataSet.highlightColor = Color.rgb(244, 117, 117);
                        lineDataSet.valueTextColors.clear();
                        lineDataSet.valueTextColors.add(-1);
                        lineDataSet.valueTextSize = ChartUtils.dpToPx(9.0f);
                        lineDataSet.drawValues = false;
                        data.updateBounds(dataSet);
                        data.dataSets.add(dataSet);
                    }
                    LineDataSetBase lineDataSetBase = (LineDataSetBase) dataSet;
                    // The x value is the dataset's current entry count, so points are numbered 0,
                    // 1, 2 and so on, one per tick. y is recentAverage, which changes only when a
                    // batch closes, so runs of equal y values are expected.
                    float size = lineDataSetBase.entries.size();
                    EntryValue entryValue = new EntryValue(size, soundMeterActivity.recentAverage);
                    ArrayList dataSets = data.dataSets;
                    // The entry goes to the set at index 0, and that set's x and y bounds widen
                    // first. The data-wide bounds, and the bounds for axis dependency 1 or for the
                    // other axis, widen only if the list accepts the entry. Example: with yMax 55,
                    // adding 60 raises both the set's and the data's yMax to 60.
                    if (dataSets.size() > 0) {
                        LineDataSetBase firstSet = (LineDataSetBase) dataSets.get(0);
                        List entries = firstSet.entries;
                        if (entries == null) {
                            entries = new ArrayList();
                        }
                        float setXMin = firstSet.xMin;
                        float entryX = entryValue.x;
                        if (entryX < setXMin) {
                            firstSet.xMin = entryX;
                        }
                        if (entryX > firstSet.xMax) {
                            firstSet.xMax = entryX;
                        }
                        float entryY = entryValue.y;
                        if (entryY < firstSet.yMin) {
                            firstSet.yMin = entryY;
                        }
                        if (entryY > firstSet.yMax) {
                            firstSet.yMax = entryY;
                        }
                        if (entries.add(entryValue)) {
                            int axisDependency = firstSet.axisDependency;
                            float addedY = entryValue.y;
                            if (data.yMax < addedY) {
                                data.yMax = addedY;
                            }
                            if (data.yMin > addedY) {
                                data.yMin = addedY;
                            }
                            if (data.xMax < size) {
                                data.xMax = size;
                            }
                            if (data.xMin > size) {
                                data.xMin = size;
                            }
                            if (axisDependency == 1) {
                                if (data.axisOneMax < addedY) {
                                    data.axisOneMax = addedY;
                                }
                                if (data.axisOneMin > addedY) {
                                    data.axisOneMin = addedY;
                                }
                            } else {
                                if (data.otherAxisMax < addedY) {
                                    data.otherAxisMax = addedY;
                                }
                                if (data.otherAxisMin > addedY) {
                                    data.otherAxisMin = addedY;
                                }
                            }
                        }
                    } else {
                        Log.e("addEntry", "Cannot add Entry because dataSetIndex too high or too low.");
                    }
                    data.notifyDataChanged();
                    soundMeterActivity.lineChart.d();
                    // The chart shows at most 120 x units, which is 120 ticks or six seconds at
                    // the 50 ms spacing. A pooled Job is then filled with the viewport handler,
                    // the latest x, a y of 0, the axis-1 transformer and the chart itself.
                    soundMeterActivity.lineChart.setVisibleXRangeMaximum(120.0f);
                    LineChart lineChart = soundMeterActivity.lineChart;
                    float latestX = data.getLatestX();
                    AxisValue transformer = lineChart.f(1);
                    Job job = (JobPool) JobPool.pool.acquire();
                    ViewPortHandler viewPortHandler = lineChart.J;
                    job.viewPortHandler = viewPortHandler;
                    job.xValue = latestX;
                    job.yValue = 0.0f;
                    job.transformer = transformer;
                    job.view = lineChart;
                    // Run now when the chart has been laid out, else queue until it is
                    if (viewPortHandler.height > 0.0f && viewPortHandler.width > 0.0f) {
                        lineChart.post(job);
                    } else {
                        lineChart.S.add(job);
                    }
                    return;
                }
                return;
            default:
                // Runs queued tasks; after 16 in a row hands back to the dispatcher if it asks
                int runCount = 0;
                // Any other code drains the QueuedDispatcher in argument, starting with the
                // runnable in this.target. A task that throws is reported through
                // Checks.handleException and does not stop the loop.
                QueuedDispatcher queuedDispatcher;
                BaseDispatcher baseDispatcher;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th2) {
                        Checks.handleException(DefaultContext.INSTANCE, th2);
                    }
                    queuedDispatcher = (QueuedDispatcher) target;
                    AtomicIntegerFieldUpdater runningWorkers = QueuedDispatcher.runningWorkers;
                    // A null from nextTask means the queue is empty and this worker ends.
                    // Otherwise the next task replaces this.target, so a later re-dispatch of this
                    // runnable starts from it.
                    Runnable next = queuedDispatcher.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                    // For the first fifteen follow-up tasks the loop goes on without asking. From
                    // the sixteenth on, it asks delegateDispatcher.needsDispatch() before each
                    // task and leaves the loop when the answer is true; while the answer is false,
                    // tasks keep running here.
                    if (++runCount < 16) {
                        continue;
                    }
                    baseDispatcher = queuedDispatcher.delegateDispatcher;
                    if (baseDispatcher.needsDispatch()) {
                        break;
                    }
                }
                // Hands this same runnable back to the delegate, so the task now in this.target
                // runs on that later dispatch instead of on this thread now.
                baseDispatcher.dispatch(queuedDispatcher, this);
                return;
        }
    }
}
