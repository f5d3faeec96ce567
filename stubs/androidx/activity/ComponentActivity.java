// Stand-in for AndroidX's ComponentActivity, the context of an activity result contract.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
}
