/*
 * Plain, non-Binder listener for photo results or an Error.
 */
package com.baidu.xcloud.pluginGallery;

import java.util.List;

public interface IGalleryIPhotoCallbackListener{
    public void onResponse(List<Photo> photos);

    public void onError(Error err);
}
