/*
 * The game's pay request to the channel, with the order's fields carried in the EventArgs.
 */
package com.mofang.api;

public interface IPayHandler {
	void onPay(EventArgs eventArgs);
}
