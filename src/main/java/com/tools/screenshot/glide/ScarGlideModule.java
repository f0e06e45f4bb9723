package com.tools.screenshot.glide;

import e.c.a.o.a;

/**
 * Empty subclass; all behaviour comes from the parent class.
 */
public class ScarGlideModule extends a {
}
