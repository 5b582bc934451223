/*
 * Loads schema.properties from the classpath into one Properties object. getForeground reads the
 * part of a key's value before the comma, and getBackground the part after it. If the file is
 * missing, every lookup gives null.
 */
package com.fs.fisweb.base;

import com.fs.fisweb.utils.FieldsList;
import com.fs.fisweb.utils.IFisSystem;

import java.awt.Color;
import java.io.InputStream;
import java.util.Properties;

/**
 * The colour schema, read from schema.properties as KEY=#foreground,#background.
 */
public class Schema {
	private Properties colors = new Properties();

	public Schema() {
		try (InputStream in = Schema.class.getResourceAsStream("/schema.properties")) {
			colors.load(in);
		} catch (Exception e) {
			IFisSystem.println("Schema : schema.properties not read");
			IFisSystem.println(e);
		}
	}

	private Color getColor(String key, int index) {
		String value = colors.getProperty(key);
		if (value == null) {
			return null;
		}
		// For KEY=#112233,#445566, index 0 decodes "#112233".
		return Color.decode(FieldsList.list(value, ',')[index].trim());
	}

	public Color getBackground(String key) {
		return getColor(key, 1);
	}

	public Color getForeground(String key) {
		return getColor(key, 0);
	}
}
