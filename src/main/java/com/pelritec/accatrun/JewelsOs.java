/*
 * Static relay that holds one CarTraffi host: init stores it, each on* method forwards to it, and
 * release clears it. Every forwarder checks for null first, so calls made before init or after
 * release do nothing. The holder field is public and unsynchronized, and a later init replaces the
 * previous host.
 */
package com.pelritec.accatrun;

public class JewelsOs {
    private static final boolean DEBUG = false;
    public static String TAG = null;

    /**
     * Shared by all forwarders; null means no host is attached.
     */
    public static CarTraffi absSDK = null;

    public static void init(CarTraffi abs_sdk){
        absSDK = abs_sdk;
    }
    public static void release(){
        absSDK = null;
    }

    public static void onExit(){
        if(absSDK!=null){
            absSDK.onExit();
        }
    }

    public static void onRate(){
        if(absSDK!=null){
            absSDK.onRate();
        }
    }

    public static void onShare(){
        if(absSDK!=null){
            absSDK.onShare();
        }
    }

    public static void onGamePause(){
        if(absSDK!=null){
            absSDK.onGamePause();
        }
    }

    public static void onShowInteristitial(){
        if(absSDK!=null){
            absSDK.onShowInteristitial();
        }
    }

    public static void onShowVideo(String id){
        if(absSDK!=null){
            absSDK.onShowVideo(id);
        }
    }

    public static void onShowMore(){
        if(absSDK!=null){
            absSDK.onShowMore();
        }
    }

    public static void onShowAd(String id){
        if(absSDK!=null){
            absSDK.onShowAd(id);
        }
    }

    public static void onShowVideo(){
        if(absSDK!=null){
            absSDK.onShowVideo();
        }
    }
}
