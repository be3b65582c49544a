/*
 * Plain, non-Binder listener for album results or an Error.
 */
package com.baidu.xcloud.pluginGallery;

import java.util.List;

public interface IGalleryIAlbumCallbackListener{
    public void onResponse(List<Album> albums);

    public void onError(Error err);
}
