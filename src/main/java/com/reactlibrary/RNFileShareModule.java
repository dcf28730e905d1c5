/*
 * React Native module registered under the name "RNFileShare" whose ShareImage method shares image
 * files. It resolves each given file name inside the current activity's cache directory and turns
 * it into a content URI through a FileProvider. It then opens a chooser that sends all the URIs
 * together.
 */
package com.reactlibrary;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;

import java.io.File;
import java.util.ArrayList;

public class RNFileShareModule extends ReactContextBaseJavaModule {

  private final ReactApplicationContext reactContext;

  public RNFileShareModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  public String getName() {
    return "RNFileShare";
  }


  @ReactMethod
public void ShareImage(ReadableArray file){
  // Stays null when the array is empty, which later skips the whole share step.
  Uri contentUri = null;

  ArrayList<Object> names=file.toArrayList();
  ArrayList<Uri> uris= new ArrayList<Uri>();

  for(int i =0; i<names.size(); i++ ){
    File newFile = new File(getCurrentActivity().getCacheDir(),(String) names.get(i));
     // FileProvider throws if the file lies outside the paths configured for this authority.
     contentUri = FileProvider.getUriForFile(getCurrentActivity(), "com.example.imageshare", newFile);
     uris.add(contentUri);
  }


  if (contentUri != null) {
    Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
    // Lets the receiving app read the content URIs without holding storage permission.
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    shareIntent.setType("image/*");


    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
    getCurrentActivity().startActivity(Intent.createChooser(shareIntent, "Choose an app to share images"));
  }
  }

}
