/*
 * Listener for setupWithConfig that receives either a FileUpDownloadInfo list or an int error
 * code.
 */
package com.baidu.xcloud.pluginCloudStorage.interf;

import com.baidu.xcloud.pluginCloudStorage.bean.FileUpDownloadInfo;

import java.util.List;

public interface ICloudStorageSetupListener {

    void setupFileDescriptor(final List<FileUpDownloadInfo> infos);

    void onXcloudError(final int error);
}
