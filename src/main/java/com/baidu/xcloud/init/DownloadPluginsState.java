/*
 * Downloads each plugin the config marks unavailable into the cache directory, naming the file by
 * the plugin's md5. preProcess takes the ConfigManager from setResult, or the singleton when none
 * was given, and first removes any cached copies of those plugins. Data is a Boolean that stays
 * true unless a download got no response, no content stream, or threw; plugins with an empty URL
 * are skipped without clearing it. The result code is not changed here.
 */
package com.baidu.xcloud.init;

import android.text.TextUtils;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.manager.CacheManager;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.model.PluginModel;
import com.baidu.xcloud.net.GetNetTask;
import com.baidu.xcloud.net.NetResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class DownloadPluginsState extends BaseState<ConfigManager> {
	private Logger log = LoggerFactory.getLogger("DownloadPluginsState");
	private List<PluginModel> plugins = null;

	public DownloadPluginsState() {
		this("Download Plugins");
	}

	public DownloadPluginsState(String name) {
		super(name);
	}

	protected void preProcess() {
		super.preProcess();
		ConfigManager configManager = getResult();
		if (configManager == null) {
			configManager = ConfigManager.getInstance();
		}
		plugins = configManager.getUnavailablePlugins();
		CacheManager.removeCachedPlugins(plugins);

	}

	protected void process() {
		super.process();
		// Assumed true up front; each failure below sets it to false, and nothing sets it back.
		setData(true);
		if (plugins != null) {
			for (PluginModel plugin : plugins) {
				log.info("start downloading:" + plugin.getPluginName());
				String url = plugin.getUrl();
				if (TextUtils.isEmpty(url)) {
					log.warning(plugin.getPluginName() + "'s url is empty");
					continue;
				}
				NetResponse response = new GetNetTask(url).execute();
				if (response != null) {
					InputStream inputStream = null;
					OutputStream outputStream = null;
					try {
						inputStream = response.getContent();
						if (inputStream != null) {
							String cachePath = CacheManager.getCacheDir()
									+ File.separator + plugin.getMd5();
							outputStream = new FileOutputStream(cachePath);
							FileUtil.copyStream(inputStream, outputStream);
							log.info("download suss:" + plugin.getPluginName());
						} else {
							setData(false);
						}
					} catch (Exception e) {
						e.printStackTrace();
						setData(false);
						log.warning("download fail:" + plugin.getPluginName());
					} finally {
						if (inputStream != null) {
							try {
								inputStream.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						if (outputStream != null) {
							try {
								outputStream.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				} else {
					// A null response ends the whole loop, so later plugins are not tried in this
					// run.
					setData(false);
					return;
				}
			}
		}
	}
}
