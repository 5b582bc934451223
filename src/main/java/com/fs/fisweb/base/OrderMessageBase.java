package com.fs.fisweb.base;

/**
 * A message of the order application.
 */
public abstract class OrderMessageBase extends MessageBase {
	public OrderMessageBase() {
		super();
	}

	public OrderMessageBase(String rawData) {
		super(rawData);
	}
}
