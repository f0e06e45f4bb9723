/*
 * Extends Glide's AppGlideModule without overriding anything, so Glide's defaults apply.
 */
package com.tools.screenshot.glide;

import com.bumptech.glide.module.AppGlideModule;

public class ScarGlideModule extends AppGlideModule {
}
