/*
 * Empty subclass of the AndroidX FileProvider that keeps all of its behaviour unchanged.
 */
package com.lanlenor.quotemaker.helperclass;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
