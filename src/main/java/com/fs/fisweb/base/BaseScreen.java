package com.fs.fisweb.base;

import java.awt.Component;
import java.awt.Panel;
import java.util.Properties;

/**
 * A screen of the client: it holds panels, and the properties they read their options from.
 */
public class BaseScreen extends Panel {
	private BaseApplet applet;
	private Properties propertiesScreen;

	public BaseScreen(BaseApplet newApplet, Properties newPropertiesScreen) {
		super(null);
		applet = newApplet;
		propertiesScreen = newPropertiesScreen;
	}

	/**
	 * A panel added to the screen is handed the screen.
	 */
	protected void addImpl(Component comp, Object constraints, int index) {
		super.addImpl(comp, constraints, index);
		if (comp instanceof BasePanel) {
			((BasePanel) comp).setScreen(this);
		}
	}

	public BaseApplet getApplet() {
		return applet;
	}

	public Properties getPropertiesScreen() {
		return propertiesScreen;
	}
}
