// Stand-in for the game-centre SDK's init callback: the sign-in service is not rebuilt here.
package com.xiaomi.gamecenter.sdk;

import java.util.List;

public interface OnInitProcessListener {
	void finishInitProcess(List<String> list, int code);

	void onMiSplashEnd();
}
