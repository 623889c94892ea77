// Stand-in for JPush's CustomMessage (cn.jpush, the JPush Android SDK, not served by the registry): a
// message for the app alone (no notification). The app only logs it; the stand-in sends none.
package cn.jpush.android.api;

public class CustomMessage {
}
