/*
 * Reads the matched app-data children, copies each one's ad flags and interstitial limit into the
 * static AdSettings, and forces all three ad flags off for premium users. The last child processed
 * wins: its install count and key are written into the one-element arrays that SplashActivity
 * passes in. On a first run, judged by the "FirstTime" preference, it writes that count plus one
 * back under the activity's database reference through a validated multi-path update. The write's
 * Task completes on the main thread into a DispatchListener. Read failures are only printed.
 */
package com.cyveria.soundgenerator.sounddecibel.AdsIntegration;

import support.ChildrenIterable;

import app.ui.listeners.SplashBillingListener;

import dbquery.QueryBase;

import database.DataListener;
import database.DbError;
import database.DbException;
import database.Snapshot;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import config.AdSettings;

import core.DbPath;
import core.Repository;
import core.WriteBatch;
import core.WriteValidator;

import base.DispatchListener;

import dbutil.Assert;
import dbutil.TaskCompletionListener;
import dbutil.TaskPair;
import dbutil.Validation;

import mapping.ValueMapper;

import jobs.UpdateTask;

import nodeutil.NodeFactory;

import tools.AppUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

import nodes.DataNode;
import nodes.EmptyValue;

public final class InstallCountListener implements DataListener {
    public final SplashActivity activity;
    /**
     * One-element arrays created by listenForAppData; slot 0 is the only slot read or written, so
     * the listener can hand the last matched count and key back out.
     */
    public final int[] topScoringAppInstallCount;
    public final String[] topScoringAppAppName;
    public final SplashBillingListener activityHolder;

    public InstallCountListener(
            SplashActivity activity,
            int[] topScoringAppInstallCount,
            String[] topScoringAppAppName,
            SplashBillingListener activityHolder) {
        this.activity = activity;
        this.topScoringAppInstallCount = topScoringAppInstallCount;
        this.topScoringAppAppName = topScoringAppAppName;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onDataReceived(Snapshot dataSnapshot) {
        // Wraps the indexed children so each one comes back as its own Snapshot, with ref.key()
        // giving that child's key.
        Iterator childNodes = dataSnapshot.indexedNode.iterator();
        Iterator children = new ChildrenIterable(dataSnapshot, childNodes).iterator();
        while (children.hasNext()) {
            Snapshot snapshot = (Snapshot) children.next();
            DataModel.Data data = (DataModel.Data) ValueMapper.convert(
                    snapshot.indexedNode.node.getValue(),
                    DataModel.Data.class);

            AdSettings.showBanner = data.isShowBanner();
            AdSettings.showInterstitial = data.isShowInterstitial();
            AdSettings.showNative = data.isShowNative();

            AdSettings.interstitialCount = data.getInterstitialCount();
            // Reset for each matching child, so interstitial capping in showInterstitialOrNext
            // starts from zero after every read.
            AdSettings.interstitialShownCount = 0;

            // Runs after the remote flags are copied, so a premium user ends with all three flags
            // false whatever the database holds.
            if (AppUtils.isPremium(activity.getApplicationContext())) {
                AdSettings.showBanner = false;
                AdSettings.showInterstitial = false;
                AdSettings.showNative = false;
            }

            // With several matches each overwrites slot 0 and the last one iterated decides; with
            // no match the arrays keep their initial 0 and "".
            topScoringAppInstallCount[0] = data.getInstallCount();
            topScoringAppAppName[0] = snapshot.ref.key();

            Log.e("CCC", AdSettings.showBanner + " " + AdSettings.showInterstitial + " " + AdSettings.showNative + "  "
                    + AdSettings.interstitialCount + " "
                    + topScoringAppAppName[0] + "  " + topScoringAppInstallCount[0]);

        }

        String topScoringAppKey = topScoringAppAppName[0];
        int updatedInstallCount = topScoringAppInstallCount[0];

        SplashBillingListener listener = activityHolder;

        SplashActivity activity = listener.activity;
        SharedPreferences sharedPreferences2 = activity.getSharedPreferences("FirstTime", Context.MODE_PRIVATE);
        // A missing key counts as a first run. Example: a stored installCount of 41 is written
        // back as 42.
        boolean isFirstTime = sharedPreferences2.getBoolean("FirstTime", true);
        if (isFirstTime) {
            Log.e("CCC", "" + updatedInstallCount);
            HashMap map = new HashMap<>();
            map.put("installCount", updatedInstallCount + 1);

            // updateChildren(map) on the app's node
            QueryBase ref = activity.mDatabase.child(topScoringAppKey);
            // The check fails unless plain conversion still yields a Map, which holds for the
            // HashMap built above.
            Object plainValue = ValueMapper.toPlainValue(map);
            Assert.check(plainValue instanceof Map);
            Map updates = (Map) plainValue;
            DbPath basePath = (DbPath) ref.path;
            Pattern pathPattern = Validation.PATH_PATTERN;
            // Sorted by path so the following loop only has to compare each path with its
            // neighbour to find ancestor conflicts.
            TreeMap sortedUpdates = new TreeMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
                DbPath updatePath = new DbPath((String) entry.getKey());
                Object value = entry.getValue();
                // Validates the full target path, base plus update key, together with the value
                // before any node is built.
                WriteValidator.validateWritable(basePath.child(updatePath), value);
                String frontKey;
                if (!updatePath.isEmpty()) {
                    frontKey = updatePath.front().name;
                } else {
                    frontKey = "";
                }
                // ".sv" and ".value" are refused as a first segment; ".priority" is parsed as a
                // priority rather than as an ordinary value.
                if (frontKey.equals(".sv") || frontKey.equals(".value")) {
                    throw new DbException("Path '" + updatePath + "' contains disallowed child name: " + frontKey);
                }
                DataNode node = frontKey.equals(".priority")
                        ? NodeFactory.parsePriority(updatePath, value)
                        : NodeFactory.fromValue(value, EmptyValue.INSTANCE);
                Validation.validateWriteValue(value);
                sortedUpdates.put(updatePath, node);
            }
            DbPath previous = null;
            for (DbPath current : (Set<DbPath>) sortedUpdates.keySet()) {
                // Segment order puts an ancestor right before its first descendant, for example
                // "a" then "a/b", so nested paths in one update raise DbException here.
                Assert.check(previous == null || previous.compareWith(current) < 0);
                if (previous != null && previous.containsPath(current)) {
                    throw new DbException("Path '" + previous + "' is an ancestor of '" + current + "' in an update.");
                }
                previous = current;
            }
            WriteBatch snapshotNode = WriteBatch.fromPathMap(sortedUpdates);

            // The completion source's Task and its listener travel together in the TaskPair handed
            // to the UpdateTask on the repository.
            TaskCompletionSource taskSource = new TaskCompletionSource();
            TaskCompletionListener completionListener = new TaskCompletionListener(taskSource);
            Task task;
            TaskPair taskPair = new TaskPair(task = taskSource.getTask(), completionListener);
            ((Repository) ref.repository).schedule(new UpdateTask(ref, snapshotNode, taskPair, updates, 16));

            DispatchListener completion = new DispatchListener(24, listener);

            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, completion);
        }
    }

    @Override
    public final void onError(DbError databaseError) {
        // Only printed: AdSettings and the arrays keep whatever values they held before the failed
        // read.
        System.out.println("The read failed: " + databaseError.message);
    }
}
