/*
 * Shows a list of other apps fetched from a remote URL and opens an entry's link when its row is
 * tapped. onCreate binds the views and, only when a network is available, starts a GET through Api
 * with empty parameter maps, registering this activity as the listener. It then applies the Utils
 * colors. completeTask receives the body, parses it into OtherAppBean entries, and installs the
 * adapter and the click handler. The list field is written only in completeTask, and the click
 * handler reads it.
 */
package com.lanlenor.libs.Activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanlenor.libs.Adapter.OtherAppAapter
import com.lanlenor.libs.Bean.OtherAppBean
import com.lanlenor.libs.CompleteTaskListener
import com.lanlenor.libs.HttpHandler.Api
import com.lanlenor.libs.R
import com.lanlenor.libs.Utils.Constant
import com.lanlenor.libs.Utils.Utils
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

/**
 * Lists the apps returned by Utils.MoreAppUrl, and tapping a row opens that entry's downloadLink.
 */
class OtherApp : Activity(), CompleteTaskListener{
    private var listview: ListView? = null
    private var toolbar_title: TextView? = null
    private var listofoapp: MutableList<OtherAppBean>? = null
    private var toolbarlayout: RelativeLayout? = null
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.otherapp)

        toolbarlayout = findViewById(R.id.toolbarlayout)
        listview = findViewById(R.id.lvOtherApps)
        toolbar_title = findViewById(R.id.toolbar_title)
        val hashMap = LinkedHashMap<String, String>()
        val urlParams = LinkedHashMap<String, String>()
        val data_array = LinkedHashMap<String, String>()
        val headerParams = LinkedHashMap<String, String>()
        // Tapping anywhere on the toolbar behaves like the back button.
        toolbarlayout!!.setOnClickListener { onBackPressed() }

        // Without a network neither the request nor the colouring runs, so the screen keeps its
        // layout defaults and an empty list.
        if (Utils.isNetworkAvailable(applicationContext)) {
            // The response is delivered to completeTask
            Api(this, Utils.MoreAppUrl, hashMap, urlParams, this, 0, Constant.POST_TYPE.GET, 30L, data_array, headerParams)
            // Colours are applied right after the request is started, so they are in place before
            // the response arrives.
            setMoreAppColor(Utils.Toolbar_Bg, Utils.Listview_Bg, Utils.ToolbarTitle_Color, Utils.StatusBarColor)
        }
    }

    /**
     * Every argument is a colour resource ID, not a colour value. The API 23+ branch uses
     * Context.getColor and the older branch uses Resources.getColor, and both apply the same four
     * colours.
     */
    fun setMoreAppColor(toolbarbg:Int, listviewbg:Int, toolbartitlecolor:Int, statusbarcolor:Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            toolbarlayout!!.setBackgroundColor(getColor(toolbarbg))
            listview!!.setBackgroundColor(getColor(listviewbg))
            toolbar_title!!.setTextColor(getColor(toolbartitlecolor))
            // The status bar colour only takes effect when the window draws the system bar
            // backgrounds itself.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColor(statusbarcolor)
        }else{
            toolbarlayout!!.setBackgroundColor(resources.getColor(toolbarbg))
            listview!!.setBackgroundColor(resources.getColor(listviewbg))
            toolbar_title!!.setTextColor(resources.getColor(toolbartitlecolor))
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(statusbarcolor)
        }
    }

    override fun completeTask(result: String, response_code: Int) {
        val gson = GsonBuilder().create()
        listofoapp = ArrayList()
        // The result must be a top-level JSON array; malformed JSON or an empty body ("" after a
        // failed request) leaves the list as it is.
        val moreAppBeans = try {
            gson.fromJson(result, Array<OtherAppBean>::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } ?: return
        // Arrays.asList returns a fixed-size list backed by the parsed array, so the adapter sees
        // exactly the parsed entries.
        listofoapp = Arrays.asList(*moreAppBeans)
        listview!!.adapter = OtherAppAapter(this@OtherApp, listofoapp as MutableList<OtherAppBean>)
        // The position indexes the same list that was handed to the adapter, so a tapped row maps
        // to its own downloadLink.
        listview!!.onItemClickListener = AdapterView.OnItemClickListener { arg0, arg1, position, arg3 ->
            val uri = Uri.parse(listofoapp!![position].downloadLink)
            val goToMarket: Intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(goToMarket)
        }
    }
}
