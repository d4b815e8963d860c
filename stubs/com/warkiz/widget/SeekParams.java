// Stand-in for IndicatorSeekBar's SeekParams (warkiz): not served by the registry here; only the members this app calls.
package com.warkiz.widget;

public class SeekParams {
    /**
     * Only progress here; the library's SeekParams also carries fromUser and progressFloat.
     */
    public int progress;

    public SeekParams(int progress) { this.progress = progress; }
}
