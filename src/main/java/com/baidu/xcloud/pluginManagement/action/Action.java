/*
 * Base for one step run against the service interface by the connection's runner thread. Steps
 * link through next into a chain. An optional filter can skip a step's execute while still letting
 * the chain move on. One listener receives both results, through onResult, and errors, through
 * onError. Subclasses implement execute and report success by calling onResult.
 */
package com.baidu.xcloud.pluginManagement.action;

import com.baidu.xcloud.IXCloud;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.Signal;
import com.baidu.xcloud.pluginManagement.PluginException;

public abstract class Action {
    private static final Logger log = LoggerFactory.getLogger("Action");
    private ActionFilter filter;
    private Signal cleanup;
    private XCloudServiceConnection connection;
    private String name;
    protected ActionListener listener;
    protected ActionListener errorListener;
    protected ActionParams params;
    protected Action next;

    public Action(XCloudServiceConnection connection, String name, ActionParams params) {
        this.connection = connection;
        this.name = name;
        this.params = params;
    }

    public Action setNext(Action action) {
        // Returns the given action so chains can be built left to right; a null argument keeps the
        // current next and returns this.
        Action returnAction = action != null ? action : this;
        if (action != null) {
            this.next = action;
        }
        return returnAction;
    }

    public Action setListener(ActionListener listener) {
        // Results and errors go to the same listener; with none set, both are dropped.
        this.listener = listener;
        this.errorListener = listener;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * Handle action error.
     */
    public void onError(int errorCode) {
        if (errorListener != null) {
            errorListener.onError(errorCode);
        }
    }

    protected abstract void execute(IXCloud instance) throws PluginException;

    /**
     * Perform action using xcloud service instance.
     */
    protected void perform(IXCloud instance) throws PluginException {
        log.debug("perform action:" + name);
        boolean performAction = true;
        if (filter == null) {
            execute(instance);
        } else {
            performAction = filter.accept(this);
            if (performAction) {
                execute(instance);
            }
        }
        // The cleanup signal fires at most once per assignment, and only when execute did not
        // throw.
        if (this.cleanup != null) {
            this.cleanup.signal();
            this.cleanup = null;
        }
        log.debug("action end:" + name);
    }

    public void setFilter(ActionFilter filter) {
        this.filter = filter;
    }

    /**
     * Trigger action result processing
     */
    public void onResult(Object result) {
        // The listener's boolean reply is discarded here.
        if (listener != null) {
            listener.handleResult(this, result);
        }
    }

    public ActionParams getParams() {
        return params;
    }

    public Action getNext() {
        return this.next;
    }

    /**
     * Enqueue action
     */
    public void enqueue() {
        connection.enqueue(this);
    }
}
