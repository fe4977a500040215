/*
 * Registers the app module's binder mapper, so data binding lookups go through it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zaldevex.residentportal.DataBinderMapperImpl());
  }
}
