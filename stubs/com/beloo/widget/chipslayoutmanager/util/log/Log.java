// Stand-in for ChipsLayoutManager's Log (beloo): not served by the registry here; only the members this app calls.
package com.beloo.widget.chipslayoutmanager.util.log;

public final class Log {
    private Log() { }

    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
}
