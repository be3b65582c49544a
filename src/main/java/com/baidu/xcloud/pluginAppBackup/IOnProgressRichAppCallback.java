/*
 * Plain callback that delivers the rich app entries of one progress id with an error bean.
 */
package com.baidu.xcloud.pluginAppBackup;

import java.util.List;

public interface IOnProgressRichAppCallback {
    void onRichAppDetailAvailable(long progressId, List<RichProgressAppInfo> list, ErrorBean errorBean);
}
