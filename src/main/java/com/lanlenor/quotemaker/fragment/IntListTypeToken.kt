/*
 * Gson type token that keeps the full generic type ArrayList<Int?>, which erasure would otherwise
 * drop.
 */
package com.lanlenor.quotemaker.fragment

import com.google.gson.reflect.TypeToken

class IntListTypeToken : TypeToken<ArrayList<Int?>?>()
