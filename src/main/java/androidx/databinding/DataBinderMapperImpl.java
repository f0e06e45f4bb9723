package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it hands the app's layouts to the app's mapper, which
 * adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.tools.screenshot.DataBinderMapperImpl());
    }
}
