// A stand-in for appcompat-v7's AppCompatActivity, which is only served as AARs. The activities
// that extend it call only android.app.Activity members.
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
