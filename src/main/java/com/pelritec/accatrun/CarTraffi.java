/*
 * Hooks a host implements to receive the static relay's calls, two of them keyed by a string id.
 */
package com.pelritec.accatrun;

public interface CarTraffi {
    void onExit();

    void onRate();

    void onShare();

    void onGamePause();

    void onShowInteristitial();

    void onShowMore();

    void onShowVideo();

    void onShowAd(String id);

    void onShowVideo(String id);
}
