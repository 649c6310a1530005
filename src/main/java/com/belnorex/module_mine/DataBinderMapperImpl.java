package com.belnorex.module_mine;

import androidx.databinding.MergedDataBinderMapper;

/**
 * This module's data binding mapper: the module has no layout with a binding class yet.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
