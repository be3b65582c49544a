/*
 * Plain callback for an MD5 run: a start with the total count, per-item results, then a final
 * status.
 */
package com.baidu.xcloud.pluginAppBackup;

public interface IOnMd5ProgressCallback {
    void onOneFinished(Md5Info md5Info, ErrorBean errorBean);

    void onProgressBegin(int totalCount);

    void onProgressFinished(ErrorBean errorBean);
}
