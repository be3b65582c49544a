/*
 * Reads xcloudcfg.xml from the sd card root as Properties XML and copies every entry into a new
 * string map. It returns null both when the file is absent and when it cannot be read or parsed,
 * so callers must handle null as well as an empty map.
 */
package com.baidu.xcloud.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Loads the debug settings, xcloudcfg.xml (java.util.Properties XML) at the root of the sd card
 */
public class ConfigLoader {

	public static Map<String, String> load() {
		File file = new File(FileUtil.getSdCardPath(), "xcloudcfg.xml");
		if (!file.exists()) {
			return null;
		}
		Properties properties = new Properties();
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			properties.loadFromXML(in);
		} catch (IOException e) {
			e.printStackTrace();
			// A parse failure gives null rather than a partial map.
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Map<String, String> values = new HashMap<String, String>();
		for (String name : properties.stringPropertyNames()) {
			values.put(name, properties.getProperty(name));
		}
		return values;
	}
}
