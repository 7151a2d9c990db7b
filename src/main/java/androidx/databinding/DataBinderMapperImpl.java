package androidx.databinding;

/**
 * The app's mapper, as the databinding compiler writes it: the app module's mapper and, through
 * its collectDependencies, every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selrolin.goodmett.DataBinderMapperImpl());
  }
}
