package com.lanlenor.quotemaker.utils

import android.webkit.WebChromeClient

/** The chrome client of a feed row that shows a web page (isVignapan == 1). */
class WebChromeClients : WebChromeClient()
