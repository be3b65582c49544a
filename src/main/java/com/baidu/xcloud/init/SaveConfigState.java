/*
 * Hands the incoming string to FileUtil.writeFile with the cache directory and the name config,
 * then passes the same string on as data when the write succeeds.
 */
package com.baidu.xcloud.init;

import com.baidu.xcloud.common.log.Logger;
import com.baidu.xcloud.common.log.LoggerFactory;
import com.baidu.xcloud.common.util.FileUtil;
import com.baidu.xcloud.manager.CacheManager;

import java.io.File;

/**
 * 保存配置文件
 */
public class SaveConfigState extends BaseState<String> {
	private Logger log = LoggerFactory.getLogger("SaveConfigState");
	public SaveConfigState() {
		this("Save Config");
	}
	
	public SaveConfigState(String stateName) {
		super(stateName);
	}
    
	@Override
	protected void process() {
		super.process();
		String tempFile = getResult();
		boolean moved = FileUtil.writeFile(tempFile, CacheManager.getCacheDir(), "config", true);
		if(moved){
			// Code 0 and the data are set only on success; a failed write sets code 1 and no data.
			setResultCode(0);
			log.info("save file to :" + CacheManager.getCacheDir() + File.separator + "config");
			setData(tempFile);
		}else{
			log.info("save file fail!");
			setResultCode(1);
		}
	}
	
}
