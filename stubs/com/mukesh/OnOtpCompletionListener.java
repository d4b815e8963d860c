// Stand-in for OtpView's listener (mukeshsolanki android-otpview-pinview): not served by the registry here; only the members this app calls.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
