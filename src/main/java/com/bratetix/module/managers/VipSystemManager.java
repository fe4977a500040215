/*
 * Connects this module to an intercom system through VipComelitEngineWrapper and tears the
 * connection down again. connect starts the engine and then creates the system, either directly or
 * through a tunnel followed by a channel sequence. It then creates an RTSP unit and a VIP unit,
 * waiting on each Future with a timeout. The resulting status is stored and posted on the event
 * bus, and call, open-door, fire alert and virtual input managers are built from the system and
 * unit IDs. disconnect stops those pieces in roughly the reverse order. Event subscriptions turn a
 * lost connection into ERROR and write open-door status into a content provider.
 */
package com.bratetix.module.managers;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.bratetix.libcomelit.ComelitEngineWrapper;
import com.bratetix.libcomelit.ComelitEventBus;
import com.bratetix.libcomelit.SerialRequestExecutor;
import com.bratetix.module.connectiondata.ConnectionData;
import com.bratetix.module.database.ModuleDatabaseManager;
import com.bratetix.module.managers.connectionchain.rings.RingAbs;
import com.bratetix.module.provider.ContractProvider;
import com.bratetix.module.receivers.NetReceiver;
import com.bratetix.module.task.RtspUnitTask;
import com.bratetix.module.task.VipUnitTask;
import com.bratetix.module.task.ViperChannelsTask;
import com.bratetix.module.task.ViperTunnelTask;
import com.bratetix.module.viper.handler.ViperRequestHandler;
import com.bratetix.vipcomelit.VipComelitEngineWrapper;
import com.bratetix.vipcomelit.event.vip.opendoor.OpenDoorStatusEvt;
import com.bratetix.vipcomelit.event.viper.ConnectionEvt;

import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

/**
 * Manages the connection between the ComelitEngineWrapper and the system, creating
 * the system, the rtsp unit and the vip unit on dedicated serial executors.
 */
public class VipSystemManager {

    private static final String TAG = "VipSystemManager";

    /**
     * Public enum used to define the system connection status
     */
    public enum VipSystemConnectionStatus {VIP_CONNECTED, AUTH_ERROR, ERROR}

    /**
     * Both executors are static and so shared by every instance. The connect and disconnect
     * callables run on connectionRequestExecutor and block on futures submitted to
     * vipRequestExecutor. Putting both on one executor would make the waiting task queue behind
     * its own sub-tasks if that executor runs one request at a time.
     */
    private static final SerialRequestExecutor vipRequestExecutor = new SerialRequestExecutor();
    private static final SerialRequestExecutor connectionRequestExecutor = new SerialRequestExecutor();

    /**
     * A value of -1 means no system exists. It is set by connectToSystem or connectToViperSystem
     * and reset by disconnect. A failed creation leaves a negative value, which later managers and
     * resolveVipAddress still receive.
     */
    protected int systemID = -1;
    private Context context;
    private NetReceiver netReceiver;
    private ModuleDatabaseManager moduleDatabaseManager;
    /**
     * Chooses the tunnel path in connectToVipSystem, and decides whether viperRequestHandler and
     * userConfigManager are built in the constructor.
     */
    private boolean useViperTunnel;
    private VipComelitEngineWrapper engineConnectionManager;
    /**
     * Replaced with the database copy once the viper channel chain reports CHAIN_DONE, before the
     * units read the apartment address from it.
     */
    private ConnectionData connectionData;
    private String activationCode;

    /**
     * Stays null until the first connect finishes or a CONNECTION_LOST event arrives.
     */
    private VipSystemConnectionStatus status;
    /**
     * Both unit managers are null until createUnits runs, which is why the ID getters fall back to
     * -1.
     */
    private VipUnitManager vipUnitManager;
    private RtspUnitManager rtspUnitManager;
    private CallManager callManager;
    private OpenDoorStatusManager openDoorStatusManager;
    private FireAlertManager fireAlertManager;
    private SetVirtInpManager setVirtInpManager;
    private ViperRequestHandler viperRequestHandler;
    private UserConfigManager userConfigManager;
    private HashMap<String, String> settings;

    public VipSystemManager(final Context context,
                            final NetReceiver netReceiver,
                            final ModuleDatabaseManager moduleDatabaseManager,
                            final ConnectionData connectionData,
                            final String activationCode,
                            final HashMap<String, String> settings,
                            final ComelitEventBus comelitEventBus,
                            final boolean useViperTunnel,
                            final String systemLogTree) {

        this.context = context;
        this.netReceiver = netReceiver;
        this.moduleDatabaseManager = moduleDatabaseManager;
        this.useViperTunnel = useViperTunnel;
        this.connectionData = connectionData;
        this.activationCode = activationCode;
        this.settings = settings;

        // A new engine wrapper is made per instance, but it is handed the shared static
        // vipRequestExecutor.
        engineConnectionManager = new VipComelitEngineWrapper(vipRequestExecutor,
                comelitEventBus,
                this.useViperTunnel,
                systemLogTree);

        // Outside tunnel mode these two fields stay null, so disconnect null-checks them before
        // stopping.
        if (this.useViperTunnel) {
            viperRequestHandler = new ViperRequestHandler(engineConnectionManager);
            userConfigManager = new UserConfigManager(viperRequestHandler,
                    moduleDatabaseManager,
                    engineConnectionManager.getComelitEventBus());
        }
    }


    public VipSystemConnectionStatus getStatus() {
        return status;
    }

    public int getSystemID() {
        return systemID;
    }

    /**
     * Returns -1 until runVipUnitCreationTask has assigned vipUnitManager, for example before
     * connect or when connect never reached unit creation.
     */
    public int getVipUnitID() {
        if (vipUnitManager == null) {
            return -1;
        }
        return vipUnitManager.getVipUnitID();
    }

    public int getRtspUnitID() {
        if (rtspUnitManager == null) {
            return -1;
        }
        return rtspUnitManager.getRtspUnitID();
    }


    /**
     * Start the library and the connection to the server. This call is asynchronous and
     * run on a dedicated thread, the status of the unit registration can be obtained in
     * real time through a ComelitEventBus.
     */
    public Future connect() {
        // The returned Future resolves to the final VipSystemConnectionStatus once the engine,
        // system, units and helper managers are set up.
        return connectionRequestExecutor.runOnServiceRequestThread(new Callable<VipSystemConnectionStatus>() {
            @Override
            public VipSystemConnectionStatus call() {
                // Registers before connecting so that ConnectionEvt and OpenDoorStatusEvt posted
                // during the connection steps reach the handlers below.
                engineConnectionManager.getComelitEventBus().register(VipSystemManager.this);
                VipSystemConnectionStatus status = connectToVipSystem();
                Log.i(TAG, "request connect end " + Thread.currentThread().getName());
                // The status is posted before the helper managers exist, so subscribers learn the
                // outcome first.
                changeStatusTo(status);
                // The managers are built whatever the status. On failure they receive a systemID
                // and unit IDs that may be -1.
                callManager = new CallManager(context,
                        systemID,
                        getVipUnitID(),
                        getRtspUnitID(),
                        engineConnectionManager,
                        moduleDatabaseManager);
                openDoorStatusManager = new OpenDoorStatusManager(systemID,
                        getVipUnitID(),
                        moduleDatabaseManager,
                        engineConnectionManager.getComelitEventBus());

                fireAlertManager = new FireAlertManager(systemID,
                        getVipUnitID(),
                        moduleDatabaseManager,
                        engineConnectionManager.getComelitEventBus());

                setVirtInpManager = new SetVirtInpManager(systemID,
                        getVipUnitID(),
                        moduleDatabaseManager,
                        engineConnectionManager.getComelitEventBus());
                return status;
            }
        });
    }

    /**
     * Disconnect the library and delete all system and unit resources. This call is
     * asynchronous and run on a dedicated thread.
     */
    public Future disconnect() {
        // Submitted to the same executor as connect, and the Future resolves to 0 once teardown
        // finishes.
        return connectionRequestExecutor.runOnServiceRequestThread(new Callable<Integer>() {
            @Override
            public Integer call() {
                Log.i(TAG, "request disconnect startPlayer " + Thread.currentThread().getName());
                // Unregisters first so that a CONNECTION_LOST event during teardown no longer
                // changes the status or posts it.
                engineConnectionManager.getComelitEventBus().unregister(VipSystemManager.this);

                // Teardown order is: the dependent managers first, then the viper handler, then
                // both units, then the system, and finally the engine. Units and system are
                // released before the engine is stopped.
                if (callManager != null) {
                    callManager.stop();
                }

                if (openDoorStatusManager != null) {
                    openDoorStatusManager.stop();
                }

                if (fireAlertManager != null) {
                    fireAlertManager.stop();
                }

                if (setVirtInpManager != null) {
                    setVirtInpManager.stop();
                }

                if (userConfigManager != null) {
                    userConfigManager.stop();
                }

                if (viperRequestHandler != null) {
                    viperRequestHandler.stop();
                }

                if (vipUnitManager != null) {
                    vipUnitManager.disconnect();
                }

                if (rtspUnitManager != null) {
                    rtspUnitManager.disconnect();
                }

                Log.i(TAG, "request disconnect system started");
                // removeSystem is called only when a system was actually created. A failed or
                // absent connect leaves -1 here.
                if (systemID != -1) {
                    engineConnectionManager.removeSystem(systemID);
                }

                Log.i(TAG, "request disconnect system completed");
                // Reset so that getSystemID reports -1 and a repeated disconnect skips
                // removeSystem.
                systemID = -1;
                engineConnectionManager.stop();
                Log.i(TAG, "request disconnect end " + Thread.currentThread().getName());
                return 0;
            }
        });
    }

    @Subscribe
    public void handleConnectionEvent(ConnectionEvt evt) {
        // Only CONNECTION_LOST is acted on. Every other status is ignored and leaves the field
        // unchanged.
        switch (evt.getStatus()) {
            case CONNECTION_LOST:
                changeStatusTo(VipSystemConnectionStatus.ERROR);
                break;
        }
    }

    /**
     * Stores the status and posts the enum value itself as the event, so subscribers to
     * VipSystemConnectionStatus on the same bus are notified.
     */
    private void changeStatusTo(VipSystemConnectionStatus status) {
        this.status = status;
        engineConnectionManager.getComelitEventBus().post(status);
    }

    public CallManager getCallManager() {
        return callManager;
    }

    /**
     * Proxy method that resolves a vip address through the engine for the current system.
     */
    public String resolveVipAddress(String phyAddr, String sysId, int[] callType, int[] dkType) {
        // Resolves against the current systemID, which is -1 when no system is connected.
        return engineConnectionManager.sysVipAddrResolve(systemID, phyAddr, sysId, callType, dkType);
    }

    public VipSystemConnectionStatus checkStatus() {
        // The result of getLibraryStatus is discarded. The method returns the cached field, which
        // changes only through changeStatusTo.
        engineConnectionManager.getLibraryStatus();
        return status;
    }

    @Subscribe
    public void handleOpenDoorEvent(OpenDoorStatusEvt evt) {
        Log.i(TAG, "received opendoor from: " + evt.getVipAddr() + ", status: " + evt.getStatus().name() + ", update database...");
        // Updates every external unit row whose vipaddr matches the event address, writing the
        // enum name into the status column.
        String selection = "vipaddr = ?";
        String args[] = new String[]{evt.getVipAddr()};
        ContentValues cv = new ContentValues();
        cv.put("status", evt.getStatus().name());
        // Any exception from the resolver, not only a missing provider, is caught and logged with
        // the same warning.
        try {
            context.getApplicationContext()
                    .getContentResolver().update(ContractProvider.EXTERNAL_UNIT_CONTENT, cv, selection, args);
        } catch (Exception e) {
            Log.w(TAG, "ViP provider is not installed");
        }
    }

    /**
     * Proxy method to send the door status of the unit.
     */
    public int sendDoorStatus(String doorId, boolean status) {
        // Precondition: connect must already have created the vip unit. Before that vipUnitManager
        // is null and this call throws NullPointerException.
        return vipUnitManager.sendDoorStatus(doorId, status);
    }

    /**
     * Proxy method to update the local parameters of the vip unit.
     */
    public void setupLocalParams(HashMap<String, String> map) {
        // Has the same precondition as sendDoorStatus: vipUnitManager must have been created by a
        // prior connect.
        vipUnitManager.setupLocalParams(map);
    }

    public VipComelitEngineWrapper getEngineConnectionManager() {
        return engineConnectionManager;
    }

    /**
     * Start the library and wait the resources creation. If all is going well,
     * register one vip unit and one rtsp unit.
     */
    private VipSystemConnectionStatus connectToVipSystem() {
        Log.i(TAG, "request connect startPlayer " + Thread.currentThread().getName());

        // start only returns a Future. The engine status is read below with a bounded wait.
        Future<ComelitEngineWrapper.ConnectionStatus> engineStart = engineConnectionManager.start();
        try {
            // A synchronous call is done to wait the library status after the start command.
            ComelitEngineWrapper.ConnectionStatus re = engineStart.get(10, TimeUnit.SECONDS);
            // Any ConnectionStatus other than ENGINE_STARTED or ERROR falls out of the switch to
            // the final ERROR return.
            switch (re) {
                case ENGINE_STARTED:
                    if (useViperTunnel) {
                        return connectToViperSystem();
                    } else {
                        return connectToSystem();
                    }
                case ERROR:
                    Log.i(TAG, "cannot startPlayer the comelit engine, exit with error");
                    return VipSystemConnectionStatus.ERROR;
            }
        } catch (Exception e) {
            Log.i(TAG, "error during connection, exit with error " + e.getMessage());
            return VipSystemConnectionStatus.ERROR;
        }
        return VipSystemConnectionStatus.ERROR;
    }

    private VipSystemConnectionStatus connectToSystem() {
        // A negative ID from createSystem is treated as failure, and unit creation is skipped.
        systemID = engineConnectionManager.createSystem();
        if (systemID >= 0) {
            return createUnits();
        } else {
            return VipSystemConnectionStatus.ERROR;
        }
    }

    private VipSystemConnectionStatus connectToViperSystem() {
        // The tunnel task supplies the system ID, or -1 from runTunnelCreationTask on timeout or
        // failure.
        systemID = runTunnelCreationTask();
        if (systemID >= 0) {
            // The channel sequence needs the new systemID along with the viper handler and user
            // config manager built in tunnel mode.
            RingAbs.ChainRes result = runViperChannelTask();
            switch (result) {
                case CHAIN_AUTH_ERROR:
                    Log.i(TAG, "invalid authentication, exit with error");
                    return VipSystemConnectionStatus.AUTH_ERROR;
                case CHAIN_ERROR:
                    Log.i(TAG, "cannot complete the vip channel sequence, exit with error");
                    return VipSystemConnectionStatus.ERROR;
                case CHAIN_DONE:
                    // Reloaded because the chain may have stored new connection data, and
                    // createUnits reads the apartment address and subaddress from this field.
                    connectionData = moduleDatabaseManager.getSystemConnectionData();
                    return createUnits();
            }
        } else {
            Log.i(TAG, "cannot create the viper tunnel, exit with error");
        }
        return VipSystemConnectionStatus.ERROR;
    }

    private VipSystemConnectionStatus createUnits() {
        // The RTSP unit is created first, and the VIP unit is attempted only if RTSP reports
        // RTSP_CONNECTED. Only both successes give VIP_CONNECTED.
        if (runRtspUnitCreationTask() == RtspUnitManager.RtspUnitConnectionStatus.RTSP_CONNECTED) {
            if (runVipUnitCreationTask() == VipUnitManager.VipUnitConnectionStatus.VIP_REGISTERED) {
                return VipSystemConnectionStatus.VIP_CONNECTED;
            } else {
                Log.i(TAG, "cannot register the vip unit, exit with error");
                return VipSystemConnectionStatus.ERROR;
            }
        } else {
            Log.i(TAG, "cannot register the rtsp unit, exit with error");
            return VipSystemConnectionStatus.ERROR;
        }
    }

    /**
     * Waits up to 30 seconds for the tunnel task's Integer result. Any exception, including a
     * timeout or a failed cast, returns -1.
     */
    private Integer runTunnelCreationTask() {
        try {
            ViperTunnelTask viperTunnelTask = new ViperTunnelTask(connectionData, engineConnectionManager, netReceiver, context);
            Future task = vipRequestExecutor.runOnServiceRequestThread(viperTunnelTask);
            return (Integer) task.get(30, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.i(TAG, "viper tunnel creation timed out, exit with error");
        }
        return -1;
    }

    private RingAbs.ChainRes runViperChannelTask() {
        try {
            ViperChannelsTask viperChannelsTask = new ViperChannelsTask(systemID,
                    moduleDatabaseManager,
                    viperRequestHandler,
                    userConfigManager,
                    engineConnectionManager.getComelitEventBus(),
                    activationCode,
                    context);
            Future task = vipRequestExecutor.runOnServiceRequestThread(viperChannelsTask);
            // Waits up to 20 seconds. A timeout or any other exception maps to CHAIN_ERROR, so it
            // is reported as ERROR rather than AUTH_ERROR.
            return (RingAbs.ChainRes) task.get(20, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.i(TAG, "viper channel sequence timed out, exit with error");
        }
        return RingAbs.ChainRes.CHAIN_ERROR;
    }

    private VipUnitManager.VipUnitConnectionStatus runVipUnitCreationTask() {
        try {
            // The field is assigned before the task runs. getVipUnitID and disconnect therefore
            // see this manager even if registration then times out.
            vipUnitManager = new VipUnitManager(systemID,
                    connectionData.getAptAddress(),
                    connectionData.getAptSubAddress(),
                    engineConnectionManager,
                    moduleDatabaseManager.getCallTimes(),
                    moduleDatabaseManager.getAudioSettings(),
                    settings);
            VipUnitTask viperTunnelTask = new VipUnitTask(vipUnitManager, engineConnectionManager.getComelitEventBus());
            Future task = vipRequestExecutor.runOnServiceRequestThread(viperTunnelTask);
            // Waits up to 15 seconds for registration. Any exception returns VIP_ERROR, which
            // createUnits treats as failure.
            return (VipUnitManager.VipUnitConnectionStatus) task.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.i(TAG, "vip unit creation timed out, exit with error");
        }
        return VipUnitManager.VipUnitConnectionStatus.VIP_ERROR;
    }

    private RtspUnitManager.RtspUnitConnectionStatus runRtspUnitCreationTask() {
        try {
            // As with the vip unit, the manager is stored before its task runs, so disconnect can
            // still release a unit whose creation timed out.
            rtspUnitManager = new RtspUnitManager(systemID,
                    engineConnectionManager,
                    moduleDatabaseManager.getCallTimes());
            RtspUnitTask viperTunnelTask = new RtspUnitTask(rtspUnitManager, engineConnectionManager.getComelitEventBus());
            Future task = vipRequestExecutor.runOnServiceRequestThread(viperTunnelTask);
            // Waits up to 15 seconds. Any exception returns ERROR, which stops createUnits before
            // the vip unit is attempted.
            return (RtspUnitManager.RtspUnitConnectionStatus) task.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            Log.i(TAG, "rtsp unit creation timed out, exit with error");
        }
        return RtspUnitManager.RtspUnitConnectionStatus.ERROR;
    }

}
