/*
 * A dialog fragment that inflates its layout through a binding and wraps it in an AlertDialog;
 * tapping its button dismisses the dialog and then calls back the host activity, if that activity
 * implements NoticeDialogListener.
 */
package com.lanlenor.quotemaker.classes

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import com.lanlenor.quotemaker.databinding.InternerDialogeBinding

/** "No internet" dialog: its button hands the retry to the activity's NoticeDialogListener. */
class InternetDialog : DialogFragment() {

    interface NoticeDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment?)
    }

    private var listener: NoticeDialogListener? = null

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // A host that does not implement the interface leaves listener null, so the button then
        // only dismisses.
        listener = activity as? NoticeDialogListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = InternerDialogeBinding.inflate(activity.layoutInflater)
        binding.btninternet.setOnClickListener {
            // Dismissal comes before the callback, so a retry run by the host starts with this
            // dialog already closing.
            dismiss()
            listener?.onDialogPositiveClick(this)
        }
        return AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).create()
    }
}
