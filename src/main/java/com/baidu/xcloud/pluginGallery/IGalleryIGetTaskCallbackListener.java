/*
 * Plain listener that receives the finished list of transfer tasks.
 */
package com.baidu.xcloud.pluginGallery;

import java.util.List;

public interface IGalleryIGetTaskCallbackListener{

    public void onGetTaskListFinished( List<GalleryTransferTask> taskLis);
}
