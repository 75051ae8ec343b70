/*
 * Publishes the running Application through a static field that stays null until onCreate has run.
 */
package add.Native.com.admodule;

import android.app.Application;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
