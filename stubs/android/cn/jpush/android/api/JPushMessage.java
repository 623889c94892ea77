// Stand-in for JPush's JPushMessage (cn.jpush, the JPush Android SDK, not served by the registry): the result
// of a tag or alias operation. The app sets no tags; the stand-in sends none.
package cn.jpush.android.api;

public class JPushMessage {
}
