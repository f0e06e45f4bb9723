/*
 * Glide library module that adds nothing to LibraryGlideModule's defaults.
 */
package app.compat;

import com.bumptech.glide.module.LibraryGlideModule;

public class ExtendedTask extends LibraryGlideModule {}
