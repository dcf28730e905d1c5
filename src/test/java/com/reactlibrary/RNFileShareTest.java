/*
 * Robolectric tests check that the package exposes the RNFileShare module without view managers,
 * and that ShareImage starts exactly one chooser sharing every given name, or nothing for an empty
 * list. Each test gets the module from the package after resuming the host with a test activity,
 * then reads started activities from that activity's shadow.
 */
package com.reactlibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RNFileShareTest {

  /**
   * JUnit makes a new instance per test, so each test gets a fresh activity and context.
   */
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

  @Test
  public void shareImageOpensOneChooser() {
    module().ShareImage(JavaOnlyArray.of("a.png", "b.png"));
    // The chooser wraps the real share intent in EXTRA_INTENT, and getNextStartedActivity removes
    // it from the queue.
    Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
    assertEquals("image/*", share.getType());
    assertNotEquals(0, share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    // Each name becomes a URI under the cache path, in input order.
    assertEquals("[content://com.example.imageshare/cache/a.png, content://com.example.imageshare/cache/b.png]",
        share.getParcelableArrayListExtra(Intent.EXTRA_STREAM).toString());
    // An empty queue shows no second activity was started.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void shareImageWithNoNamesStartsNothing() {
    module().ShareImage(JavaOnlyArray.of());
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
