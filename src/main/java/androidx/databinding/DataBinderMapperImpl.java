/*
 * Gives data binding a single mapper that hands every layout lookup to the app module's own
 * mapper.
 */
package androidx.databinding;

/** The app-level mapper that DataBindingUtil loads by name; normally generated into the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.miveza.cstore.DataBinderMapperImpl());
    }
}
