/*
 * The constructor registers the module's mapper, so lookups through this merged mapper reach that
 * module's bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; as the build tools write it, it merges the app
 * module's mapper (which in turn brings the library's own).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.huawei.mate10.wallpaper.DataBinderMapperImpl());
  }
}
