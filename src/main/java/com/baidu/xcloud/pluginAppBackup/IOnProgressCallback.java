/*
 * Plain callback for a long-running task, reporting its id at start, item and byte progress,
 * pause, cancel, errors and a final result string.
 */
package com.baidu.xcloud.pluginAppBackup;

public interface IOnProgressCallback {
    void onCanceled();

    void onOneFinished(int finishedCount, int totalCount, ErrorBean errorBean);

    void onPaused();

    void onProgressError(ErrorBean errorBean);

    void onProgressFinished(String result);

    void onStart(long progressId);

    void onUpdate(int finishedCount, int totalCount, long currentBytes, long totalBytes);
}
