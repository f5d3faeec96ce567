// Stand-in for AndroidX's ComponentActivity, the context of an activity result contract.
package e;

public class t_2 extends android.app.Activity {
}
