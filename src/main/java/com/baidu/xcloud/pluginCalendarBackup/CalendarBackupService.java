/*
 * Android service whose binder is a LocalCalendarBackup, created on the first bind with this
 * service as both arguments and reused for every later bind.
 */
package com.baidu.xcloud.pluginCalendarBackup;

import android.content.Intent;
import android.os.IBinder;

import com.baidu.xcloud.pluginManagement.PluginService;

public class CalendarBackupService extends PluginService
{
  private LocalCalendarBackup binder;

  @Override
  public IBinder onBind(Intent intent)
  {
    if (this.binder == null) {
      this.binder = new LocalCalendarBackup(this, this);
    }
    return this.binder;
  }
}
