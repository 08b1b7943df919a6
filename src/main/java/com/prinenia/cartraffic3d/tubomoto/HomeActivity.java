/*
 * Activity that adds nothing of its own to the inherited splash activity.
 */
package com.prinenia.cartraffic3d.tubomoto;

import com.core.libsdk12.StartSplashActivity;

public class HomeActivity extends StartSplashActivity {
}
