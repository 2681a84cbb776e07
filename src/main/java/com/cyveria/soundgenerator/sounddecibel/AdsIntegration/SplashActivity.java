/*
 * Runs the launch screen: resolves the database URL, points mDatabase at the FerociousTech child
 * and, when the network is up, starts both the consent request and a query for children whose
 * appName equals "SoundMeter". The query results go to InstallCountListener, which fills
 * AdSettings and may write the install count back. showInterstitialOrNext is guarded by
 * isNavigationTriggered so only its first call proceeds. It either opens the next screen at once,
 * MainActivity for premium users and PurchaseActivity otherwise, or loads an interstitial whose
 * AdLoadCallback carries the flow on. Offline launches skip the consent request and the query.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import app.ui.listeners.AdLoadCallback;
import app.ui.listeners.SplashBillingListener;

import config.AdSettings;
import config.AppInstance;

import runners.DispatchRunnable;

import events.EventAdapter;

import com.google.android.gms.common.internal.Preconditions;

import consent.ConsentComponents;
import consent.ConsentError;
import consent.ConsentState;
import consent.FormLoader;
import consent.FormPresenter;
import di.DelegateProvider;
import consent.LoadedForm;
import consent.MainThread;

import dbquery.QueryBase;

import database.Database;
import database.DatabaseRegistry;
import database.DbException;
import database.DbReference;
import database.RegistrationTask;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.Dispatcher;

import core.DbPath;
import core.Registration;
import core.RegistrationStore;
import core.Repository;

import com.google.android.gms.internal.ads.ED;
import com.cyveria.soundgenerator.sounddecibel.MainActivity;
import com.cyveria.soundgenerator.sounddecibel.R;

import androidx.appcompat.app.AppCompatActivity;
import base.DispatchListener;

import callbacks.ActivityCallback;

import dbutil.Assert;
import dbutil.ParsedUrl;
import dbutil.Validation;

import exec.ConsentClient;

import handlers.SwitchCallback;

import params.QueryParams;
import params.QueryTarget;

import request.ConsentParams;

import i1.AdRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import nodes.ChildPathIndex;
import nodes.EmptyValue;
import nodes.LongValueNode;
import nodes.TextNode;

import interstitial.InterstitialAd;

import tools.AppUtils;

public class SplashActivity extends AppCompatActivity {
    /**
     * Set in onCreate to the FerociousTech child; InstallCountListener reads it through its
     * SplashBillingListener to write the install count.
     */
    public DbReference mDatabase;

    public ConsentState consentInformation;

    public InterstitialAd interstitialAd;

    /**
     * Starts false; the first getAndSet in showInterstitialOrNext flips it and every later call
     * returns early.
     */
    public final AtomicBoolean isNavigationTriggered = new AtomicBoolean(false);

    // get details from firebase
    public final void listenForAppData(SplashBillingListener activityHolder) {
        // Used only in the zombieListener assertion: while it is false, a registration that
        // already has a zombie listener fails that check.
        boolean assertionFallback = false;
        // Filled by InstallCountListener with the last matched child's install count and key in
        // slot 0.
        final int[] topScoringAppInstallCount = { 0 };
        final String[] topScoringAppAppName = { "" };

        // Query: orderByChild("appName"), startAt("SoundMeter"), endAt("SoundMeter")
        QueryBase query = mDatabase;
        // orderByChild is built step by step: a second orderBy is refused, as is an empty child
        // path, before a ChildPathIndex is attached.
        Validation.validatePathString("appName");
        if (query.orderBySet) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        DbPath childPath = new DbPath("appName");
        if (childPath.size() == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        ChildPathIndex index = new ChildPathIndex(childPath);
        Repository repository = (Repository) query.repository;
        DbPath path = (DbPath) query.path;
        // Each stage sets its fields on a copy() of the previous params: index, then start, then
        // end.
        QueryParams orderedParams = ((QueryParams) query.params).copy();
        orderedParams.index = index;
        Assert.checkWithMessage("Validation of queries failed.", orderedParams.isValid());
        // Params that already carry a start or end bound are refused, since equal start and end
        // values are set next.
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.hasEnd()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        EmptyValue emptyPriority;
        // Start and end hold the same text with empty priority, so the range covers only children
        // whose appName is exactly "SoundMeter"; null start and end names add no key bound.
        TextNode startValue = new TextNode(emptyPriority = EmptyValue.INSTANCE, "SoundMeter");
        if (orderedParams.hasStart()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        Assert.check(true);
        Assert.check(!((Object) startValue instanceof LongValueNode));
        QueryParams startParams = orderedParams.copy();
        startParams.startValue = startValue;
        startParams.startName = null;
        QueryBase.validateIndex(startParams);
        QueryBase.validateEqualTo(startParams);
        Assert.check(startParams.isValid());
        Assert.checkWithMessage("Validation of queries failed.", startParams.isValid());
        TextNode endValue = new TextNode(emptyPriority, "SoundMeter");
        if (startParams.hasEnd()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        Assert.check(true);
        Assert.check(!((Object) endValue instanceof LongValueNode));
        QueryParams endParams = startParams.copy();
        endParams.endValue = endValue;
        endParams.endName = null;
        QueryBase.validateIndex(endParams);
        QueryBase.validateEqualTo(endParams);
        Assert.check(endParams.isValid());
        QueryBase filteredQuery = new QueryBase(repository, path, endParams, true);

        InstallCountListener eventlistener = new InstallCountListener(
                this,
                topScoringAppInstallCount,
                topScoringAppAppName,
                activityHolder);

        // Register a single-value listener on the filtered query
        Registration registration = new Registration(
                repository,
                new EventAdapter(filteredQuery, eventlistener, 4),
                new QueryTarget((DbPath) filteredQuery.path, endParams));
        // The store maps each registration to a list. A query that does not load all data is also
        // filed under the default target for its path, so both keys lead back to this
        // registration.
        RegistrationStore store = RegistrationStore.instance;
        // Locked because RegistrationStore.instance is one map shared by all registrations.
        synchronized (store.registrations) {
            List registered = (List) store.registrations.get(registration);
            if (registered == null) {
                registered = new ArrayList<>();
                store.registrations.put(registration, registered);
            }
            registered.add(registration);
            if (!registration.target.loadsAllData()) {
                QueryTarget defaultTarget = QueryTarget.defaultFor(registration.target.path);
                Registration defaultRegistration = new Registration(
                        registration.repository,
                        registration.listener,
                        defaultTarget);
                List defaultRegistered = (List) store.registrations.get(defaultRegistration);
                if (defaultRegistered == null) {
                    defaultRegistered = new ArrayList<>();
                    store.registrations.put(defaultRegistration, defaultRegistered);
                }
                defaultRegistered.add(registration);
            }
            // Marked user-initiated and tied to the store as its zombie listener before the task
            // is scheduled.
            registration.userInitiated = true;
            Assert.check(!registration.zombied.get());
            Assert.check(registration.zombieListener == null ? true : assertionFallback);
            registration.zombieListener = store;
        }
        // Registration runs on the repository's schedule, so onDataReceived fires later, not
        // inside this call.
        repository.schedule(new RegistrationTask(filteredQuery, registration, 1));
    }

    public final void openNextScreen() {
        Intent nextScreenIntent;
        // finish below removes the splash, so back from the next screen does not return here.
        if (AppUtils.isPremium(this)) {
            nextScreenIntent = new Intent(SplashActivity.this, MainActivity.class);
        } else {
            nextScreenIntent = new Intent(SplashActivity.this, PurchaseActivity.class);
        }

        startActivity(nextScreenIntent);

        finish();
    }

    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Without a configured URL one is built from the project id via ED.i; with no project id
        // either, a DbException stops startup.
        AppInstance app = AppInstance.getInstance();
        app.checkNotDeleted();
        String databaseUrl = app.options.databaseUrl;
        if (databaseUrl == null) {
            app.checkNotDeleted();
            if (app.options.projectId == null) {
                throw new DbException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder builder = new StringBuilder("https://");
            app.checkNotDeleted();
            databaseUrl = ED.i(builder, app.options.projectId, "-default-rtdb.firebaseio.com");
        }
        Database database;
        // Under the class lock the URL must be non-empty and point at the database root, since a
        // URL with a path throws; the registry then returns the Database for the parsed repo info.
        synchronized (Database.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DbException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            app.checkNotDeleted();
            DatabaseRegistry registry = (DatabaseRegistry) app.components.get(DatabaseRegistry.class);
            Preconditions.checkNotNull(registry, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Validation.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DbException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = registry.get(parsedUrl.repoInfo);
        }

        // Every read and write in this flow, including the install-count update, sits below this
        // child.
        mDatabase = database.getReference().child("FerociousTech");

        // The consent request and the data query start together and run independently. Offline,
        // showInterstitialOrNext meets its no-network check and opens the next screen.
        if (AppUtils.isNetworkAvailable(this)) {
            requestConsentInfo();
            listenForAppData(new SplashBillingListener(this));
        } else {
            showInterstitialOrNext();
        }
    }

    /**
     * Sends consent params with no under-age tag, debug settings or app id.
     */
    public final void requestConsentInfo() {
        ConsentParams consentRequestParameters = new ConsentParams();

        consentRequestParameters.tagForUnderAge = false;
        consentRequestParameters.debugSettings = null;
        consentRequestParameters.appId = null;

        ConsentState consentInformation = (ConsentState) ConsentComponents.from(this).consentInfo.get();
        this.consentInformation = consentInformation;
        ActivityCallback onUpdated = new ActivityCallback(this);
        SwitchCallback onUpdateFailed = new SwitchCallback(29, this);
        // requestInProgress is set under the consent lock before the request reaches the client's
        // executor, so the flag is already up when the work starts.
        synchronized (consentInformation.lock) {
            consentInformation.requestInProgress = true;
        }
        ConsentClient consentClient = consentInformation.client;
        ((Executor) consentClient.executor)
                .execute(new DispatchRunnable(
                        consentClient, this, consentRequestParameters, onUpdated, onUpdateFailed, 3));
    }

    /**
     * Must be called on the main thread or it throws IllegalStateException. It only shows a form
     * already cached by the form loader; with none cached, a ConsentError with code 3 goes to the
     * failure listener instead.
     */
    public final void showConsentForm() {
        DispatchListener onConsentFormDismissedListener = new DispatchListener(25, this);
        SplashBillingListener onConsentInfoUpdateFailureListener = new SplashBillingListener(this);
        ConsentComponents consentComponents = ConsentComponents.from(this);
        FormLoader consentFormManager = (FormLoader) consentComponents.formLoader.get();
        Handler handler = MainThread.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        LoadedForm consentForm = (LoadedForm) consentFormManager.cachedForm.get();
        if (consentForm == null) {
            String errorMessage = "No available form can be built.";
            ConsentError formError = new ConsentError(errorMessage, 3);
            onConsentInfoUpdateFailureListener.onFailure(formError.toFormError());
        } else {
            Dispatcher dispatcher = (Dispatcher) consentFormManager.formFactory.get();
            // The cached form is placed on the dispatcher before build() creates the presenter
            // that shows it.
            dispatcher.secondary = consentForm;
            FormPresenter dialog = (FormPresenter) ((DelegateProvider) dispatcher.build().delegateProvider).get();
            dialog.show(onConsentFormDismissedListener, onConsentInfoUpdateFailureListener);
        }
    }

    public final void showInterstitialOrNext() {
        // Consent and its form can both end here: move on only once.
        if (isNavigationTriggered.getAndSet(true)) {
            return;
        }
        // Opens the next screen at once when offline, when the user is premium, when interstitials
        // are off, or when interstitialAd is already set.
        if (!AppUtils.isNetworkAvailable(this) || (AppUtils.isPremium(this)
                || !AdSettings.showInterstitial)
                || interstitialAd != null) {
            openNextScreen();
            return;
        }

        // An interstitialCount of 0 means no cap. Example: a cap of 3 with 3 shown opens the next
        // screen; with 2 shown an ad loads.
        if (AdSettings.interstitialCount != 0 && AdSettings.interstitialShownCount >= AdSettings.interstitialCount) {
            openNextScreen();
            return;
        }

        SwitchCallback adRequestBuilder = new SwitchCallback(11);
        // Loading is asynchronous and AdLoadCallback continues the flow; because the flag is
        // already true, any later call here returns at once.
        InterstitialAd.load(
                SplashActivity.this,
                "ca-app-pub-0000000000000000/0000000000",
                new AdRequest(adRequestBuilder),
                new AdLoadCallback(this, 0));
    }
}
