/*
 * Base for a plug-in whose work is done by an entry object created from an SDK jar. The
 * package-private setters, setSdkFile and setSdkVersionString store values that initPlugin later
 * reads. initPlugin then opens the jar with a PluginLoader, creates the entry object and builds
 * the ChannelStatistics that supplies request headers. exec and execute then call a method on an
 * object by name. Before the call they fill the first AccountInfo argument with any channel,
 * caller, package and header entries it does not already hold. The calling pid and uid are the
 * values last set, and they stay 0 if never set.
 */
package com.baidu.xcloud.pluginManagement;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.xcloud.account.AccountInfo;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.ChannelStatistics;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractPlugin {
    
    private static final Logger LOG = LoggerFactory.getLogger("AbstractPlugin");

    protected abstract void onInit();

    protected void onDestroy() {
    }

    private Context context;
    private String appPackage;
    private PluginLoader loader;
    private AccountInfo accountInfo;
    private Object entrance;
    private String sdkPackage;
    private String sdkFile;
    private int callingPid;
    private int callingUid;
    private String channelId;
    private String sdkVersion;
    private ChannelStatistics commonInfo;
    /**
     * Statistic header entries, fetched once from commonInfo and then reused for every later call.
     * They are fetched again only while the cached map is null or empty.
     */
    private HashMap<String, String> commonHeaders;
    private String entranceClass;

    public AbstractPlugin(Context context, AccountInfo accountInfo, String appPackage ,String sdkPackage, String entranceClass) {
        this.context = context;
        this.accountInfo = accountInfo;
        this.appPackage = appPackage;
        this.sdkPackage = sdkPackage;
        this.entranceClass = entranceClass;
    }

    void setEntranceClass(String entranceClass) {
        this.entranceClass = entranceClass;
    }

    void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    void setCallingUid(int callingId) {
        this.callingUid = callingId;
    }

    void setCallingPid(int callingId) {
        this.callingPid = callingId;
    }

    /**
     * Creates className from the loaded jar, using this plugin's context and accountInfo fields as
     * constructor arguments. The constructor must therefore accept a Context followed by the
     * AccountInfo object's runtime class. The result is null when loading fails, including when
     * accountInfo is null, because the type lookup then throws inside createInstance.
     */
    private Object loadInstance(String className, Object... params) {
        return loader.createInstance(className, context, accountInfo);
    }

    /**
     * The channel id is copied in only when the account has no value of its own, so a channel the
     * caller supplied is kept.
     */
    private void addChannelId(AccountInfo accountInfo) {
        if (accountInfo != null && channelId != null && TextUtils.isEmpty(accountInfo.get("channelID"))) {
            accountInfo.add("channelID", channelId);
        }
    }

    /**
     * The ids are stored as decimal strings. For example, a pid of 4312 becomes "4312". An unset
     * id is written as "0".
     */
    private void addCallingIds(AccountInfo accountInfo) {
        if (accountInfo != null && TextUtils.isEmpty(accountInfo.get("callingPid"))) {
            accountInfo.add("callingPid", callingPid + "");
        }
        if (accountInfo != null && TextUtils.isEmpty(accountInfo.get("callingUid"))) {
            accountInfo.add("callingUid", callingUid + "");
        }
    }

    /**
     * Both entries depend on appPackage being non-null. sdkName is filled from sdkPackage, which
     * may itself be null.
     */
    private void addCallingPackage(AccountInfo accountInfo) {
        if (accountInfo != null && appPackage != null && TextUtils.isEmpty(accountInfo.get("callingPackage"))) {
            accountInfo.add("callingPackage", appPackage);
        }
        if (accountInfo != null && appPackage != null && TextUtils.isEmpty(accountInfo.get("sdkName"))) {
            accountInfo.add("sdkName", this.sdkPackage);
        }
        
    }

    /**
     * A present xcloudUA entry counts as "already filled", so none of these headers is added again
     * to that account. This needs commonInfo, which only initPlugin creates, so calls made before
     * initPlugin fail here.
     */
    private void addXcloudHeaders(AccountInfo accountInfo) {
        if(accountInfo != null && TextUtils.isEmpty(accountInfo.get("xcloudUA"))) {
            accountInfo.add("xcloudUA", commonInfo.getDeviceInfo());
            accountInfo.add("xcloudUid", commonInfo.getUid());
            if(commonHeaders == null || commonHeaders.isEmpty()) {
                commonHeaders = commonInfo.getStatisticMap();
            }
            if(commonHeaders != null && !commonHeaders.isEmpty()) {
                for(Map.Entry<String,String> e: commonHeaders.entrySet()) {
                    accountInfo.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /**
     * Only the first AccountInfo among the arguments is filled, and it is changed in place, so the
     * caller's own object gains the entries. Arguments that are not AccountInfo instances are
     * skipped.
     */
    private void applyAccountDefaults(Object... params) {
        if(params == null || params.length <=0) {
            return;
        }
        for(Object p: params) {
            if(p instanceof AccountInfo) {
                AccountInfo info = (AccountInfo) p;
                addChannelId(info);
                addCallingIds(info);
                addCallingPackage(info);
                addXcloudHeaders(info);
                break;
            }
        }
    }

    /**
     * The order matters. The loader must exist before loadInstance, and the class named sdkPackage
     * + ".Main" is tried before the configured entrance class. For example, an sdkPackage of "a.b"
     * tries "a.b.Main" first. If that fails, the entrance class set beforehand is loaded. The
     * appPackage argument is stored in the account, not in the field. getAccountInfo must return a
     * non-null account. Statistics are built last, from the version and channel set before this
     * call.
     */
    protected void initPlugin(String appPackage, String sdkPackage, String sdkFile) {
        AccountInfo accountInfo = getAccountInfo();
        accountInfo.add("appPkgName", appPackage);
        loader = new PluginLoader(context, sdkFile);
        final String mainClassName = this.sdkPackage+".Main";
        entrance = loadInstance(mainClassName, new Object[] {getContext(), accountInfo});
        if(this.entrance != null) {
            entranceClass = mainClassName;
        }
        if(entrance == null) {
            entrance = loadInstance(this.entranceClass, new Object[] {getContext(), accountInfo});
            LOG.debug("Load Main Entrance success="+(entrance != null)+" -> "+mainClassName);
        }
        commonInfo = new ChannelStatistics(context, null, null, appPackage, sdkPackage, sdkVersion);
        commonInfo.setCachedChannelId(channelId);
    }

    /**
     * Targets the entry object created by initPlugin. If that is null, the method lookup fails
     * inside callMethod and nothing is invoked.
     */
    public void exec(String methodName, Object... params) throws PluginException {
        execute(entrance, methodName, params);
    }

    /**
     * The return value of the called method is discarded. A name that matches no declared method
     * is silently ignored, while a failure inside the method surfaces as PluginException 10001.
     */
    public void execute(Object instance, String methodName, Object... params) throws PluginException {
        applyAccountDefaults(params);
        loader.callMethod(instance, methodName, params);
    }

    public Object getEntrance() {
        return entrance;
    }

    public Context getContext() {
        return context;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getSdkPackage() {
        return sdkPackage;
    }

    public String getSdkFile() {
        return sdkFile;
    }

    public void setSdkVersionString(String versionString) {
        this.sdkVersion = versionString;
    }

    public void setSdkFile(String sdkFile) {
        this.sdkFile = sdkFile;
    }

    public String getAppPackage() {
        return appPackage;
    }

}
