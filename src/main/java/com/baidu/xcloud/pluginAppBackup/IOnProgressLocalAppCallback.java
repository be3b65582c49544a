/*
 * Plain callback that delivers the local app entries of one progress id with an error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

import java.util.List;

public interface IOnProgressLocalAppCallback {
    void onLocalAppDetailAvailable(long progressId, List<LocalProgressAppInfo> list, ErrorBean errorBean);
}
