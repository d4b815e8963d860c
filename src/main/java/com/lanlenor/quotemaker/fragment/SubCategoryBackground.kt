/*
 * Declares two public top-level string constants usable across the module.
 */
package com.lanlenor.quotemaker.fragment

const val ARG_PARAM1 = "param1"
const val ARG_PARAM2 = "param2"
