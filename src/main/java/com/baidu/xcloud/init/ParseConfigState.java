/*
 * Builds the config from the incoming string or from the stored config file, logs plugin and
 * white-list details, and passes the ConfigManager on as data.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.manager.ConfigManager;
import com.baidu.xcloud.model.PluginInfo;
import com.baidu.xcloud.model.WhiteNameModel;

/**
 * 解析配置文件
 */
public class ParseConfigState extends BaseState<String> {
	private Logger log = LoggerFactory.getLogger("ParseConfigState");
	private ConfigManager configManager = null;
	
	public ParseConfigState() {
		this("Parse Config");
	}
	
	public ParseConfigState(String stateName) {
		super(stateName);
	}
	
	@Override
	protected void process() {
		super.process();
		// A non-null string is parsed into a fresh ConfigManager, not the shared instance; null
		// falls back to the shared instance loading its file.
		String configData = getResult();
		log.info("ParseConfigState getInputData : " + configData);
		if(configData != null){
			// 保存内存
			configManager = new ConfigManager();
			configManager.parseEngineInfo(configData);
		}else{
			configManager = ConfigManager.getInstance();
			configManager.loadConfigFile();
		}
		
		// Details are logged only when logging is enabled and engine info was parsed.
		if(LoggerFactory.enabled && configManager.getEngineInfo() != null){
			for(PluginInfo pluginInfo : configManager.getEngineInfo().getPlugins()){
				if(pluginInfo.getBackupPlugin() != null)
					pluginInfo.getBackupPlugin().logDetails();
				if(pluginInfo.getActivePlugin() != null)
					pluginInfo.getActivePlugin().logDetails();
			}
			log.verbose("white list:");
			for(WhiteNameModel whiteName : configManager.getEngineInfo().getWhiteList()){
				whiteName.logDetails();
			}
		}
	}

	
	@Override
	protected void postProcess() {
		super.postProcess();
		// Missing engine info means parsing failed: result code 1 and no data are set.
		if (configManager.getEngineInfo() == null) {
			setResultCode(1);
			log.warning("parse error");
		} else {
			setData(configManager);
		}
	}
}
