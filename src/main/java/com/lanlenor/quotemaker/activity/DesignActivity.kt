package com.lanlenor.quotemaker.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.iambedant.text.OutlineTextView
import com.lanlenor.quotemaker.R
import com.lanlenor.quotemaker.classes.SharePreference
import com.lanlenor.quotemaker.classes.SomeApiCalls
import com.lanlenor.quotemaker.fragment.ImageOverlay
import com.lanlenor.quotemaker.fragment.SuggestionWallpaperFragment
import com.lanlenor.quotemaker.fragment.TextDesignFragment
import com.lanlenor.quotemaker.fragment.WallpaperFragment
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.model.WallpaperModel
import com.lanlenor.quotemaker.stickerview.StickerImageView
import java.io.File
import java.io.FileOutputStream

/**
 * Design screen: the quote and writer from ComposeFragment on a background, styled by the pages
 * below it; next draws the design into an image file and opens CaptionActivity.
 */
class DesignActivity : AppCompatActivity() {

    /** A gallery picture cropped in WallpaperFragment becomes the background. */
    var backgroundurl: String = ""
        set(value) {
            field = value
            setImageUrl(host!!, value, "", -1)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_design_new)
        host = this
        quote = intent.getStringExtra("quote") ?: ""
        writer = intent.getStringExtra("writer") ?: ""
        tv_compose = findViewById(R.id.txt_compose)
        tv_writer = findViewById(R.id.txt_writer)
        flImgOverlay = findViewById(R.id.fm_overlay)
        frameLayout = findViewById(R.id.frameLayout)
        ivBackground = findViewById(R.id.img_backgroud)
        relemain = findViewById(R.id.rele_main)
        fl_filter = findViewById(R.id.framelayout_filter)
        rl_tabs = findViewById(R.id.rele_tabs)
        viewPager = findViewById(R.id.view_pager_design)
        backarrowImage = findViewById(R.id.img_back_fragment)
        backarrow = findViewById(R.id.rele_back)
        tv_compose.text = quote
        tv_writer.text = writer
        textSize = (tv_compose.textSize / resources.displayMetrics.scaledDensity).toInt()
        isBackpressed = false; is_filer_click = false; is_suggestion_click = false
        doubleTapShow = true; categoryid = 0; backgroundImageId = ""; style = booleanArrayOf(false, false, false)
        tv_compose.setOnClickListener(DoubleTapListener())
        // The first background is picked at random again for each new design.
        MyConstants.COUNTER = 0
        saveSuggestions()

        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = 2
            override fun getItem(position: Int): Fragment =
                if (position == 0) WallpaperFragment.newInstance(0) else TextDesignFragment.newInstance(1)
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.wallpaper else R.string.text)
        }
        findViewById<TabLayout>(R.id.tabs_design).setupWithViewPager(viewPager)
        // The suggestion page is loaded at once (hidden), so it can set the first background.
        fl_filter.visibility = View.GONE
        supportFragmentManager.beginTransaction().replace(R.id.framelayout_filter, SuggestionWallpaperFragment()).commit()

        findViewById<View>(R.id.ly_filter_layout).setOnClickListener {
            is_filer_click = !is_filer_click
            is_suggestion_click = false
            if (is_filer_click) showPanel(ImageOverlay()) else hidePanel()
        }
        findViewById<View>(R.id.ly_suggection_bg).setOnClickListener {
            is_suggestion_click = !is_suggestion_click
            is_filer_click = false
            if (is_suggestion_click) showPanel(SuggestionWallpaperFragment()) else hidePanel()
        }
        findViewById<View>(R.id.ly_refresh_layout).setOnClickListener {
            val all = SomeApiCalls.categoryWallaperList.flatMap { it.categoryBackroundList }
            if (all.isNotEmpty()) all.random().let {
                flImgOverlay.setBackgroundColor(0)
                addBackground(0, this)
                setImageUrl(this, it.backgroundcategoryimage, it.backgroundcategoryid, it.categoryid)
            }
        }
        findViewById<View>(R.id.releBack).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.releEdit).setOnClickListener { finish() }
        findViewById<View>(R.id.releNext).setOnClickListener { saveDesign() }
    }

    private fun showPanel(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.framelayout_filter, fragment).commit()
        fl_filter.visibility = View.VISIBLE
        viewPager.visibility = View.GONE
        rl_tabs.visibility = View.GONE
    }

    private fun hidePanel() {
        fl_filter.visibility = View.GONE
        viewPager.visibility = View.VISIBLE
        rl_tabs.visibility = View.VISIBLE
    }

    /** Saved backgrounds whose tags name a word of the quote become the suggestions. */
    private fun saveSuggestions() {
        val split = Regex("[^\\p{L}\\p{N}]+")
        val words = quote.lowercase().split(split).filter { it.length > 2 }.toSet()
        val all = SomeApiCalls.categoryWallaperList.ifEmpty { SharePreference.getBackgroundModel(this) }
        val list = ArrayList<WallpaperModel>()
        for (category in all) for (b in category.categoryBackroundList)
            if ((b.tags ?: "").lowercase().split(split).any { it in words })
                list.add(WallpaperModel(R.drawable.image_placeholder, b.backgroundcategoryimage, b.backgroundcategoryid, b.tags, b.categoryid))
        SharePreference.setsuggestionBackgroundModel(this, list)
    }

    /** Draws the design into an image file and hands it to CaptionActivity. */
    private fun saveDesign() {
        if (frameLayout.width == 0 || frameLayout.height == 0) return
        val bitmap = Bitmap.createBitmap(frameLayout.width, frameLayout.height, Bitmap.Config.ARGB_8888)
        frameLayout.draw(Canvas(bitmap))
        val file = File(cacheDir, "QuoteMaker" + System.currentTimeMillis() + ".jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        startActivity(Intent(this, CaptionActivity::class.java)
            .putExtra("img_path", file.path)
            .putExtra("author", writer)
            .putExtra("quotetext", quote)
            .putExtra("BackgroundImageID", backgroundImageId)
            .putExtra("categoryid", categoryid))
    }

    /** Adds a cropped gallery picture as a small round sticker in the middle of the design. */
    fun addRoundBitmap(uri: String, activity: Activity) {
        val sticker = StickerImageView(activity)
        sticker.setRoundImageBitmap(uri, activity)
        val size = (96 * activity.resources.displayMetrics.density).toInt()
        activity.findViewById<FrameLayout>(R.id.fm_addsticker).addView(sticker, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (host === this) host = null
    }

    companion object {
        private var host: Activity? = null
        private var quote = ""
        private var writer = ""
        private var backgroundImageId = ""
        private var style = booleanArrayOf(false, false, false)
        lateinit var tv_compose: OutlineTextView
        lateinit var tv_writer: OutlineTextView
        lateinit var flImgOverlay: FrameLayout
        lateinit var frameLayout: FrameLayout
        lateinit var ivBackground: ImageView
        lateinit var relemain: RelativeLayout
        lateinit var fl_filter: FrameLayout
        lateinit var rl_tabs: RelativeLayout
        lateinit var viewPager: ViewPager
        lateinit var backarrowImage: ImageView
        lateinit var backarrow: RelativeLayout
        var isBackpressed = false
        var is_filer_click = false
        var is_suggestion_click = false
        var doubleTapShow = false
        var categoryid = 0
        var textSize = 0

        var letterSpacing: Float
            get() = tv_compose.letterSpacing
            set(value) {
                tv_compose.letterSpacing = value
                tv_writer.letterSpacing = value
            }

        fun getlineSpacingExtra() = tv_compose.lineSpacingExtra
        fun getlineSpacingMultiplier() = tv_compose.lineSpacingMultiplier
        fun setLineSpacing(add: Float, mult: Float) {
            tv_compose.setLineSpacing(add, mult)
            tv_writer.setLineSpacing(add, mult)
        }

        fun setTextSize(size: Float, activity: Activity) {
            tv_compose.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            textSize = size.toInt()
        }

        fun setTypeFace(tf: Typeface, ctx: Context?) {
            tv_compose.typeface = tf
            tv_writer.typeface = tf
        }

        /** 1 left, 2 center, 3 right. */
        fun setTextAligment(code: Int) {
            val g = when (code) {
                1 -> Gravity.LEFT
                3 -> Gravity.RIGHT
                else -> Gravity.CENTER_HORIZONTAL
            }
            tv_compose.gravity = g
            tv_writer.gravity = g
        }

        /** 0 lower, 1 UPPER, 2 Title, 3 tOGGLE, 4 Sentence case; made from the text as written. */
        fun setCase(mode: Int) {
            setAll(caseOf(quote, mode), caseOf(writer, mode), style[0], style[1], style[2])
        }

        private fun caseOf(s: String, mode: Int): String {
            val title = s.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
            return when (mode) {
                0 -> s.lowercase()
                1 -> s.uppercase()
                2 -> title
                3 -> title.map { if (it.isUpperCase()) it.lowercaseChar() else it.uppercaseChar() }.joinToString("")
                else -> s.lowercase().replaceFirstChar(Char::uppercaseChar)
            }
        }

        fun setNormal(compose: String, writer: String) {
            tv_compose.text = compose
            tv_writer.text = writer
        }

        fun setBoldStyle(compose: String, writer: String, isItalic: Boolean, isUnderLine: Boolean, isBold: Boolean) =
            setAll(compose, writer, isItalic, isUnderLine, isBold)

        fun setItalicStyle(compose: String, writer: String, isItalic: Boolean, isUnderLine: Boolean, isBold: Boolean) =
            setAll(compose, writer, isItalic, isUnderLine, isBold)

        fun setUnderLineStyle(compose: String, writer: String, isItalic: Boolean, isUnderLine: Boolean, isBold: Boolean) =
            setAll(compose, writer, isItalic, isUnderLine, isBold)

        fun setAll(compose: String, writer: String, isItalic: Boolean, isUnderLine: Boolean, isBold: Boolean) {
            style = booleanArrayOf(isItalic, isUnderLine, isBold)
            tv_compose.text = styled(compose)
            tv_writer.text = styled(writer)
        }

        private fun styled(s: String) = SpannableString(s).apply {
            val st = (if (style[2]) Typeface.BOLD else 0) or (if (style[0]) Typeface.ITALIC else 0)
            if (st != 0) setSpan(StyleSpan(st), 0, length, 0)
            if (style[1]) setSpan(UnderlineSpan(), 0, length, 0)
        }

        fun setColor(color: Int) {
            tv_compose.setTextColor(color)
            tv_writer.setTextColor(color)
        }

        /** Colour behind the text. */
        fun setBackgroundColor(color: Int) {
            tv_compose.setBackgroundColor(color)
            tv_writer.setBackgroundColor(color)
        }

        fun setShadowColor(radius: Float, dx: Float, dy: Float, color: Int) {
            tv_compose.setShadowLayer(radius, dx, dy, color)
            tv_writer.setShadowLayer(radius, dx, dy, color)
        }

        fun setStrokeColor(width: Int, color: Int) {
            for (tv in arrayOf(tv_compose, tv_writer)) {
                tv.setOutlineWidth(width.toFloat())
                tv.setOutlineColor(color)
            }
        }

        /** A colour (isColor) or a drawable resource such as a gradient as the background. */
        fun setImage(activity: Activity, resOrColor: Int, isColor: Boolean) {
            backgroundImageId = ""
            if (isColor) ivBackground.setImageDrawable(ColorDrawable(resOrColor))
            else ivBackground.setImageResource(resOrColor)
        }

        fun setImageUrl(activity: Activity, url: String?, imageId: String?, categoryId: Int?) {
            backgroundImageId = imageId ?: ""
            categoryid = categoryId ?: 0
            Glide.with(activity).asBitmap().load(url).into(ImageUrlTarget(activity))
        }

        /** Overlay colour over the background; 0 for none. */
        fun addBackground(color: Int, ctx: Context?) {
            flImgOverlay.setBackgroundColor(color)
        }

        fun removeFragemt(fragment: Fragment, fm: FragmentManager, containerId: Int) {
            fm.beginTransaction().remove(fragment).commit()
        }
    }
}
