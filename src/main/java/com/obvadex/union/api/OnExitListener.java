/*
 * Callback that AbsSdkPlugin.exit's default runs at once to end the game.
 */
package com.obvadex.union.api;

public interface OnExitListener {

	void onExit();
}
