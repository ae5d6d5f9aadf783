package base;

import android.app.Application;

/** Base of KdsApplication. */
public class BaseApplication extends Application {
}
