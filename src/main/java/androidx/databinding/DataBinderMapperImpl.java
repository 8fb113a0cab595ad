/*
 * Merges mappers: the constructor registers the app's generated mapper, so layout lookups fall
 * through to it.
 */
package androidx.databinding;

/**
 * The mapper that data binding generates for an app: DataBindingUtil creates it and asks it, and
 * through it the app's own mapper, which binding class serves an inflated layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daltelor.muchbetter.DataBinderMapperImpl());
  }
}
