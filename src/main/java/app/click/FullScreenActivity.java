/*
 * Base activity that marks the app inactive when it is created. On each resume, it hides the
 * navigation bar in sticky immersive mode if the app's response data has full screen switched on.
 */
package app.click;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvetra.free.caller.screen.themechanger.MyApplication;

public class FullScreenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.isAppActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        final boolean isFullScreen = MyApplication.instance.getResponseData(this).getFullScreenOnOff();

        if (isFullScreen) {

            // Below Android 6.0, no flags are set even when full screen is on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // With sticky immersive mode, a swipe shows the navigation bar briefly and it
                // hides again without any app code.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }

        }

    }

}
