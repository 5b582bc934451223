package com.fs.fisweb.base;

import com.fs.fisweb.base.component.IFisScreenParameter;
import com.fs.fisweb.utils.IFisSystem;

import java.io.OutputStream;
import java.net.Socket;

/**
 * Sends the request messages to the trading server named by the ServerHost and ServerPort
 * settings, one message a line.
 */
public class MsgManager {
	private static MsgManager self = new MsgManager();
	private BaseApplet applet;
	private Socket socket;

	private MsgManager() {
	}

	public static MsgManager getInstance() {
		return self;
	}

	public BaseApplet getApplet() {
		return applet;
	}

	public void setApplet(BaseApplet newApplet) {
		applet = newApplet;
	}

	/**
	 * The socket is opened on first use; when sending fails the message is dropped and a new socket
	 * is opened for the next one.
	 */
	public synchronized void send(byte[] msg) {
		try {
			if (socket == null) {
				IFisScreenParameter param = IFisScreenParameter.getSelf();
				socket = new Socket(param.getParameter("ServerHost"),
						Integer.parseInt(param.getParameter("ServerPort").trim()));
			}
			OutputStream out = socket.getOutputStream();
			out.write(msg);
			out.write('\n');
			out.flush();
		} catch (Exception e) {
			IFisSystem.println("MsgManager : send failed, message dropped");
			IFisSystem.println(e);
			try {
				if (socket != null) {
					socket.close();
				}
			} catch (Exception ignore) {
			}
			socket = null;
		}
	}
}
