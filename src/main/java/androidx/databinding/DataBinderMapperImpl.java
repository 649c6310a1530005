/*
 * Merged mapper that DataBindingUtil consults to find the binding class for a layout id.
 */
package androidx.databinding;

/**
 * The app's aggregate data binding mapper: the app module's mapper and, through it, every module
 * mapper that it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the app module's mapper is added here; other modules are reached through it.
        addMapper(new com.lanvevik.toen.DataBinderMapperImpl());
    }
}
