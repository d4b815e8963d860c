package com.lanlenor.retrofitlibs.retrofit;

/**
 * Receives what RetrofitClient.callEnque brings back, with the caller's response code. Java, so
 * that implementers may take the texts as String or String?.
 */
public interface RetrofitTaskListener {

    /**
     * Null when the reply had no body.
     */
    void successTask(String result, int response_code);

    /**
     * The failed request's Throwable message; it may be null.
     */
    void failureTask(String message, int response_code);
}
