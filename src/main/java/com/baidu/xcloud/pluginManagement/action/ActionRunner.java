/*
 * Worker loop run on the connection's thread. It takes actions from the wait queue and walks each
 * one's next links, performing them with the service interface. The first failure ends that chain
 * and is sent to the failing action's listener. A PluginException keeps its own code; any other
 * exception is mapped to 10002.
 */
package com.baidu.xcloud.pluginManagement.action;

import com.baidu.xcloud.IXCloud;
import com.baidu.xcloud.common.XCloudErrors;
import com.baidu.xcloud.pluginManagement.PluginException;

class ActionRunner implements Runnable {
    final XCloudServiceConnection service;

    ActionRunner(XCloudServiceConnection service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Take queued actions and perform each chain until one fails, on the service
        // this runner was started for, until stopped
        IXCloud xcloud = service.xcloud;
        // The interface was read once before this loop; on reconnect the connection interrupts
        // this thread and starts a new runner that reads the new interface.
        while (service.binder != null && !Thread.currentThread().isInterrupted()) {
            Action action = service.pendingActions.take();
            // A null from take is skipped and the queue is read again.
            if (action == null) {
                continue;
            }
            while (action != null) {
                try {
                    action.perform(xcloud);
                    action = action.getNext();
                } catch (PluginException pe) {
                    XCloudServiceConnection.log.error(pe.getErrorMessage(), pe);
                    action.onError(pe.getErrorCode());
                    break;
                } catch (Exception e) {
                    String errorMessage = XCloudErrors.describe(
                            10002, action.getName());
                    XCloudServiceConnection.log.error(errorMessage, e);
                    action.onError(10002);
                    break;
                }
            }
        }
    }
}
