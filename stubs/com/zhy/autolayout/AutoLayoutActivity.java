// Stand-in for zhy AutoLayout's AutoLayoutActivity: the AppCompatActivity the app's activities extend. Layouts here
// give their sizes in dp, so no view needs swapping for an Auto* version.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
