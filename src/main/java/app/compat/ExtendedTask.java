package app.compat;

import e.c.a.o.d_2;

/**
 * Adds no members of its own to its superclass.
 */
public class ExtendedTask extends d_2 {}
