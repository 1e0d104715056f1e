// Stand-in for the ad SDK's reward listener: ad services are not rebuilt here.
package com.hd.sdk.ng;

public interface NGRewardListener {
    void onClosed(boolean isWatch);

    void onFailed(String msg, int code);
}
