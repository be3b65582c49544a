/*
 * Owns the binding to the XCloud service, the queue of pending actions and the worker thread that
 * drains it. Enqueueing binds on demand using the action's context. onServiceConnected stores the
 * interface, stops any earlier runner thread and starts a new ActionRunner thread. Disconnecting
 * or unbinding clears the flags. Actions queued before the connection arrives wait until the
 * runner starts.
 */
package com.baidu.xcloud.pluginManagement.action;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.baidu.xcloud.IXCloud;
import com.baidu.xcloud.XCloudService;
import com.baidu.xcloud.XCloudStub;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.WaitQueue;

public class XCloudServiceConnection implements ServiceConnection {
    static final Logger log = LoggerFactory.getLogger("XCloudAction");
    /**
     * Flag bits: binding sets 1 and connecting adds 16, so a bound and connected state is 17;
     * isBound treats any nonzero value as bound.
     */
    private final int bindFlag = 1 << 0;
    private final int readyFlag = 1 << 4;
    private int connectionFlags;

    IXCloud xcloud;
    IBinder binder;
    private Runnable runnable;
    WaitQueue<Action> pendingActions;
    private Thread thread;

    public XCloudServiceConnection() {
        runnable = new ActionRunner(this);
        pendingActions = new WaitQueue<Action>();
    }

    /**
     * Bind Context to XCloud Service
     */
    private boolean bind(Context context) {
        boolean result = context.bindService(new Intent(
                XCloudService.class.getName()).setClass(context, XCloudService.class), this, Context.BIND_AUTO_CREATE);
        if (result) {
            this.connectionFlags |= bindFlag;
        }
        return result;
    }

    private void stopThread() {
        if (thread != null) {
            try {
                if (thread.isAlive()) {
                    thread.interrupt();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            thread = null;
        }
    }

    public void unbind(Context context) {
        try {
            if (this.isBound()) {
                context.unbindService(this);
                // Flags reset only after unbindService returns; when not bound, nothing happens.
                this.connectionFlags = 0;
            }
        } catch (Throwable e) {
            XCloudServiceConnection.log.error("unbind XCloud Service error.", e);
        }
    }

    /**
     * Enqueue an action.
     * 
     * If not bound to XCloud Service, service will be bound by context stored
     * by action.
     */
    public void enqueue(Action action) {
        // If bindService returns false, the flags stay 0 and the action is not queued, so its
        // listener hears nothing.
        if (!this.isBound()) {
            this.bind(action.getParams().getContext());
        }
        if (pendingActions != null) {
            if (isBound()) {
                pendingActions.put(action);
            }
        }
    }

    public boolean isBound() {
        return this.connectionFlags > 0;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.binder = service;
        this.xcloud = XCloudStub.asInterface(this.binder);
        // The previous runner is interrupted before a new one starts with the fresh interface.
        stopThread();
        this.connectionFlags |= readyFlag;
        thread = new Thread(runnable);
        thread.start();
        XCloudServiceConnection.log.debug("XCloud Service connected.");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.xcloud = null;
        // With the flags cleared, the next enqueue binds again.
        this.connectionFlags = 0;
        stopThread();
        XCloudServiceConnection.log.debug("XCloud Service disconnected.");
    }
}
