package com.mofang.api;

/** What the game shows for a channel. */
public interface ICommonDelegate {
	void showWaitView(int type);

	void hideWaitView();

	void showToast(String text, int duration);
}
