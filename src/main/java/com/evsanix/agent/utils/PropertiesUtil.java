/*
 * Loads cities.properties from the app assets into a Properties object and keeps the last one
 * loaded in a static field.
 */
package com.evsanix.agent.utils;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * 从assets目录下properties文件中读取内容
 *
 */
public class PropertiesUtil {
	private static Properties citiesProps;
	public static Properties getProperties(Context c){
		// A new Properties is built on every call; if the asset cannot be opened or parsed, the
		// returned object is empty or only partly filled.
		Properties props = new Properties();
		InputStream in = null;
		try {
			in = c.getAssets().open("cities.properties");
			props.load(in);
		} catch (Exception e1) {
			e1.printStackTrace();
		} finally {
			// Closes the stream in finally whether or not loading succeeded.
			if (in != null) {
				try {
					in.close();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		
		// Each call overwrites the cached reference.
		citiesProps = props;
		System.out.println(citiesProps.getProperty("北京"));
		return citiesProps;
		
	}
}
