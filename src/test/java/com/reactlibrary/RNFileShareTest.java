package com.reactlibrary;

import static org.junit.Assert.*;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RNFileShareTest {

  private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private ReactApplicationContext reactContext = new ReactApplicationContext(activity);

  // Plays the React Native host.
  private RNFileShareModule module() {
    reactContext.onHostResume(activity);
    for (NativeModule nativeModule : new RNFileSharePackage().createNativeModules(reactContext)) {
      if (nativeModule.getName().equals("RNFileShare")) {
        return (RNFileShareModule) nativeModule;
      }
    }
    return null;
  }

  @Test
  public void packageRegistersTheModuleAndNoViews() {
    assertNotNull(module());
    assertTrue(new RNFileSharePackage().createViewManagers(reactContext).isEmpty());
  }
}
