package com.fs.fisweb.base;

import java.net.InetAddress;

/**
 * The client application that the screens belong to. Sign-in is a service this project does not
 * hold: the signed-in state starts false and the sign-in side sets it with setLogin.
 */
public class BaseApplet {
	private boolean login = false;

	public BaseApplet() {
		MsgManager.getInstance().setApplet(this);
	}

	/**
	 * This machine's address, sent as the fisUrl of the messages built from a screen.
	 */
	public String getClientIPAddress() {
		try {
			return InetAddress.getLocalHost().getHostAddress();
		} catch (Exception e) {
			return InetAddress.getLoopbackAddress().getHostAddress();
		}
	}

	public MsgManager getMsgM() {
		return MsgManager.getInstance();
	}

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean newLogin) {
		login = newLogin;
	}
}
