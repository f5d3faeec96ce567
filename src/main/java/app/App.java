package app;

import android.content.Context;
import com.google.firebase.AppInstance;

// An initialized app core: its context and options, registered under its name.
public class App extends AppInstance {
    public final Context context;
    public final AppOptions options;

    App(Context context, AppOptions options, String name) {
        super(name);
        this.context = context;
        this.options = options;
    }

    public static App initializeApp(Context context, AppOptions options, String name) {
        return new App(context.getApplicationContext(), options, name);
    }
}
