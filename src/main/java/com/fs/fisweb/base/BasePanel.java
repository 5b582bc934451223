package com.fs.fisweb.base;

import java.awt.Color;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.util.Observable;

/**
 * A part of a screen. It keeps a list of request messages: putting a message in a slot cancels
 * the one held there before.
 */
public abstract class BasePanel extends Panel {
	private static Schema schema = new Schema();
	private BaseScreen screen;
	private MessageBase[] messageList = new MessageBase[0];

	public BasePanel() {
		super(null);
	}

	public BasePanel(LayoutManager layout) {
		super(layout);
	}

	/**
	 * The message held at index, if any, is cancelled when checkCancelMessage allows; msg takes its
	 * place and is sent when it is not null and checkRequestMessage allows.
	 */
	public void changeMessage(int index, MessageBase msg) {
		MessageBase oldMsg = messageList[index];
		if (oldMsg != null && checkCancelMessage(index, oldMsg)) {
			oldMsg.setCancel();
			MsgManager.getInstance().send(oldMsg.getMsg());
		}
		messageList[index] = msg;
		if (msg != null && checkRequestMessage(index, msg)) {
			MsgManager.getInstance().send(msg.getMsg());
		}
	}

	protected abstract boolean checkCancelMessage(int index, MessageBase msg);

	protected abstract boolean checkRequestMessage(int index, MessageBase msg);

	public abstract void clear();

	public Color getBackground(String key) {
		return getSchema().getBackground(key);
	}

	public Color getForeground(String key) {
		return getSchema().getForeground(key);
	}

	public Schema getSchema() {
		return schema;
	}

	public BaseScreen getScreen() {
		return screen;
	}

	protected abstract void initScreenVariable();

	public abstract void resize();

	public void setMessageListSize(int newSize) {
		messageList = new MessageBase[newSize];
	}

	public abstract void setRepaint(boolean r);

	public void setScreen(BaseScreen newScreen) {
		screen = newScreen;
		initScreenVariable();
	}

	public abstract void update(Observable msg);

	public abstract void updateBsctByTime(Object[] updatedBsctObj);

	public abstract void updateBsctSometimes(Object[] updatedBsctObj);
}
