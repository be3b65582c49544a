/*
 * Plain, non-Binder listener for user results or an Error.
 */
package com.baidu.xcloud.pluginGallery;

import java.util.List;

public interface IGalleryIUserCallbackListener{
    public void onResponse(List<User> users);

    public void onError(Error err);
}
