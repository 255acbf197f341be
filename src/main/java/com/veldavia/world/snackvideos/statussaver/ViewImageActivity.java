package com.veldavia.world.snackvideos.statussaver;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import com.veldavia.world.snackvideos.R;
import com.veldavia.world.snackvideos.view.TouchImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ViewImageActivity extends AppCompatActivity {

    public TouchImageView zoomImageView;
    /**
     * The caller must set this before starting the activity. Uri.parse throws NullPointerException
     * on null, which would crash onCreate.
     * After the process is restarted it is null, and onCreate takes the "Image" extra instead.
     */
    public static String imagePath;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before setContentView so the layout is inflated without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_view_image);
        zoomImageView = (TouchImageView) findViewById(R.id.zoomImage);
        if (imagePath == null) {
            imagePath = getIntent().getStringExtra("Image");
        }
        Uri uri = Uri.parse(imagePath);
        zoomImageView.setImageURI(uri);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
