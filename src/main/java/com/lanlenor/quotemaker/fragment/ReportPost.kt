package com.lanlenor.quotemaker.fragment

import android.content.Context
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.model.ReportRequestModel

/** Sends the report of a post to the server; the reply's message shows as a toast. */
fun reportPost(context: Context, fragment: HomeFragment, report: ReportRequestModel) {
    // Only the post id of the report is sent.
    SomeApiCalls(context, fragment).reportPhoto(report.postId)
}
