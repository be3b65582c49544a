/*
 * Acts as the invocation handler that sits between callers and one AbstractPlugin. createProxy
 * must run first, because it stores the plugin and caller ids that every other method reads.
 * loadPlugin copies a PluginConfigInfo into the plugin and runs initPlugin. Each proxied call then
 * tells any interceptors and is forwarded to the plugin itself, and updateCaller changes the pid,
 * uid and account the next calls report.
 */
package com.baidu.xcloud.pluginManagement;

import com.baidu.xcloud.PluginConfigInfo;
import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.pluginManagement.action.ActionParams;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public class PluginProxy<I> implements InvocationHandler {

    private static final Logger LOG = LoggerFactory.getLogger("PluginProxy");
    private AbstractPlugin plugin;
    private int callingPid;
    private int callingUid;
    private ArrayList<PluginInterceptor> interceptors;

    /**
     * Builds one fresh ActionParams per call from the plugin's current account and the latest
     * caller ids. While no interceptor list exists, this does nothing.
     */
    private void notifyInterceptors(Object proxy, Method method, Object[] args) {
        if (interceptors != null) {
            ActionParams actionParams = buildCallInfo();
            for (PluginInterceptor interceptor : interceptors) {
                interceptor.onInvoke(plugin, actionParams, proxy, method, args);
            }
        }
    }

    private void applySdkFile(String sdkFile) {
        plugin.setSdkFile(sdkFile);
    }

    public ActionParams buildCallInfo() {
        return new ActionParams(plugin.getContext(), plugin.getAccountInfo(), plugin.getAppPackage(), plugin.getSdkPackage(), callingPid,
                callingUid);
    }

    /**
     * The proxy implements only the interfaces declared directly on the plugin's class, not those
     * inherited from superclasses. The plugin class must therefore name the plug-in interface
     * itself.
     */
    public I createProxy(AbstractPlugin plugin, int callingPid, int callingUid) {
        this.plugin = plugin;
        this.callingPid = callingPid;
        this.callingUid = callingUid;
        Class<?> impl = plugin.getClass();
        return (I) Proxy.newProxyInstance(impl.getClassLoader(), impl.getInterfaces(), this);
    }

    public void updateCaller(int callingPid, int callingUid, AccountInfo accountInfo) {
        this.callingPid = callingPid;
        this.callingUid = callingUid;
        plugin.setAccountInfo(accountInfo);
    }

    /**
     * The setters must run before initPlugin, which reads the SDK file, version, channel and
     * entrance class set here. A null entrance is only logged, so the result is still true. Only
     * an exception thrown from initPlugin gives false.
     */
    public boolean loadPlugin(PluginConfigInfo pluginConfigInfo) {
        applySdkFile(pluginConfigInfo.getPath());
        plugin.setSdkVersionString(pluginConfigInfo.getVersionString());
        plugin.setChannelId(pluginConfigInfo.getChannelID());
        plugin.setEntranceClass(pluginConfigInfo.getEntranceClass());
        String appPkgName = plugin.getAppPackage();
        String commonPkgName = plugin.getSdkPackage();
        String sdkFile = plugin.getSdkFile();
        try {
            plugin.initPlugin(appPkgName, commonPkgName, sdkFile);
            if(plugin.getEntrance() == null) {
                LOG.error("Entrance is NULL !!!");
            }
        } catch (Exception e) {
            LOG.error("call plugin.impl.onInit error:" + e.getMessage());
            return false;
        }
        return true;
    }

    public int getCallingPid() {
        return callingPid;
    }

    public int getCallingUid() {
        return callingUid;
    }

    public AbstractPlugin getPlugin() {
        return this.plugin;
    }

    /**
     * Becomes true as soon as an SDK path has been stored, even when loading that SDK later
     * failed.
     */
    public boolean isLoaded() {
        return this.plugin.getSdkFile() != null;
    }

    public void destroy() {
        try {
            plugin.onDestroy();
        } catch (Exception e) {
            LOG.error("call plugin.impl.onDestroy error:" + e.getMessage());
        }
    }

    /**
     * Interceptors see the call before it runs. The method is invoked on the plugin object, so the
     * plugin must implement the method it is proxied for. Exceptions the plugin throws are
     * unwrapped so callers see the original exception.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        notifyInterceptors(proxy, method, args);
        Object result;
        try {
            result = method.invoke(plugin, args);
        } catch (InvocationTargetException e) {
            // the plug-in's own exception, as the interface declares it
            throw e.getCause();
        }
        return result;
    }

}
