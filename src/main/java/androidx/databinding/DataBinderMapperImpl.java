/*
 * Registers the app module's generated mapper, so binding lookups for the app's layouts resolve
 * through the merged mapper.
 */
package androidx.databinding;

/** What the data-binding compiler generates for the app: DataBindingUtil's mapper, merging the app's mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renmetia.toonapp.cartoonavatar.DataBinderMapperImpl());
  }
}
