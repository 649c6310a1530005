/* Stand-in for a library's data binding mapper (not served): the library binds none of the app's layouts. */
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}
