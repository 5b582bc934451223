/*
 * Starts one loopback server for the whole run and points the ServerHost and ServerPort system
 * properties at it. A daemon thread queues every text line any connection sends. sent() empties
 * that queue up to a marker it sends through MsgManager, and grid finds a panel's child component
 * by name.
 */
package com.fs.fisweb;

import com.fs.fisweb.base.MsgManager;
import com.scs.awt.ScsGrid;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A server on a free port that the ServerPort setting points at, for every test of the run, and
 * the grids of a panel by name.
 */
public class TestSupport {
	/**
	 * sent() reads lines up to this one, so everything sent before the marker belongs to the
	 * current batch, and the marker itself is left out.
	 */
	private static final String MARK = "--end of test batch--";
	private static LinkedBlockingQueue<String> lines;

	public static synchronized void startServer() throws IOException {
		// Later calls return at once, so each test class can call this in its setup and still
		// share one server and one queue.
		if (lines != null) {
			return;
		}
		lines = new LinkedBlockingQueue<String>();
		// Port 0 asks the system for a free port, which is then stored in ServerPort.
		final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		System.setProperty("ServerHost", "127.0.0.1");
		System.setProperty("ServerPort", String.valueOf(server.getLocalPort()));
		Thread reader = new Thread() {
			public void run() {
				try {
					// Connections are accepted one after another, and each is read to its end
					// before the next is accepted. An IOException ends the thread silently.
					while (true) {
						Socket socket = server.accept();
						BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
						for (String line = in.readLine(); line != null; line = in.readLine()) {
							lines.add(line);
						}
					}
				} catch (IOException e) {
				}
			}
		};
		// As a daemon, the reader doesn't keep the JVM alive once the tests end.
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * The lines the server got since the last call.
	 */
	public static List<String> sent() throws InterruptedException {
		MsgManager.getInstance().send(MARK.getBytes());
		List<String> result = new ArrayList<String>();
		// Each poll waits up to five seconds; a null line means nothing arrived in that time.
		for (String line = lines.poll(5, TimeUnit.SECONDS); !MARK.equals(line); line = lines.poll(5, TimeUnit.SECONDS)) {
			if (line == null) {
				throw new AssertionError("the server got no more lines");
			}
			result.add(line);
		}
		return result;
	}

	public static ScsGrid grid(Container panel, String name) {
		for (Component c : panel.getComponents()) {
			if (name.equals(c.getName())) {
				return (ScsGrid) c;
			}
		}
		throw new AssertionError("no grid " + name);
	}
}
