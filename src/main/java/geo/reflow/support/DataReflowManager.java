/*
 * Keeps one shared registry of named reflow workers and passes uploads, data updates and network
 * changes to a worker by name, or to all of them when the key is "All". Registering the first
 * worker sets up the shared handler thread and a connectivity receiver. Removing the last worker
 * tears them down, and the started flag stops either step from running twice. init2 must run
 * first: without a context provider, registration returns 1 and unregistration does nothing.
 * registerReflow and unregisterReflow2 are synchronized on the singleton, so the start and stop
 * steps they trigger run one at a time.
 */
package geo.reflow.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public class DataReflowManager {

    /**
     * Set lazily by getInstance; volatile so the double-checked lock publishes a fully built
     * object to other threads.
     */
    public static volatile DataReflowManager instance = null;
    /**
     * Set by init2; while null, registration fails with code 1 and unregistration returns early.
     */
    public ContextProvider contextProvider = null;
    /**
     * Workers keyed by request name; duplicate names are refused with code 4, so each name maps to
     * one worker. Hashtable keeps single calls thread-safe, which the receiver relies on because
     * it reads the map without the manager's lock.
     */
    public final Map<String, ReflowWorker> reflows = new Hashtable<>();

    /**
     * True from startInner2 until shutdownInner2, so the receiver is not registered twice or
     * unregistered when it never was.
     */
    public volatile boolean started = false;

    public final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                try {

                    final NetworkMonitor.NetworkType2 networkType = NetworkMonitor.getNetworkType();

                    // A lost connection (NETWORK_NONE) is not passed on; workers hear only about a
                    // network that is up or has changed type.
                    if (networkType != NetworkMonitor.NetworkType2.NETWORK_NONE) {
                        if (Logger2.isEnabled()) {
                            Logger2.log("DataReflowMgr", "onNetworkConnectChanged:" + networkType);
                        }
                        // Iterates a copy of the keys taken atomically under the map's lock, so a
                        // concurrent change does not break the loop; any error is caught below and logged.
                        for (String key : new ArrayList<>(reflows.keySet())) {
                            // A key removed after the copy was taken gives null here, hence the
                            // check.
                            ReflowTarget target = reflows.get(key);
                            if (target != null) {
                                target.onNetworkChanged(networkType);
                            }
                        }
                    }
                } catch (Throwable e) {
                    if (Logger2.isEnabled()) {
                        Logger2.log("DataReflowMgr", "mNetworkMonitorReceiver onReceive error.", e);
                    }
                }
            }
        }
    };

    public static DataReflowManager getInstance() {
        // The outer test skips the lock once the instance exists; the inner one stops two threads
        // that both saw null from building two instances.
        if (instance == null) {
            synchronized (DataReflowManager.class) {
                if (instance == null) {
                    instance = new DataReflowManager();
                }
            }
        }
        return instance;
    }


    public synchronized void forceUpload(String name, ReflowTarget.UploadType type, long timeMillis) {
        if (Logger2.isEnabled()) {
            Logger2.log("DataReflowMgr", "forceUpload:" + name + ", " + type + ", " + timeMillis);
        }
        // "All" is reserved for broadcast: doRegisterReflow refuses it as a name, so it never
        // collides with a real worker.
        if ("All".equals(name)) {
            for (String key : reflows.keySet()) {
                ReflowTarget target = reflows.get(key);
                if (target != null) {
                    target.forceUpload(type, timeMillis);
                }
            }
        } else {
            ReflowTarget target = getReflow(name);
            if (target != null) {
                target.forceUpload(type, timeMillis);
            }
        }
    }

    /**
     * Only stores the provider; nothing starts until the first successful registration.
     */
    public synchronized void init2(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
        if (Logger2.isEnabled()) {
            Logger2.log("DataReflowMgr", "init()");
        }
    }

    public synchronized int registerReflow(ReflowRequest reflowRequest) {
        int ret = doRegisterReflow(reflowRequest);
        // Built after the attempt so the record shows the result, e.g. "registerReflow:Trace,
        // regCode=4, mapSize=1" for a duplicate name.
        String desc = "registerReflow:" + (reflowRequest == null ? "null" : reflowRequest.getName()) + ", regCode=" + ret + ", mapSize=" + reflows.size();
        ReflowEventLog.record("Reflow", desc);
        if (Logger2.isEnabled()) {
            Logger2.log("DataReflowMgr", desc);
        }
        return ret;
    }

    public synchronized void unregisterReflow2(String key) {
        if (key == null || contextProvider == null) {
            return;
        }
        try {
            if ("All".equals(key)) {
                // Removing through the iterator lets the loop empty the map while walking it; each
                // worker is cancelled before its entry goes.
                Iterator<Map.Entry<String, ReflowWorker>> iterator = reflows.entrySet().iterator();
                while (iterator.hasNext()) {
                    ReflowWorker task = iterator.next().getValue();
                    if (task != null) {
                        task.cancel();
                    }
                    iterator.remove();
                }
            } else {
                ReflowWorker task = reflows.get(key);
                if (task != null) {
                    task.cancel();
                }
                reflows.remove(key);
            }
            // Checked after either branch, so removing the last worker stops the shared thread and
            // receiver; if nothing was started, shutdownInner2 returns at once.
            if (reflows.isEmpty()) {
                shutdownInner2();
            }
        } catch (Throwable e) {
            if (Logger2.isEnabled()) {
                Logger2.log("DataReflowMgr", "unregisterReflow() error.", e);
            }
        }
        // Recorded even when removal threw, so the map size shows what was left.
        String str = "unregisterReflow:" + key + ", mapSize=" + reflows.size();
        ReflowEventLog.record("Reflow", str);
        if (Logger2.isEnabled()) {
            Logger2.log("DataReflowMgr", str);
        }
    }

    public synchronized void updateReflowData(String key, String data) {
        // A null key or data is ignored; an unknown key finds no worker and the data is dropped.
        if (key == null || data == null) {
            return;
        }

        ReflowTarget target = getReflow(key);
        if (target != null) {
            target.updateData(data);
        }
    }

    // Returns 0 on success, otherwise an error code (1: not initialized, 2: bad name,
    // 3: invalid request, 4: already registered, 5: internal error).
    public final int doRegisterReflow(ReflowRequest reflowRequest) {

        if (contextProvider == null) {
            return 1;
        }
        // A null request becomes an empty name and fails the name check with 2, before isValid
        // could be called on null.
        String key = reflowRequest == null ? "" : reflowRequest.getName();
        // A name must start with an uppercase letter and hold only letters and digits: "Trace2"
        // passes, while "trace" and "My-Log" return 2.
        if (StringUtil.isEmpty(key)
                || "All".equals(key)
                || !key.matches("^[A-Z][a-zA-Z0-9]*$")) {
            return 2;
        }
        if (!reflowRequest.isValid()) {
            return 3;
        }
        if (reflows.containsKey(reflowRequest.getName())) {
            return 4;
        }
        try {
            // Runs before the worker is added, so only the first registration sets up the thread
            // and receiver.
            if (reflows.isEmpty()) {
                startInner2();
            }
            reflowRequest.callback = null;
            ReflowWorker task = new ReflowWorker(reflowRequest);
            // Reuses the pooled thread that startInner2 created, making one only if it is missing,
            // so workers share one looper under that name.
            HandlerThread hThread = HandlerThreadPool.get("tx_loc_reflow");
            if (hThread == null) {
                hThread = HandlerThreadPool.create("tx_loc_reflow");
            }
            task.start(hThread.getLooper());
            // Seeds the worker with the current network type, since the receiver reports only
            // later changes.
            task.setNetworkType(NetworkMonitor.getNetworkType());
            // Added only once start succeeds; on any error the worker stays out of the map and 5
            // is returned.
            reflows.put(reflowRequest.getName(), task);
        } catch (Throwable e) {
            if (Logger2.isEnabled()) {
                Logger2.log("DataReflowMgr", "register " + reflowRequest.getName() + " error.", e);
            }
            return 5;
        }
        return 0;
    }

    public final void startInner2() {
        if (started) {
            return;
        }
        // Set before the try, so even if setup throws, the manager counts as started until
        // shutdownInner2 runs.
        started = true;
        try {
            if (Logger2.isEnabled()) {
                Logger2.log("DataReflowMgr", "startInner()");
            }
            HandlerThread hThread = HandlerThreadPool.create("tx_loc_reflow");
            ThreadRegistry.register(hThread.getLooper().getThread());

            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            contextProvider.getContext().registerReceiver(networkReceiver, filter);

        } catch (Throwable e) {
            if (Logger2.isEnabled()) {
                Logger2.log("DataReflowMgr", "startInner() error.", e);
            }
        }
    }

    public final void shutdownInner2() {
        if (!started) {
            return;
        }
        // Cleared before the teardown, so a failure below still leaves the manager stopped and a
        // later registration will start it again.
        started = false;
        try {
            if (Logger2.isEnabled()) {
                Logger2.log("DataReflowMgr", "shutdownInner()");
            }
            HandlerThread hThread = HandlerThreadPool.get("tx_loc_reflow");
            if (hThread != null) {
                ThreadRegistry.unregister(hThread.getLooper().getThread());
            }
            HandlerThreadPool.remove("tx_loc_reflow");

            contextProvider.getContext().unregisterReceiver(networkReceiver);
        } catch (Throwable e) {
            e.printStackTrace();
            if (Logger2.isEnabled()) {
                Logger2.log("DataReflowMgr", "shutdownInner() error.", e);
            }
        }
    }

    /**
     * Returns null for an unknown name; "All" never matches because no worker may use that name.
     */
    public synchronized ReflowTarget getReflow(String key) {
        return reflows.get(key);
    }

    public synchronized ContextProvider getContextProvider() {
        return contextProvider;
    }
}
