/*
 * A callback that reports a total comment count after a comment dialog click.
 */
package com.lanlenor.quotemaker.interfaces

interface Commentlistener {
    fun onCommentDialogClick(totalComment: Int)
}
