package com.fs.fisweb.base.component;

import com.fs.fisweb.utils.IFisSystem;

import java.io.InputStream;
import java.util.Properties;

/**
 * The client's settings from fisweb.properties; a JVM system property of the same name wins.
 */
public class IFisScreenParameter {
	private static IFisScreenParameter self = new IFisScreenParameter();
	private Properties settings = new Properties();

	private IFisScreenParameter() {
		try (InputStream in = IFisScreenParameter.class.getResourceAsStream("/fisweb.properties")) {
			settings.load(in);
		} catch (Exception e) {
			IFisSystem.println("IFisScreenParameter : fisweb.properties not read");
			IFisSystem.println(e);
		}
	}

	public static IFisScreenParameter getSelf() {
		return self;
	}

	public String getParameter(String key) {
		return System.getProperty(key, settings.getProperty(key));
	}

	/**
	 * Read each time it is asked, so a change of the setting takes effect at once.
	 */
	public boolean isKimeng() {
		return Boolean.parseBoolean(getParameter("Kimeng"));
	}
}
