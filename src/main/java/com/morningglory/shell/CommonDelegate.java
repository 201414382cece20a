/*
 * Shows the game's wait view, a progress dialog the user cannot cancel, and its toasts on the
 * activity given at construction.
 */
package com.morningglory.shell;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.mofang.api.ICommonDelegate;

/** Shows the game's wait view and toasts on the activity. */
public class CommonDelegate implements ICommonDelegate {
	private final Activity activity;
	private ProgressDialog waitView;

	public CommonDelegate(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void showWaitView(int type) {
		// One dialog is made on the first call and reused; the type argument does not change what
		// is shown.
		if (waitView == null) {
			waitView = new ProgressDialog(activity);
			waitView.setCancelable(false);
		}
		waitView.show();
	}

	@Override
	public void hideWaitView() {
		// Hiding before any show does nothing.
		if (waitView != null) {
			waitView.dismiss();
		}
	}

	@Override
	public void showToast(String text, int duration) {
		Toast.makeText(activity, text, duration).show();
	}
}
