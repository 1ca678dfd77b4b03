/*
 * Flutter host activity that, after the standard FlutterActivity creation steps, sets the window's
 * status bar color to transparent.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import io.flutter.embedding.android.FlutterActivity;

public class BelbezaFlutterActivity extends FlutterActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setStatusBarColor(Color.TRANSPARENT);
  }

}
