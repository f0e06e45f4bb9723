package com.zaltaza.library.android.screenrecorder;

/**
 * This module has no data-bound layouts either, so it maps nothing, as the commons module's mapper.
 */
public class DataBinderMapperImpl extends com.zaltaza.library.android.commons.DataBinderMapperImpl {
}
