/*
 * Shows a bottom-sheet dialog that lists the comments on one photo and lets a logged-in user post
 * or delete comments. Fragment arguments set the photo id and login state. A network fetch then
 * fills commentArrayList, and setAdpater binds that list to the RecyclerView. Every request goes
 * through the shared RetrofitClient instance, and its JSON reply comes back to successTask keyed
 * by a MyConstants response code. A successful add or delete clears the list and fetches it again,
 * and a registered Commentlistener is given the comment count when a comment is posted and when
 * the fragment is destroyed.
 */
package com.lanlenor.quotemaker.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanlenor.quotemaker.JsonParserUniversal
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.adpater.CommentAdapater
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.interfaces.Commentlistener
import com.lanlenor.quotemaker.interfaces.SomeApiListener
import com.lanlenor.quotemaker.loginregisterandupdate.LoginActivity
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.DisplayComment
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.quotemaker.tools.Constants
import com.lanlenor.quotemaker.ui.main.RoundedBottomSheetDialogFragment
import com.lanlenor.retrofitlibs.RetrofitClient
import com.lanlenor.libs.Utils.Utils as Utility
import com.lanlenor.retrofitlibs.preferenceHelper.MySharedPrefs
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import com.bumptech.glide.Glide

import org.json.JSONException
import org.json.JSONObject

/**
 * Of the SomeApiListener and RetrofitTaskListener callbacks, only setCreatedPhoto and successTask
 * do any work.
 */
class CommentActivity : RoundedBottomSheetDialogFragment(), View.OnClickListener, SomeApiListener, RetrofitTaskListener {
    /**
     * Set in onViewCreated; any use before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mcontext: Context
    var releBack: RelativeLayout? = null
    var etComment: EditText? = null

    var releAddComment: RelativeLayout? = null
    lateinit var rvComments: RecyclerView
    lateinit var tvPostCommnet: AppCompatButton
    lateinit var profileUrl: String
    lateinit var ivprofileShimmer:ImageView
    lateinit var commentAdapater: CommentAdapater
    lateinit var tvTitle: TextView
    /**
     * The same list instance is handed to every adapter built in setAdpater, so it is cleared in
     * place rather than replaced before each reload.
     */
    var commentArrayList: ArrayList<DisplayComment> = ArrayList()
    var jsonParserUniversal: JsonParserUniversal = JsonParserUniversal()
    var myPrefs: MySharedPrefs? = null
    /**
     * Stays 0 until getIntentData reads the "photoid" argument; it is sent with every display and
     * add request.
     */
    var photoId = 0
    var isProfileimage: String = ""
    /**
     * Taken from the "isComment" argument; it decides whether the title shows a count and whether
     * commentlistener is called.
     */
    var isComment = false
    var commentlistener: Commentlistener? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A dialog recreated from saved state is dismissed instead of restored, but a view is
        // still inflated because onCreateView must return one.
        if (savedInstanceState != null) {
            dismiss()
        }
        return inflater.inflate(R.layout.dialog_add_comment, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // myPrefs is created before init because init calls getIntentData, which reads login state
        // and the profile image from it.
        mcontext = requireActivity()
        myPrefs = MySharedPrefs(mcontext)
        init()
        // The fallback is -1 when no "ID" is stored.
        val id = myPrefs!!.getInt(mcontext, "ID", -1)

        // The static list is shared, so it is emptied first; setCreatedPhoto then only sees what
        // this request adds.
        SomeApiCalls.createdPhotosList.clear()
        SomeApiCalls(mcontext, this).getCreatedPhotosList(id)
    }

    /**
     * Does nothing without a network connection; otherwise it queues a request whose reply reaches
     * successTask with DISPLAYCOMMENT as response_code.
     */
    private fun displayCommentApiCall(photoId: Int) {

        if (Utility.isNetworkAvailable(requireActivity())) {

            try {
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                val apiClient = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                retrofitClient!!.call = apiClient!!.displayCommentApi("application/x.ls.v2+json", photoId)
                retrofitClient.callEnque(mcontext, "", false, "", false, MyConstants.DISPLAYCOMMENT, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getIntentData() {

        // With no arguments, no fields are read and no comments are fetched, so the list stays
        // empty.
        if (arguments != null) {

            // The "profile_image" argument must be present; the !! throws if it is missing.
            profileUrl = arguments!!.getString("profile_image")!!
            val name = arguments!!.getString("user_name")
            val photoimage = arguments!!.getString("photo_image")
            photoId = arguments!!.getInt("photoid")
            isComment = arguments!!.getBoolean("isComment")


            val isLogin: Boolean = myPrefs!!.getBoolean(mcontext,"isLogin", false)
            isProfileimage = myPrefs!!.getString(mcontext,"image", "")!!

            // A logged-out user gets the input row hidden but still sees the comments, because the
            // fetch below runs in both cases.
            if (!isLogin) {
                releAddComment!!.visibility = View.GONE
            } else {
                setData(isProfileimage, name, photoimage, profileUrl)
            }
            displayCommentApiCall(photoId)
        }
    }

    private fun setData(
            profile_image: String,
            userName: String?,
            photoUrl: String?,
            othreProfile: String,
    ) {
        // Loads the image stored under "image" in preferences into the avatar next to the input.
        Glide.with(mcontext).load(profile_image).into(ivprofileShimmer)
    }

    private fun init() {
        // requireView throws before a view exists, so init can only run from onViewCreated onward.
        ivprofileShimmer = requireView().findViewById<View>(R.id.ivprofileShimmer) as ImageView
        rvComments = requireView().findViewById(R.id.rvComments)
        releAddComment = requireView().findViewById(R.id.releAddComment)
        releBack = requireView().findViewById(R.id.releBack)
        tvPostCommnet = requireView().findViewById(R.id.tvPostCommnet)
        etComment = requireView().findViewById(R.id.etComment)
        tvTitle = requireView().findViewById(R.id.tvTitle)
        tvPostCommnet.setOnClickListener(this)
        releBack!!.setOnClickListener(this)
        rvComments.setNestedScrollingEnabled(false)
        tvTitle.setText(mcontext.resources.getString(R.string.comments))

        ViewCompat.setNestedScrollingEnabled(rvComments,false)
        // Runs last because it touches releAddComment and ivprofileShimmer, which are looked up
        // above.
        getIntentData()
    }

    /**
     * Remains -1 until setAdpater runs with isComment true; that -1 is what the listener receives
     * if no list was bound.
     */
    var totalComment: Int = -1
    /**
     * Called after a comment fetch is parsed and from setCreatedPhoto. Each call builds a new
     * adapter over the shared list. For example, 3 comments give the title "3 " plus the comments
     * string, while 0 gives the plain string.
     */
    private fun setAdpater() {

        if (isComment) {
            totalComment = commentArrayList.size

            if (totalComment != 0) {
                tvTitle.setText(totalComment.toString() + " " + mcontext.resources.getString(R.string.comments))
            } else {
                tvTitle.setText(mcontext.resources.getString(R.string.comments))
            }

        }
        commentAdapater = CommentAdapater(commentArrayList,
                mcontext, photoId, object : CommentAdapater.CustomItemClickListener {
            override fun onDeleteClick(v: View, position: Int) {
                val isLogIn = myPrefs!!.getBoolean(mcontext,"isLogin", false)
                if (!isLogIn) {
                    showLoginActivity()
                } else {
                    // The position indexes commentArrayList, which is the same list the adapter
                    // displays.
                    showDeleteCommentDialoge(commentArrayList[position].commentid)
                }
            }
        })
        val layoutManager = LinearLayoutManager(mcontext)
        rvComments.setAdapter(commentAdapater)
        rvComments.setLayoutManager(layoutManager)
        commentAdapater!!.notifyDataSetChanged()
    }

    /**
     * The alert cannot be cancelled from outside, so only its two buttons close it. Yes sends the
     * delete and then closes the dialog at once, without waiting for the reply.
     */
    private fun showDeleteCommentDialoge(commentid: Int) {
        val dialogBuilder = AlertDialog.Builder(mcontext, R.style.MyDialog)
        val inflater = layoutInflater
        val alertLayout: View = inflater.inflate(R.layout.delete_comment_alert, null)
        dialogBuilder.setCancelable(false)
        dialogBuilder.setView(alertLayout)
        val dialog = dialogBuilder.create()
        val btnNo = alertLayout.findViewById<Button>(R.id.btnNO)
        val btnYes = alertLayout.findViewById<Button>(R.id.btnDelete)
        btnNo.setOnClickListener { dialog.cancel() }
        btnYes.setOnClickListener {
            deleteCommentApiCall(commentid)
            dialog.cancel()
        }
        // Window features have to be requested before show(), while gravity, size and background
        // below are applied after show() on the live window.
        dialog.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.getAttributes().windowAnimations = R.style.MyDialog
        dialog.show()
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Clearing and then adding FLAG_DIM_BEHIND again leaves the dim turned on.
        dialog.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is drawn.
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
        dialog.getWindow()!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Sends the stored token as a Bearer header; with no token saved the header is just "Bearer ".
     * The reply arrives with DELETECOMMENT.
     */
    private fun deleteCommentApiCall(commentid:Int) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token:String = "Bearer " + myPrefs!!.getString(mcontext,"token", "")
                val retrofitClient:RetrofitClient? = RetrofitClient.getInstance()
                val apiClient = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                retrofitClient!!.call = apiClient!!.deleteComment(token, "application/x.ls.v1+json", commentid)
                retrofitClient.callEnque(mcontext, "", false, "", false, MyConstants.DELETECOMMENT, this)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v:View) {
        when (v.id) {
            R.id.tvPostCommnet -> {
                val s = etComment!!.text.toString()
                // Empty input is ignored; whitespace-only text still counts as content.
                if (s.length > 0) {
                    addCommentApiCall(s)
                    // The listener gets totalComment as last computed, so the count does not yet
                    // include this comment, because the list only reloads after the add reply
                    // arrives.
                    if (isComment) {
                        if (null != commentlistener) {
                            commentlistener!!.onCommentDialogClick(totalComment)
                        }
                    }
                }
            }
            R.id.releBack -> {
                dismiss()
            }
        }
    }

    /**
     * Same pattern as the delete call, with the comment text and photoId in the body and
     * ADDCOMMENT as the response code.
     */
    private fun addCommentApiCall(addComment: String) {
        if (Utility.isNetworkAvailable(mcontext)) {
            try {
                val token: String = "Bearer " + myPrefs!!.getString(requireContext(), "token", "")
                val retrofitClient: RetrofitClient? = RetrofitClient.getInstance()
                val apiClient = retrofitClient?.api(Constants.base_url, false)?.create(ApiClient::class.java)
                retrofitClient!!.call = apiClient!!.addCommentAPI(token, "application/x.ls.v1+json", addComment, photoId)
                retrofitClient.callEnque(mcontext, "", true, "", false, MyConstants.ADDCOMMENT, this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the final count to the listener whenever the fragment is destroyed, including
        // through the back button's dismiss().
        if (isComment && null != commentlistener) {
            commentlistener!!.onCommentDialogClick(totalComment)

        }
    }

    override fun setAllLikedPhtos() {

    }

    override fun getLike(totalLike: Int) {

    }

    override fun setAllCategoryBackground() {

    }

    /**
     * Rebinds the comment list only when the shared created-photos list is non-empty.
     */
    override fun setCreatedPhoto() {
        if (SomeApiCalls.createdPhotosList.size != 0) {
            setAdpater()
        }
    }

    override fun deletePhoto() {

    }

    /**
     * Dispatches on response_code. A missing "success" key or malformed JSON throws JSONException,
     * which is only logged, so the screen is left unchanged.
     */
    override fun successTask(result: String, response_code: Int) {
        if (MyConstants.ADDCOMMENT == response_code) {
            try {
                val jsonObject = JSONObject(result)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    // After a successful add, the input is cleared and the list is emptied and
                    // fetched again, so it is rebuilt by the DISPLAYCOMMENT branch.
                    etComment!!.setText("")
                    commentArrayList!!.clear()
                    displayCommentApiCall(photoId)
                } else {
                    val errorcode = jsonObject.getString("errorcode")
                    // An errorcode of "99" opens LoginActivity and finishes every activity in the
                    // task; any other code shows the server's message.
                    if (errorcode.equals("99")) {
                        val intent = Intent(mcontext, LoginActivity::class.java)
                        mcontext.startActivity(intent)
                        ActivityCompat.finishAffinity((mcontext as Activity))
                    } else {
                        Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.DISPLAYCOMMENT == response_code) {
            try {
                val jsonObject = JSONObject(result)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    // Clearing before refilling stops repeated fetches from duplicating entries.
                    commentArrayList!!.clear()
                    val jsonArray = jsonObject.getJSONArray("data")
                    for (i in 0 until jsonArray.length()) {
                        val jsonObject1 = jsonArray.getJSONObject(i)
                        // A null result from parseJson throws at the !! below, and that exception
                        // is not caught by the JSONException handler.
                        val displayComment = jsonParserUniversal!!.parseJson(jsonObject1, DisplayComment()) as DisplayComment? // parsing json object to model class...

                        commentArrayList!!.add(displayComment!!)
                    }
                    setAdpater()
                } else {
                    val errorcode = jsonObject.getString("errorcode")
                    if (errorcode.equals("99")) {
                        val intent = Intent(mcontext, LoginActivity::class.java)
                        mcontext.startActivity(intent)
                        ActivityCompat.finishAffinity((mcontext as Activity))
                    } else {
                        Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (MyConstants.DELETECOMMENT == response_code) {
            try {
                val jsonObject = JSONObject(result)
                val success = jsonObject.getBoolean("success")
                if (success) {
                    // Shows the server's message, then reloads the list so the deleted comment
                    // disappears.
                    Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    commentArrayList!!.clear()
                    displayCommentApiCall(photoId)
                } else {
                    val errorcode = jsonObject.getString("errorcode")
                    if (errorcode.equals("99")) {
                        val intent = Intent(mcontext, LoginActivity::class.java)
                        mcontext.startActivity(intent)
                        ActivityCompat.finishAffinity((mcontext as Activity))
                    } else {
                        Toast.makeText(mcontext, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun failureTask(message: String, response_code: Int) {

    }

    /**
     * Throws ClassCastException if the object does not implement Commentlistener.
     */
    fun setListener(objects: Any) {
        this.commentlistener = objects as Commentlistener
    }

    /**
     * Opens the login screen with no transition animation while this dialog stays open underneath.
     */
    private fun showLoginActivity() {
        val intent = Intent(context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
