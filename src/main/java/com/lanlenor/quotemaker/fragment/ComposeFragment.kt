/*
 * Collects a quote and its author, then opens DesignActivity with both as intent extras.
 * onCreateView inflates the layout and creates the two preference helpers. It then binds views in
 * init() and fills in the author last saved under "et_who". Only after that does it wire the
 * buttons, so init must run before any listener touches the lateinit views. While the quote is
 * edited, a TextWatcher refreshes the word and character labels, and a remove button turns symbols
 * into spaces. Both next controls hide the keyboard, then check the input before launching.
 */
package com.lanlenor.quotemaker.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.Utilss
import com.lanlenor.quotemaker.activity.DesignActivity
import com.lanlenor.quotemaker.classes.PrefHandler
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs

class ComposeFragment : Fragment() {
    private var view_root: View? = null
    private lateinit var et_who_said: EditText
    private lateinit var et_what_said: EditText
    private lateinit var releBack: RelativeLayout
    private lateinit var releNext: LinearLayout
    private lateinit var btnNext: Button
    private lateinit var txtNext: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var mcontext: Context
    lateinit var textChar: TextView
    private lateinit var imgRemove: ImageView
    lateinit var textWordsCount: TextView
    var myPrefs: MySharedPrefs? = null
    /**
     * Holds the last counts from the TextWatcher as strings, because they are spliced straight
     * into the label text.
     */
    var wordCount = ""
    var charCount = ""
    var showTextType: Boolean = false
    lateinit var prefHandler: PrefHandler

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        view_root = inflater.inflate(R.layout.fragment_compose, container, false)
        mcontext = requireActivity()
        myPrefs = MySharedPrefs(requireContext())
        prefHandler = PrefHandler(mcontext)



        init()

        // Fills in the author from the last successful submit; the default is an empty string when
        // nothing has been saved yet.
        val saveName = myPrefs!!.getString(mcontext, "et_who", "")
        et_who_said.setText(saveName)
        initClickListner()
        return view_root
    }


    private fun initClickListner() {

        releBack.setOnClickListener {

        }

        // The button and the text label run the same submit path.
        btnNext.setOnClickListener {
            hideKeyboard()
            next_screen_open()
        }

        txtNext.setOnClickListener {
            hideKeyboard()
            next_screen_open()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun next_screen_open() {

        // Both inputs are trimmed, so entries made only of spaces count as empty. The author is
        // checked first, so when both are empty only the author toast appears.
        val str_what_said = et_what_said.text.toString().trim()
        val str_who_said = et_who_said.text.toString().trim()

        if (!TextUtils.isEmpty(str_who_said) && et_who_said.text.toString().trim().isNotEmpty()) {
            if (!TextUtils.isEmpty(str_what_said) && et_what_said.text.toString().trim().isNotEmpty()) {

                // The author is saved through both helpers. The "et_who" key is the one
                // onCreateView reads back to fill in the field.
                prefHandler.setWhoSaid(str_who_said)

                myPrefs!!.setString(mcontext, "et_who", str_who_said)

                val intent = Intent(mcontext, DesignActivity::class.java)
                // Asterisks are removed from the quote, so "*Be kind*" is sent as "Be kind". The
                // author goes under "writer".
                intent.putExtra("quote", str_what_said.replace("*", ""))

                if (!TextUtils.isEmpty(str_who_said))
                    intent.putExtra("writer", str_who_said)

                startActivity(intent)
            } else {
                Utility.showToast(mcontext, "Please enter your quote")
            }
        } else {
            Utility.showToast(mcontext, "Please enter author name")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun init() {
        toolbar = view_root!!.findViewById(R.id.toolbar)

        et_who_said = view_root!!.findViewById(R.id.et_who_said)
        et_what_said = view_root!!.findViewById(R.id.et_what_said)
        releBack = view_root!!.findViewById(R.id.releBack)
        releNext = view_root!!.findViewById(R.id.releNext)
        btnNext = view_root!!.findViewById(R.id.img_next)
        txtNext = view_root!!.findViewById(R.id.btn_next)
        textWordsCount = view_root!!.findViewById(R.id.text_words_count)
        textChar = view_root!!.findViewById(R.id.textChar)
        imgRemove = view_root!!.findViewById(R.id.imgRemove)

        // The two labels read as one bracketed pair: the words label opens the bracket and the
        // character label closes it.
        textWordsCount.text = "(${resources.getString(R.string.words)} 0,"
        textChar.text = "Char 0)"



        et_what_said.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.trim()
                // Words are counted on the trimmed text, but characters use the raw length, so
                // spaces at either end still count: "  hi " gives 5.
                wordCount = Utilss.wordsCount(requireContext(), text)
                try {
                    charCount = s?.length.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                textChar.text = "${resources.getString(R.string.character)} $charCount)"
                textWordsCount.text = "(${resources.getString(R.string.words)} $wordCount,"

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Clearing the field resets both labels to zero.
                if (s.isEmpty()) {
                    textChar.text = "${resources.getString(R.string.character)} 0)"
                    textWordsCount.text = "(${resources.getString(R.string.words)} 0,"
                } else {
                    textWordsCount.visibility = View.VISIBLE
                    textChar.visibility = View.VISIBLE
                }
            }
        })

        // Replace every non-alphanumeric character of the quote with a space
        imgRemove.setOnClickListener {
            if (et_what_said.text.isNotEmpty()) {
                val text = et_what_said.text.toString()
                // Each character that is not an ASCII letter or digit becomes one space, then the
                // result is trimmed. Runs of spaces inside the text are kept, so "Hi, you!"
                // becomes "Hi  you". Accented letters are replaced too.
                var result = text.replace("[^a-zA-Z0-9]".toRegex(), " ")
                result = result.trim()
                et_what_said.setText(result)
            }
        }


    }


    private fun hideKeyboard() {
        // Any failure, such as having no focused view, is swallowed, so the submit still goes
        // ahead.
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (ignored: Exception) {
        }
    }
}
