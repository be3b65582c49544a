/*
 * Plain callback for the local app list and for its match against the cloud, the latter with an
 * error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

import java.util.List;

public interface ILocalAppListCallback {
    void onCloudMatchAvailable(List<LocalAppInfo> list, ErrorBean errorBean);

    void onLocalAppAvailable(List<LocalAppInfo> appInfos);
}
