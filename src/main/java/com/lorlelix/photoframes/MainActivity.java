/*
 * Start screen that lets the user take a photo, pick one from the gallery, or open saved albums,
 * then passes the chosen image on to the frame list in ImagesActivity. Each entry point first
 * checks the storage and camera permissions. If they are missing, it requests them with a code
 * that onRequestPermissionsResult maps back to the same action, and shows a denial dialog if they
 * are still missing. The camera writes to a fixed file whose path is kept in savedImagePath across
 * recreation, and the gallery result is handed to ImagePicker. Back shows a rate dialog.
 */
package com.lorlelix.photoframes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.mountain.wilde.scenary.naturephotoframes.R;
import com.lorlelix.photoframes.util.AdHelper;
import com.lorlelix.photoframes.util.AppConfig;
import com.lorlelix.photoframes.util.ImagePicker;

import java.io.File;

@SuppressLint("NewApi")
public class MainActivity extends AdActivity {

  /**
   * All three permissions are requested together and checked as a set, so denying any single one
   * leads to the denial dialog.
   */
  private static final String[] permissions = new String[]{
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.CAMERA
  };

  ImageView btnCollection;
  ImageView btnGallery;
  ImageView btnRateUS;
  ImageView btnCamera;

  /**
   * Absolute path of the camera output file. It is set in getCameraImageUri and read when the
   * camera returns.
   */
  String savedImagePath;

  ImagePicker imagePicker;

  /**
   * The three buttons are each handled by a separate listener class that is given this activity.
   */
  private void showRateDialog () {
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setCancelable(true);

    alert.setMessage("If you love our app,please take a moment to rate it.");
    alert.setTitle("Rate our App!");
    alert.setNegativeButton("Exit App", new MainFinishDialogListener(this));
    alert.setPositiveButton("Rate Us", new RateUsDialogListener(this));
    alert.setNeutralButton("No Thanks", new MainCancelDialogListener(this));
    alert.create();
    alert.show();
  }

  /**
   * Reads imagePicker.imagePath at call time, so it carries whatever path the picker last
   * recorded. The ad is requested before the next screen starts.
   */
  final void openImages() {
    Intent intent = new Intent(getApplicationContext(), ImagesActivity.class);
    intent.putExtra("selectedImagePath",imagePicker.imagePath);
    intent.putExtra("isSession",false);
    AdHelper.showAd(this);
    startActivity(intent);
  }


  /**
   * Creates the app-named folder on external storage when it is absent and returns a content URI
   * for a fixed temp file inside it, so each capture overwrites the previous one. As a side effect
   * it records that file's absolute path in savedImagePath.
   */
  public Uri getCameraImageUri() {
    File imgDir = new File(Environment.getExternalStorageDirectory()
            + "/" + getResources().getString(R.string.app_name));
    if (!imgDir.exists()){
      imgDir.mkdir();
    }
    File imageFile = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name),
            "IMG_hello.tmp");

    // The authority must match a provider the FileProvider knows, otherwise getUriForFile throws
    // IllegalArgumentException.
    Uri tempuri = FileProvider.getUriForFile(this, "com.mountain.wilde.scenary.naturephotoframes.provider", imageFile);
    savedImagePath = imageFile.getAbsolutePath();

    return tempuri;
  }

  /**
   * Not cancelable, so the user has to choose one of the two buttons.
   */
  public void showPermissionDenied() {
    new AlertDialog.Builder(this)
        .setTitle("Permission denied")
        .setCancelable(false)
        .setMessage("Without this Permission app will not work. Click Settings to go to App settings.")
        .setPositiveButton("Cancel", new MainDismissDialogListener(this))
        .setNegativeButton("Settings", new PermissionSettingsListener(this))
        .setIcon(android.R.drawable.ic_dialog_alert)
        .show();
  }

  /**
   * Handles request 34 (the camera, from openCamera) and request 12 (the gallery, from
   * openGallery). Other codes and non-OK results return without doing anything. For the camera,
   * the image is read from the file at savedImagePath rather than from data, and that path is
   * forwarded to ImagesActivity. For the gallery, data is handed to imagePicker, and any failure
   * there shows a toast.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Holds a NullPointerException caught in either branch. The print at the end is reached only
    // after such a catch, because every other path returns first.
    NullPointerException e;
    if(requestCode == 34){
      if(resultCode == Activity.RESULT_OK) {
        try {
          Intent intent = new Intent(getApplicationContext(), ImagesActivity.class);
          intent.putExtra("selectedImagePath",savedImagePath);
          startActivity(intent);
          return;
        }
        catch (NullPointerException e2){
          e=e2;
        }
      }
      else return;
    }
    else if(resultCode == Activity.RESULT_OK && requestCode == 12){
      try{
        imagePicker.handleResult(data);
        return;
      }catch (Exception ex){
        try{
          ex.printStackTrace();
          showToast("Unable to open this Image,Try Again...");
          return;
        } catch (NullPointerException e2){
          e=e2;
        }
      }
    }else return;
    e.printStackTrace();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The camera app may be in front long enough for this activity to be recreated.
    outState.putString("savedImagePath", savedImagePath);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Pairs with onSaveInstanceState. Without it, onActivityResult would forward a null path after
    // the activity is recreated.
    savedImagePath = savedInstanceState.getString("savedImagePath");
  }

  @Override
  public void onBackPressed(){
    showRateDialog();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // Initializes the ads library with the app id from resources before any banner is set up
    // below.
    MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
    ButterKnife.bind(this);

    if(AppConfig.showAds) {
      if(isNetworkAvailable(MainActivity.this)) {
        setBannerContainer(R.id.rootViewGroup);
      }
    }

    imagePicker = new ImagePicker(MainActivity.this);
    // Set here because onActivityResult hands every successful gallery result to this picker.
    imagePicker.setListener(new MainImagePickedListener(this));

  }

  /**
   * Maps each request code back to the action that asked for it: 123 is the camera, 456 the
   * gallery, 789 the albums. grantResults is not read; the permissions are checked again instead.
   * MainActivity.permissions is written out in full because the parameter of the same name hides
   * the static array.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == 123) {
      if (hasPermissions(this, MainActivity.permissions)) {
        openCamera();
      } else {
        showPermissionDenied();
      }
    } else if (requestCode == 456) {
      if (hasPermissions(this, MainActivity.permissions)) {
        openGallery();
      } else {
        showPermissionDenied();
      }
    } else if (requestCode == 789) {
      if (hasPermissions(this, MainActivity.permissions)) {
        startActivity(new Intent(this, CollectionActivity.class));
      } else {
        showPermissionDenied();
      }
    }
  }

  /**
   * When permissions are missing, it requests them with code 123, and the grant callback calls
   * this method again. Otherwise the capture result returns through onActivityResult with code 34.
   */
  void openCamera() {
    if (!hasPermissions(this, permissions)) {
      ActivityCompat.requestPermissions(this, permissions, 123);
    } else {
      Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // EXTRA_OUTPUT is where the camera app writes the full-size picture.
      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getCameraImageUri());
      startActivityForResult(cameraIntent, 34);
    }
  }

  /**
   * When permissions are missing, it requests them with code 456. The picked image returns through
   * onActivityResult with code 12.
   */
  void openGallery() {
    if (!hasPermissions(this, permissions)) {
      ActivityCompat.requestPermissions(this, permissions, 456);
    } else {
      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(Intent.createChooser(intent, "Select Picture"), 12);
    }
  }

  void rateUs() {
    // Uses this app's own package name as the listing to open.
    openStoreListing(getPackageName());
  }

  /**
   * When permissions are missing, it requests them with code 789, and the callback then opens
   * CollectionActivity itself.
   */
  void takeMeToAlbums() {
    if (!hasPermissions(this, permissions)) {
      ActivityCompat.requestPermissions(this, permissions, 789);
    } else {
      startActivity(new Intent(MainActivity.this, CollectionActivity.class));
    }
  }

}
