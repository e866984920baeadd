// Stand-in for the game-centre SDK's exit callback: the sign-in service is not rebuilt here.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
	void onExit(int code);
}
