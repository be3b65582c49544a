/*
 * Installs bundled assets and resets local state during initialization. process copies the
 * packaged config asset over the config file path on every run, and copies each file under the
 * plugins asset folder into the plugins directory only when no file of that name is there yet. It
 * then clears the internal and SD cache directories and initializes the sync preferences.
 * copyAsset does the copying for both paths.
 */
package com.baidu.xcloud.init;

import android.content.res.AssetManager;

import com.baidu.xcloud.XCloudApplication;
import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.manager.CachePaths;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.manager.PluginsManager;
import com.baidu.xcloud.utils.SyncPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 获取assets中的配置
 */
public class InitAssetsState extends BaseState<Void> {
	private static final Logger log = LoggerFactory.getLogger("InitAssetsState");
	/**
	 * Asset name of the bundled config, relative to the assets root.
	 */
	private String assetConfigName = "config";
	/**
	 * Asset folder whose entries are listed and copied one by one as plugins.
	 */
	private String assetPluginsDir = "plugins";
	
	public InitAssetsState() {
		this("Init Assets");
	}
	
	public InitAssetsState(String stateName) {
		super(stateName);
	}

	/**
	 * When override is false and outputPath already exists, nothing is copied, so files placed
	 * there earlier are kept. The asset is opened before the output file, so a missing asset never
	 * creates an empty output file. IOExceptions are printed and not rethrown, and each stream is
	 * closed separately so one failed close still lets the other run.
	 */
	private void copyAsset(String assetName, String outputPath, boolean override) {
		if (!override && new File(outputPath).exists()) {
			return;
		}
		InputStream input = null;
		FileOutputStream output = null;
		try {
			input = XCloudApplication.getAppContext().getAssets().open(assetName);
			output = new FileOutputStream(outputPath);
			FileUtil.copyStream(input, output);
		} catch (IOException e) {
			e.printStackTrace();
		}finally {
			if(input != null){
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if(output != null){
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void copyConfigAsset(){
		copyAsset(assetConfigName, ConfigManager.getConfigFilePath(), true);
	}
	
	private void copyPluginAssets() {
		try {
			AssetManager assets = XCloudApplication.getAppContext().getAssets();
			String[] assetNames = assets.list(assetPluginsDir);
			for(String assetName : assetNames){
				log.verbose("asset plugin:" + assetName);
				// Example: entry a.jar is read from plugins/a.jar and written to the plugins
				// directory as a.jar, skipped if that file already exists.
				copyAsset(assetPluginsDir + File.separator + assetName, PluginsManager.getPluginsDir() + File.separator + assetName, false);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void process() {
		super.process();
		// config
		copyConfigAsset();
		// plugins
		copyPluginAssets();
		
		// 清理日志
		FileUtil.clearDirectory(CachePaths.getInternalCacheDir());
		FileUtil.clearDirectory(CachePaths.getSdCacheDir());
		
		// 配置shaper参数
		SyncPreferences.initPreferences();
		
	}

	@Override
	protected void postProcess() {
		super.postProcess();
	}

}
