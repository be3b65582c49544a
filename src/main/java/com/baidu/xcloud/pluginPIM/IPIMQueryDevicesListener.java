/*
 * Plain in-process listener that takes the device list, with no Binder or error method.
 */
package com.baidu.xcloud.pluginPIM;

import java.util.List;

public interface IPIMQueryDevicesListener {
    void onQueryDeviceList(List<PIMDeviceBean> deviceBeans);
}
